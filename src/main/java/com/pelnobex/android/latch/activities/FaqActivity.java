/*
 * Hosts the FAQ Compose screen. As with change-password, FaqContent creates the FaqViewModel
 * during composition and stores it through setViewModel, and handleBack reads it. Back closes the
 * screen only when the view model allows it. Links from the FAQ content open through an
 * ACTION_VIEW intent.
 */
package com.pelnobex.android.latch.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;
import com.pelnobex.android.latch.commons.ui.theme.AppThemeKt;
import com.pelnobex.android.latch.commons.ui.theme.ThemeOptions;
import com.pelnobex.android.latch.faq.ui.viewmodel.FaqViewModel;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@AndroidEntryPoint(BaseActivity.class)
public final class FaqActivity extends Hilt_FaqActivity {
    /**
     * Null until FaqContent first runs. If handleBack runs before then, it throws.
     */
    private FaqViewModel viewModel;

    public static final FaqViewModel getViewModel(FaqActivity activity) {
        return activity.viewModel;
    }

    /**
     * Static bridge so LinkClickFunction can reach the private openUrl.
     */
    public static final void openLink(FaqActivity activity, String url) {
        activity.openUrl(url);
    }

    public static final void setViewModel(FaqActivity activity, FaqViewModel viewModel) {
        activity.viewModel = viewModel;
    }

    private final void openUrl(String url) {
        // If no app can view the parsed URI, startActivity throws ActivityNotFoundException;
        // nothing here catches it.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    @Override
    public void handleBack() {
        FaqViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            viewModel = null;
        }
        // Unlike ChangePasswordActivity there is no fallback action: when canClose is false, back
        // leaves the activity open.
        if (viewModel.canClose()) {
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
                        ComposerKt.traceEventStart(-1712487360, changed, -1,
                                "com.pelnobex.android.latch.activities.FaqActivity.onCreate.<anonymous> (FaqActivity.kt:26)");
                    }
                    // Default theme options. FaqContent captures this activity so it can store the
                    // view model and build the callbacks.
                    AppThemeKt.AppTheme(new ThemeOptions(),
                            (Function2) ComposableLambdaKt.composableLambda(composer, 842816435, true, new FaqContent(FaqActivity.this)), composer,
                            ThemeOptions.$stable | 0x30, 0);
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
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1712487360, true, new ThemedContent()));
    }
}
