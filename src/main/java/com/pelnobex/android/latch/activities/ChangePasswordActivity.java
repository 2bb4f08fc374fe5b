/*
 * Hosts the change-password Compose screen and decides what back does. onCreate sets themed
 * content. Its inner ChangePasswordContent obtains the Hilt view model while composing and stores
 * it through setViewModel. handleBack reads that field, so it depends on composition having run
 * first. The static accessors let that content, and the LogoutFunction reference, reach the
 * private field and the private logout method.
 */
package com.pelnobex.android.latch.activities;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.pelnobex.android.latch.changepassword.ui.viewmodel.ChangePasswordViewModel;
import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;
import com.pelnobex.android.latch.commons.ui.theme.AppThemeKt;
import com.pelnobex.android.latch.commons.ui.theme.ThemeOptions;
import com.pelnobex.android.latch.session.SessionManager;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Change-password screen; viewModel is set from composition, not from onCreate.
 */
@AndroidEntryPoint(BaseActivity.class)
public final class ChangePasswordActivity extends Hilt_ChangePasswordActivity {
    /**
     * Reading this before ChangePasswordContent first composes throws
     * UninitializedPropertyAccessException.
     */
    private ChangePasswordViewModel viewModel;

    public static final ChangePasswordViewModel getViewModel(ChangePasswordActivity activity) {
        return activity.viewModel;
    }

    /**
     * Static bridge so LogoutFunction can call the private logout method.
     */
    public static final void logoutAndNavigate(ChangePasswordActivity activity) {
        activity.logoutAndNavigateToLoginActivity();
    }

    public static final void setViewModel(ChangePasswordActivity activity, ChangePasswordViewModel viewModel) {
        activity.viewModel = viewModel;
    }

    /**
     * Shared by the screen's logout callback and by handleBack when the view model will not allow
     * closing.
     */
    private final void logoutAndNavigateToLoginActivity() {
        // Logs out and opens the landing screen, from which the user logs in again.
        SessionManager.logout(this, true);
    }

    @Override
    public void handleBack() {
        ChangePasswordViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            viewModel = null;
        }
        // When the view model says the screen cannot close, back becomes a logout instead of
        // simply leaving the screen.
        if (!viewModel.canClose()) {
            logoutAndNavigateToLoginActivity();
        } else {
            // Closes with the default back transition.
            finishWithAnimation();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        EdgeToEdgeHelper.enable(this, true);
        super.onCreate(bundle);
        final class ThemedContent extends Lambda implements Function2 {
            public final void render(Composer composer, int changed) {
                // Skip recomposition when nothing changed and skipping is allowed
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1759055906, changed, -1,
                                "com.pelnobex.android.latch.activities.ChangePasswordActivity.onCreate.<anonymous> (ChangePasswordActivity.kt:27)");
                    }
                    // Default theme options. The inner composable captures this activity so the
                    // content can store the view model and reach its back dispatcher.
                    AppThemeKt.AppTheme(new ThemeOptions(),
                            (Function2) ComposableLambdaKt.composableLambda(composer, -588095727, true, new ChangePasswordContent(ChangePasswordActivity.this)),
                            composer, ThemeOptions.$stable | 0x30, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            ThemedContent() {
                super(2);
            }
        }
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1759055906, true, new ThemedContent()));
    }
}
