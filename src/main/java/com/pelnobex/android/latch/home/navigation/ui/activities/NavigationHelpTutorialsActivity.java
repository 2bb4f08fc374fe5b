package com.pelnobex.android.latch.home.navigation.ui.activities;

import Ra.z_2;

import android.content.Intent;
import android.os.Bundle;

import com.pelnobex.android.latch.activities.TutorialWebViewActivity;
import com.pelnobex.android.latch.commons.analytics.AnalyticsScreen;
import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;
import com.pelnobex.android.latch.tools.TransitionAnimation;

import config.AppLinks;

import fb.p_2;
import fb.q_2;

import navigation.ActivityNavigator;

import o0.m_2;

import theme.AppTheme;

import tutorial.GetFinalTutorialUrl;

import viewmodel.NavigationHelpTutorialsViewModel;

/**
 * Hosts the help-tutorials Compose screen; the static accessors let the separate action classes
 * reach private members.
 */
public final class NavigationHelpTutorialsActivity extends BaseNavigationHelpTutorialsActivity {

    public GetFinalTutorialUrl finalTutorialUrl;
    private NavigationHelpTutorialsViewModel viewModel;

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

    /**
     * The use case is injected after construction; reading it before injection fails through the
     * null check rather than returning null.
     */
    public GetFinalTutorialUrl getFinalTutorialUrl() {
        GetFinalTutorialUrl useCase = this.finalTutorialUrl;
        if(useCase == null) {
            p_2.p("getFinalTutorialUrl");
        }

        return useCase;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge must be applied before super.onCreate so that it takes effect for the
        // window.
        EdgeToEdgeHelper.apply(this, true);
        super.onCreate(savedInstanceState);
        // Composition root: wraps the tutorials screen in the app theme.
        final class HelpTutorialsRoot extends q_2 implements eb.p_2 {
            public final void content(m_2 $this$setContent, int it) {
                // Skips recomposition only when no inputs have changed and the composer allows
                // skipping; otherwise it redraws.
                if((it & 11) != 2 || !$this$setContent.v()) {
                    if(o0.p_2.H()) {
                        o0.p_2.Q(181413457, it, -1, "com.pelnobex.android.latch.home.navigation.ui.activities.NavigationHelpTutorialsActivity.onCreate.<anonymous> (NavigationHelpTutorialsActivity.kt:32)");
                    }

                    AppTheme.wrap(null, w0.c_2.b($this$setContent, 1296255742, true, new NavigationHelpTutorialsScreen(NavigationHelpTutorialsActivity.this)), $this$setContent, 48, 1);
                    if(o0.p_2.H()) {
                        o0.p_2.P();
                    }
                } else {
                    $this$setContent.A();
                }

            }

            @Override
            public Object o(Object composer, Object changed) {
                content((m_2) composer, ((Number) changed).intValue());
                return z_2.a;
            }

            HelpTutorialsRoot() {
                super(2);
            }
        }
        // Sets the Compose content; the group key matches the one traced inside HelpTutorialsRoot.
        c.e_2.b(this, null, w0.c_2.c(181413457, true, new HelpTutorialsRoot()), 1, null);
    }

    private final void openTutorialWebView(String url, AnalyticsScreen screen) {
        // The path is turned into a final URL by the use case before the web view is opened,
        // titled "Tutorial".
        ActivityNavigator.startWithAnimation(this, TutorialWebViewActivity.companion.newIntent(this, "Tutorial", this.getFinalTutorialUrl().invoke(url), screen), TransitionAnimation.SLIDE);
    }

    private final void shareTutorialText() {
        // Plain SEND intent with no chooser; the receiving app gets the share text as an
        // HTML-typed extra.
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("text/html");
        shareIntent.putExtra("android.intent.extra.TEXT", AppLinks.INSTANCE.getShareText());
        this.startActivity(shareIntent);
    }
}
