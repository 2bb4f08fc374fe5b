/*
 * Shows the first-login screen inside the app theme. When that screen calls back, it records that
 * first login is done and moves on to the screen NextScreenFactory builds. onCreate installs
 * ContentLambda as the Compose content, ContentLambda wraps ScreenLambda in AppTheme, and
 * ScreenLambda hands FirstLoginScreen a FinishAnimationReference. Invoking that reference goes
 * through onAnimationFinished to onFinishAnim. onFinishAnim reads both injected fields through
 * their throwing getters, so injection must be complete before the callback fires.
 */
package com.pelnobex.android.latch.activities;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import com.pelnobex.android.latch.biometric.LatchBiometricManager;
import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;
import com.pelnobex.android.latch.commons.ui.theme.AppThemeKt;
import com.pelnobex.android.latch.commons.ui.theme.ThemeOptions;
import com.pelnobex.android.latch.login.NextScreenFactory;
import com.pelnobex.android.latch.login.ui.FirstLoginScreenKt;
import com.pelnobex.android.latch.tools.ActivityNavigator;
import com.pelnobex.android.latch.tools.TransitionAnimationType;
import com.pelnobex.android.latch.tools.UserPersistentPreferences;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@AndroidEntryPoint(BaseActivity.class)
public final class FirstLoginAnimationActivity extends Hilt_FirstLoginAnimationActivity {

    /**
     * Filled by Hilt and read only through getUserPersistentPreferences, which throws while the
     * field is still null.
     */
    @Inject
    public UserPersistentPreferences userPersistentPreferences;
    @Inject
    public LatchBiometricManager latchBiometricManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is set up before super.onCreate runs, with the flag false.
        EdgeToEdgeHelper.enable(this, false);
        super.onCreate(savedInstanceState);

        // The content lambda is an inner instance bound to this activity, so each recomposition
        // reaches the same activity through ScreenLambda.
        ComponentActivityKt.setContent(
            this,
            null,
            (Function2) ComposableLambdaKt.composableLambdaInstance(1706513686, true, new ContentLambda())
        );
    }

    /**
     * Root composable: draws AppTheme with ThemeOptions(true) around a remembered ScreenLambda, or
     * skips the whole group when Compose allows it.
     */
    private final class ContentLambda extends Lambda implements Function2 {

        ContentLambda() {
            super(2);
        }

        public final void invoke(Composer composer, int changed) {
            // Runs the body unless Compose reports this call may be skipped; on skip,
            // skipToGroupEnd moves past the group so the recorded composition stays aligned.
            if ((changed & 0x0000000b) != 2 || !composer.getSkipping()) {
                // Trace calls run only while a composition trace is recording, and each start is
                // paired with the traceEventEnd below.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            1706513686, changed, -1,
                            "com.pelnobex.android.latch.activities.FirstLoginAnimationActivity.onCreate.<anonymous> (FirstLoginAnimationActivity.kt:32)");
                }
                // The screen lambda is remembered through composableLambda under its own key, so
                // recompositions reuse it instead of building a new one.
                AppThemeKt.AppTheme(
                        new ThemeOptions(true),
                        (Function2) ComposableLambdaKt.composableLambda(
                                composer, -53239671, true,
                                new ScreenLambda(FirstLoginAnimationActivity.this)
                        ),
                        composer,
                        ThemeOptions.$stable | 0x30,
                        0
                );
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Keeps the activity so the screen content can reach it; each non-skipped composition passes a
     * new FinishAnimationReference to FirstLoginScreen.
     */
    private static final class ScreenLambda extends Lambda implements Function2 {

        final FirstLoginAnimationActivity activity;

        ScreenLambda(FirstLoginAnimationActivity activity) {
            super(2);
            this.activity = activity;
        }

        public final void invoke(Composer composer, int changed) {
            if ((changed & 0x0000000b) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            -53239671, changed, -1,
                            "com.pelnobex.android.latch.activities.FirstLoginAnimationActivity.onCreate.<anonymous>.<anonymous> (FirstLoginAnimationActivity.kt:33)");
                }
                // The test tag lets UI tests find this screen, and the reference is the callback
                // by which this activity leaves it.
                FirstLoginScreenKt.FirstLoginScreen(
                        TestTagKt.testTag(Modifier.Companion, "first-login-animation-screen"),
                        new FinishAnimationReference(activity),
                        composer,
                        6,
                        0
                );
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Function reference to onFinishAnim, bound to the activity passed as receiver; invoking it
     * calls onAnimationFinished with that receiver.
     */
    private static final class FinishAnimationReference extends FunctionReferenceImpl implements Function0 {

        FinishAnimationReference(Object receiver) {
            super(0, receiver, FirstLoginAnimationActivity.class, "onFinishAnim", "onFinishAnim()V", 0);
        }

        public final void finishAnimation() {
            onAnimationFinished((FirstLoginAnimationActivity) receiver);
        }

        @Override
        public Object invoke() {
            finishAnimation();
            return Unit.INSTANCE;
        }
    }

    /**
     * Static bridge that lets the nested reference class reach the private onFinishAnim.
     */
    public static final void onAnimationFinished(FirstLoginAnimationActivity this$0) {
        this$0.onFinishAnim();
    }

    private final void onFinishAnim() {
        // Writes the completion flag first; the same preferences object is then handed to
        // NextScreenFactory to build the next intent, shown with a slide-in transition.
        getUserPersistentPreferences().markFirstLoginCompleted(true);
        ActivityNavigator.navigate(
            this,
            NextScreenFactory.createNextIntent(
                this,
                getUserPersistentPreferences(),
                getLatchBiometricManager()
            ),
            TransitionAnimationType.SLIDE_IN
        );
    }

    /**
     * Returns the injected manager, or throws UninitializedPropertyAccessException naming the
     * field when Hilt has not set it; the trailing return is never reached because that intrinsic
     * always throws.
     */
    public final LatchBiometricManager getLatchBiometricManager() {
        LatchBiometricManager latchBiometricManager = this.latchBiometricManager;
        if (latchBiometricManager != null) {
            return latchBiometricManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("latchBiometricManager");
        return null;
    }

    /**
     * Same contract as getLatchBiometricManager, for the preferences field.
     */
    public final UserPersistentPreferences getUserPersistentPreferences() {
        UserPersistentPreferences userPersistentPreferences = this.userPersistentPreferences;
        if (userPersistentPreferences != null) {
            return userPersistentPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userPersistentPreferences");
        return null;
    }
}
