/*
 * Hilt-injected activity that shows the help tutorials screen in Compose and carries out its
 * actions. onCreate installs a root composable that themes NavigationHelpTutorialsScreen, and that
 * screen resolves the view model and stores it here through setViewModel. The action classes in
 * this package reach the private view model and helpers through the static bridge methods, so they
 * work only after the screen has first composed. Opening a tutorial passes the path through the
 * injected GetFinalTutorialUrl before navigating, and sharing sends the app's share text.
 */
package com.pelnobex.android.latch.home.navigation.ui.activities;

import kotlin.Unit;

import android.content.Intent;
import android.os.Bundle;

import com.pelnobex.android.latch.activities.TutorialWebViewActivity;
import com.pelnobex.android.latch.commons.analytics.AnalyticsScreen;
import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;
import com.pelnobex.android.latch.activities.BaseActivity;
import com.pelnobex.android.latch.tools.ActivityNavigator;
import com.pelnobex.android.latch.tools.TransitionAnimationType;

import com.pelnobex.android.latch.config.AppLinks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.pelnobex.android.latch.commons.ui.theme.AppThemeKt;

import com.pelnobex.android.latch.tutorial.GetFinalTutorialUrl;

import com.pelnobex.android.latch.home.navigation.ui.viewmodel.NavigationHelpTutorialsViewModel;

@AndroidEntryPoint(BaseActivity.class)
public final class NavigationHelpTutorialsActivity extends Hilt_NavigationHelpTutorialsActivity {

    /**
     * Filled in by Hilt field injection and read through getFinalTutorialUrl.
     */
    @Inject
    public GetFinalTutorialUrl finalTutorialUrl;
    /**
     * Stays null until NavigationHelpTutorialsScreen composes and calls setViewModel; the actions
     * throw if they run before that.
     */
    private NavigationHelpTutorialsViewModel viewModel;

    /**
     * These static bridges let the action classes in this package read and set the private view
     * model and call the private helpers.
     */
    public static final NavigationHelpTutorialsViewModel getViewModel(NavigationHelpTutorialsActivity activity) {
        return activity.viewModel;
    }

    public static final void openTutorial(NavigationHelpTutorialsActivity activity, String url, AnalyticsScreen screen) {
        activity.openTutorialWebView(url, screen);
    }

    public static final void setViewModel(NavigationHelpTutorialsActivity activity, NavigationHelpTutorialsViewModel viewModel) {
        activity.viewModel = viewModel;
    }

    public static final void shareTutorial(NavigationHelpTutorialsActivity activity) {
        activity.shareTutorialText();
    }

    public GetFinalTutorialUrl getFinalTutorialUrl() {
        GetFinalTutorialUrl useCase = this.finalTutorialUrl;
        // Throws UninitializedPropertyAccessException if injection has not run yet, instead of
        // returning null.
        if(useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("getFinalTutorialUrl");
        }

        return useCase;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the edge-to-edge setup is in place before the base
        // class's creation steps.
        EdgeToEdgeHelper.enable(this, true);
        super.onCreate(savedInstanceState);
        // Composition root: wraps the tutorials screen in the app theme.
        final class HelpTutorialsRoot extends Lambda implements Function2 {
            public final void content(Composer $this$setContent, int it) {
                // The body runs unless the changed flags show no change and getSkipping() allows
                // skipping, in which case skipToGroupEnd jumps past the group.
                if((it & 11) != 2 || !$this$setContent.getSkipping()) {
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(181413457, it, -1, "com.pelnobex.android.latch.home.navigation.ui.activities.NavigationHelpTutorialsActivity.onCreate.<anonymous> (NavigationHelpTutorialsActivity.kt:32)");
                    }

                    AppThemeKt.AppTheme(null, (Function2) ComposableLambdaKt.composableLambda($this$setContent, 1296255742, true, new NavigationHelpTutorialsScreen(NavigationHelpTutorialsActivity.this)), $this$setContent, 48, 1);
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $this$setContent.skipToGroupEnd();
                }

            }

            @Override
            public Object invoke(Object composer, Object changed) {
                content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            HelpTutorialsRoot() {
                super(2);
            }
        }
        // The key given here matches the trace key in HelpTutorialsRoot, whose content wraps
        // NavigationHelpTutorialsScreen in AppTheme.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(181413457, true, new HelpTutorialsRoot()));
    }

    private final void openTutorialWebView(String url, AnalyticsScreen screen) {
        // The path is first turned into the final URL by GetFinalTutorialUrl, then opened in
        // TutorialWebViewActivity titled "Tutorial" with the given analytics screen and a slide-in
        // transition.
        ActivityNavigator.navigate(this, TutorialWebViewActivity.companion.createIntent(this, "Tutorial", this.getFinalTutorialUrl().invoke(url), screen), TransitionAnimationType.SLIDE_IN);
    }

    private final void shareTutorialText() {
        // Sends the share text as an html-typed SEND intent without a chooser; startActivity
        // throws ActivityNotFoundException if no installed app accepts it.
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("text/html");
        shareIntent.putExtra("android.intent.extra.TEXT", AppLinks.INSTANCE.getShareText());
        this.startActivity(shareIntent);
    }
}
