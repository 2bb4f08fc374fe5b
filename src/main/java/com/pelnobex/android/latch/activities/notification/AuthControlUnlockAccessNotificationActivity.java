/*
 * Shows the unlock-access screen opened from an authorization-control notification. The operation
 * and sub-operation ids come from the launching intent's extras. Each id is read lazily, at most
 * once per activity instance, and exposed through static accessors so the separate content class
 * can pass it to the view model. onCreate turns on edge-to-edge drawing and sets composable
 * content that wraps AuthControlUnlockAccessNotificationActivityContent in the app theme.
 * navigateToLatchesSection replaces the current task with the dashboard on its latches tab and
 * then closes this activity.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.pelnobex.android.latch.activities.DashboardActivity;
import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.pelnobex.android.latch.activities.BaseActivity;
import com.pelnobex.android.latch.commons.ui.theme.AppThemeKt;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseActivity.class)
public final class AuthControlUnlockAccessNotificationActivity
        extends Hilt_AuthControlUnlockAccessNotificationActivity {

    /**
     * Resolved on the first getValue call, so the extras are read when the content first composes
     * rather than at construction; the result is cached and later intent changes are not seen.
     */
    private final Lazy operationId = LazyKt.lazy(new OperationIdLambda());
    private final Lazy subOperationId = LazyKt.lazy(new SubOperationIdLambda());

    private final class OperationIdLambda extends Lambda implements Function0 {
        @Override
        public final String invoke() {
            Bundle extras = AuthControlUnlockAccessNotificationActivity.this.getIntent().getExtras();
            // Null when the intent has no extras bundle or no "operation_id" key, and in that case
            // the content never sets the id on the view model.
            return extras != null ? extras.getString("operation_id") : null;
        }

        OperationIdLambda() {
            super(0);
        }
    }

    private final class SubOperationIdLambda extends Lambda implements Function0 {
        @Override
        public final String invoke() {
            Bundle extras = AuthControlUnlockAccessNotificationActivity.this.getIntent().getExtras();
            return extras != null ? extras.getString("sub_operation_id") : null;
        }

        SubOperationIdLambda() {
            super(0);
        }
    }

    /**
     * Static bridge that lets the content lambda, a separate class, read the private lazy value;
     * every call after the first returns the cached string.
     */
    public static final String operationIdOf(AuthControlUnlockAccessNotificationActivity activity) {
        return activity.getOperationId();
    }

    public static final String subOperationIdOf(AuthControlUnlockAccessNotificationActivity activity) {
        return activity.getSubOperationId();
    }

    /**
     * Reached through NavigateToLatchesReference when the screen asks to go to the latches list.
     */
    public static final void navigateToLatchesSection(AuthControlUnlockAccessNotificationActivity activity) {
        activity.openLatchesDashboard();
    }

    private String getOperationId() {
        return (String) this.operationId.getValue();
    }

    private String getSubOperationId() {
        return (String) this.subOperationId.getValue();
    }

    private void openLatchesDashboard() {
        // Tags this activity's own intent with the latches tab as well before it finishes.
        getIntent().putExtra("select_tab", "latches");

        Intent intent = new Intent(this, DashboardActivity.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK and 32768 is FLAG_ACTIVITY_CLEAR_TASK, so the
        // dashboard starts as the root of a fresh task and the existing task is cleared.
        intent.addFlags(268435456);
        intent.addFlags(32768);
        intent.putExtra("select_tab", "latches");

        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        EdgeToEdgeHelper.enable(this, true);
        super.onCreate(bundle);
        final class ThemedContent extends Lambda implements Function2 {
            public final void content(Composer composer, int changed) {
                // Skips the work when the Compose runtime reports unchanged inputs and allows
                // skipping.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1292347519, changed, -1,
                                "com.pelnobex.android.latch.activities.notification.AuthControlUnlockAccessNotificationActivity.onCreate.<anonymous> (AuthControlUnlockAccessNotificationActivity.kt:27)");
                    }
                    // Wraps the screen content, which is bound to this activity, in AppTheme so it
                    // renders with the app's styling.
                    AppThemeKt.AppTheme(null,
                            (Function2) ComposableLambdaKt.composableLambda(composer, 1351518958, true,
                            new AuthControlUnlockAccessNotificationActivityContent(AuthControlUnlockAccessNotificationActivity.this)),
                            composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            ThemedContent() {
                super(2);
            }
        }
        // Installs the themed tree as the activity's content with no parent composition; Compose
        // invokes ThemedContent on every composition of this root.
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(-1292347519, true, new ThemedContent()));
    }
}
