/*
 * Sets up the final account deletion screen as Compose content wrapped in the app theme, and
 * leaves it by starting the landing screen in a fresh task. onCreate turns on edge-to-edge
 * display, then sets a composable that applies AppTheme and renders DeleteAccountContent.
 * DeleteAccountContent receives this activity so that its callbacks can reach back into it. The
 * private navigation method is exposed through the static launchLanding, so the separate reference
 * class in this package can call it.
 */
package com.pelnobex.android.latch.activities.deleteaccount;

import kotlin.Unit;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.pelnobex.android.latch.activities.BaseActivity;
import com.pelnobex.android.latch.activities.LandingActivity;
import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;
import com.pelnobex.android.latch.commons.ui.theme.AppThemeKt;
import com.pelnobex.android.latch.commons.ui.theme.ThemeOptions;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * Hosts the account deletion screen.
 */
@AndroidEntryPoint(BaseActivity.class)
public final class DeleteAccountActivity extends Hilt_DeleteAccountActivity {
    /**
     * Holds no members. It is created once with a null marker, which the constructor ignores.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public void onSetupComplete() {
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Edge-to-edge is turned on ahead of both the base onCreate and setContent.
        EdgeToEdgeHelper.enable(this, true);
        super.onCreate(savedInstanceState);
        final class ScreenContent extends Lambda implements Function2 {
            public final void invoke(Composer composer, int changed) {
                // When this check on the changed flags matches and the composer reports that it
                // may skip, the whole body, theme included, is skipped and the earlier output is
                // kept.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // Uses the same key as the composableLambdaInstance call below, so the
                        // trace event is tied to this lambda.
                        ComposerKt.traceEventStart(-1690015908, changed, -1,
                                "com.pelnobex.android.latch.activities.deleteaccount.DeleteAccountActivity.onCreate.<anonymous> (DeleteAccountActivity.kt:22)");
                    }
                    AppThemeKt.AppTheme(new ThemeOptions(),
                            (Function2) ComposableLambdaKt.composableLambda(composer, -595877361, true,
                                    new DeleteAccountContent(DeleteAccountActivity.this)),
                            composer, ThemeOptions.$stable | 0x30, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            ScreenContent() {
                super(2);
            }
        }
        // No parent composition context is passed.
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(-1690015908, true, new ScreenContent()));
    }

    /**
     * Static bridge: navigateToLandingActivity is private, so NavigateToLandingReference, a
     * separate class, can reach it only through this method.
     */
    public static final void launchLanding(DeleteAccountActivity activity) {
        activity.navigateToLandingActivity();
    }

    private void navigateToLandingActivity() {
        Intent intent = new Intent(this, LandingActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity of the existing task. The
        // landing screen becomes the root, so Back cannot return to the deletion flow.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Closes with the default animation.
        finishWithAnimation();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
