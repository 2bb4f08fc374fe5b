package com.pelnobex.android.latch.activities;

import Ra.z_2;

import android.os.Bundle;

/**
 * Change-password screen; logout is expected to be injected, and viewModel is set from
 * composition, not from onCreate.
 */
public final class ChangePasswordActivity extends BaseActivity {
    private u3.ChangePasswordViewModel viewModel;
    public G6.Logout logout;

    /**
     * Static accessors let the composable classes in this package read and write the private
     * viewModel field.
     */
    public static final u3.ChangePasswordViewModel getViewModel(ChangePasswordActivity activity) {
        return activity.viewModel;
    }

    public static final void logoutAndNavigate(ChangePasswordActivity activity) {
        activity.logoutAndNavigateToLoginActivity();
    }

    public static final void setViewModel(ChangePasswordActivity activity, u3.ChangePasswordViewModel viewModel) {
        activity.viewModel = viewModel;
    }

    private final void logoutAndNavigateToLoginActivity() {
        // Passes only the activity and false; the remaining arguments take their defaults, as the
        // mask 2 shows.
        G6.Logout.execute(getLogout(), this, false, 2, null);
    }

    /**
     * Back when the view model refuses to close logs the user out and goes to login, rather than
     * staying on the screen.
     */
    @Override
    public void handleBack() {
        u3.ChangePasswordViewModel viewModel = this.viewModel;
        // viewModel is null until the first composition assigns it; the call here reports the
        // uninitialised property.
        if (viewModel == null) {
            fb.p_2.p("viewModel");
            viewModel = null;
        }
        if (!viewModel.canClose()) {
            logoutAndNavigateToLoginActivity();
        } else {
            // Default transition arguments are used, as the mask 3 shows.
            h3.BaseComposeActivity.finishWithTransition(this, 0, 0, 3, null);
        }
    }

    /**
     * Reports an uninitialised property when logout has not been injected before use.
     */
    public final G6.Logout getLogout() {
        G6.Logout logout = this.logout;
        if (logout != null) {
            return logout;
        }
        fb.p_2.p("logout");
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Unlike the success screen this passes true to the edge-to-edge helper; it runs before
        // super.onCreate.
        com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper.enable(this, true);
        super.onCreate(bundle);
        final class ThemedContent extends fb.q_2 implements eb.p_2 {
            public final void render(o0.m_2 composer, int changed) {
                // Skip recomposition when nothing changed and skipping is allowed
                if ((changed & 0xb) == 2 && composer.v()) {
                    composer.A();
                } else {
                    if (o0.p_2.H()) {
                        o0.p_2.Q(-1759055906, changed, -1,
                                "com.pelnobex.android.latch.activities.ChangePasswordActivity.onCreate.<anonymous> (ChangePasswordActivity.kt:27)");
                    }
                    g7.AppTheme.render(new g7.DefaultThemeVariant(),
                            w0.c_2.b(composer, -588095727, true, new ChangePasswordContent(ChangePasswordActivity.this)),
                            composer, pa.a_2.z1 | 0x30, 0);
                    if (o0.p_2.H()) {
                        o0.p_2.P();
                    }
                }
            }

            @Override
            public Object o(Object obj, Object obj2) {
                render((o0.m_2) obj, ((Number) obj2).intValue());
                return z_2.a;
            }

            ThemedContent() {
                super(2);
            }
        }
        c.e_2.b(this, null, w0.c_2.c(-1759055906, true, new ThemedContent()), 1, null);
    }
}
