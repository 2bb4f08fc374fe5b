/*
 * Shows the account deletion implications screen as themed Compose content and routes the user on
 * from it. onCreate enables edge-to-edge, then sets a composable that wraps
 * DeleteImplicationsContent in AppTheme. From there the user either continues to
 * DeleteAccountActivity with the deleteImplicationsAccepted extra set to true, or goes to the TOTP
 * or latches tab of DashboardActivity. The private navigation methods are reached from this
 * package's reference classes through the three static launch methods.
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
import com.pelnobex.android.latch.activities.DashboardActivity;
import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;
import com.pelnobex.android.latch.commons.ui.theme.AppThemeKt;
import com.pelnobex.android.latch.commons.ui.theme.ThemeOptions;
import com.pelnobex.android.latch.tools.AnimRes;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Shows what deleting the account implies before continuing to {@link DeleteAccountActivity}.
 */
@AndroidEntryPoint(BaseActivity.class)
public final class DeleteAccountImplicationsActivity extends Hilt_DeleteAccountImplicationsActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        EdgeToEdgeHelper.enable(this, true);
        super.onCreate(savedInstanceState);
        final class ScreenContent extends Lambda implements Function2 {
            public final void invoke(Composer composer, int changed) {
                // As in DeleteAccountActivity, a matching flag check while the composer may skip
                // reuses the earlier output instead of rebuilding the theme and content.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1215391980, changed, -1,
                                "com.pelnobex.android.latch.activities.deleteaccount.DeleteAccountImplicationsActivity.onCreate.<anonymous> (DeleteAccountImplicationsActivity.kt:23)");
                    }
                    AppThemeKt.AppTheme(new ThemeOptions(),
                            (Function2) ComposableLambdaKt.composableLambda(composer, 1944091295, true,
                                    new DeleteImplicationsContent(DeleteAccountImplicationsActivity.this)),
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
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(1215391980, true, new ScreenContent()));
    }

    /**
     * Static bridges that let this package's reference classes invoke the private navigation
     * methods below.
     */
    public static final void launchDeleteAccount(DeleteAccountImplicationsActivity activity) {
        activity.navigateToDeleteAccount();
    }

    public static final void launchTotpsManagement(DeleteAccountImplicationsActivity activity) {
        activity.navigateToTotpsManagement();
    }

    public static final void launchLatchesManagement(DeleteAccountImplicationsActivity activity) {
        activity.navigateToLatchesManagement();
    }

    private void navigateToDeleteAccount() {
        Intent intent = new Intent(this, DeleteAccountActivity.class);
        // DeleteAccountContent reads this same key. If the extra were missing or false there, its
        // view model would be told false.
        intent.putExtra("deleteImplicationsAccepted", true);
        startActivity(intent);
        // Finishing here means Back from the deletion screen does not return to this screen. The
        // transition call placed after startActivity and finish sets the forward animation for the
        // change.
        finish();
        overridePendingTransition(AnimRes.forwardEnter, AnimRes.forwardExit);
    }

    private void navigateToTotpsManagement() {
        Intent intent = new Intent(this, DashboardActivity.class);
        // With CLEAR_TOP, if a DashboardActivity already runs in this task, the activities above
        // it, this one included, are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The select_tab value is the only difference between the two dashboard routes: totp here,
        // latches below. In both routes this activity is not finished explicitly, and the back
        // animation is used.
        intent.putExtra("select_tab", "totp");
        startActivity(intent);
        overridePendingTransition(AnimRes.backEnter, AnimRes.backExit);
    }

    private void navigateToLatchesManagement() {
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("select_tab", "latches");
        startActivity(intent);
        overridePendingTransition(AnimRes.backEnter, AnimRes.backExit);
    }
}
