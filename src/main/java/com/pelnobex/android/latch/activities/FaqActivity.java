package com.pelnobex.android.latch.activities;

import Ra.z_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * FAQ screen; the view model is assigned during composition and read by handleBack.
 */
public final class FaqActivity extends BottomSheetHandler {
    private O3.FaqViewModel viewModel;

    public static final O3.FaqViewModel getViewModel(FaqActivity activity) {
        return activity.viewModel;
    }

    public static final void openLink(FaqActivity activity, String url) {
        activity.openUrl(url);
    }

    public static final void setViewModel(FaqActivity activity, O3.FaqViewModel viewModel) {
        activity.viewModel = viewModel;
    }

    /**
     * Opens the link with an implicit VIEW intent; no resolving activity is checked for first.
     */
    private final void openUrl(String url) {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    /**
     * Back finishes only when the view model allows it; otherwise the press is ignored here and
     * the view model handles it.
     */
    @Override
    public void handleBack() {
        O3.FaqViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            fb.p_2.p("viewModel");
            viewModel = null;
        }
        if (viewModel.canClose()) {
            h3.BaseComposeActivity.finishWithTransition(this, 0, 0, 3, null);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Edge-to-edge is set up before super.onCreate, as in the other screens.
        com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper.enable(this, true);
        super.onCreate(bundle);
        final class ThemedContent extends fb.q_2 implements eb.p_2 {
            public final void render(o0.m_2 composer, int changed) {
                // Skip recomposition when nothing changed and skipping is allowed
                if ((changed & 0xb) == 2 && composer.v()) {
                    composer.A();
                } else {
                    if (o0.p_2.H()) {
                        o0.p_2.Q(-1712487360, changed, -1,
                                "com.pelnobex.android.latch.activities.FaqActivity.onCreate.<anonymous> (FaqActivity.kt:26)");
                    }
                    g7.AppTheme.render(new g7.DefaultThemeVariant(),
                            w0.c_2.b(composer, 842816435, true, new FaqContent(FaqActivity.this)), composer,
                            pa.a_2.z1 | 0x30, 0);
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
        c.e_2.b(this, null, w0.c_2.c(-1712487360, true, new ThemedContent()), 1, null);
    }
}
