/*
 * Hosts the Compose screen for an auth-control lock access notification. The operation and
 * sub-operation ids are read lazily from the launching intent's extras, each on its first request.
 * LockAccessContent pulls them through the access$ bridges while it composes. onCreate only
 * enables edge-to-edge and sets LockAccessContent, wrapped in AppTheme, as the content, and unlike
 * AccessAttemptNotificationActivity it keeps running when the ids are absent. Going to the latches
 * section restarts DashboardActivity in a cleared task and finishes this screen.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import android.content.Intent;
import android.os.Bundle;

import com.pelnobex.android.latch.activities.DashboardActivity;
import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.pelnobex.android.latch.activities.BaseActivity;
import com.pelnobex.android.latch.commons.ui.theme.AppThemeKt;
import dagger.hilt.android.AndroidEntryPoint;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Hilt supplies the Hilt_ superclass, which extends BaseActivity. This also lets LockAccessContent
 * build a Hilt view model factory from this activity.
 */
@AndroidEntryPoint(BaseActivity.class)
public final class AuthControlLockAccessNotificationActivity extends Hilt_AuthControlLockAccessNotificationActivity {

    /**
     * Null when the intent has no extras or no operation_id. It is computed once and then cached
     * by the lazy delegate.
     */
    private final Lazy operationId$delegate;

    /**
     * Null when the intent has no extras or no sub_operation_id, and cached after the first read
     * like the operation id.
     */
    private final Lazy subOperationId$delegate;

    public AuthControlLockAccessNotificationActivity() {
        // The reader captures this activity but only calls getIntent when first evaluated, which
        // happens during composition, after the intent is available.
        final class OperationIdReader extends Lambda<String> implements Function0<String> {
            OperationIdReader() {
                super(0);
            }

            @Override
            public final String invoke() {
                Bundle extras = AuthControlLockAccessNotificationActivity.this.getIntent().getExtras();
                return extras != null ? extras.getString("operation_id") : null;
            }
        }
        this.operationId$delegate = LazyKt.lazy(new OperationIdReader());
        final class SubOperationIdReader extends Lambda<String> implements Function0<String> {
            SubOperationIdReader() {
                super(0);
            }

            @Override
            public final String invoke() {
                Bundle extras = AuthControlLockAccessNotificationActivity.this.getIntent().getExtras();
                return extras != null ? extras.getString("sub_operation_id") : null;
            }
        }
        this.subOperationId$delegate = LazyKt.lazy(new SubOperationIdReader());
    }

    /**
     * Bridge that LockAccessContent uses to read the cached operation id.
     */
    public static final String access$readOperationId(AuthControlLockAccessNotificationActivity activity) {
        return activity.readOperationId();
    }

    /**
     * Bridge that LockAccessContent uses to read the cached sub-operation id.
     */
    public static final String access$readSubOperationId(AuthControlLockAccessNotificationActivity activity) {
        return activity.readSubOperationId();
    }

    /**
     * Static entry called by NavigateToLatchesSectionAction.
     */
    public static final void navigateToLatchesSection(AuthControlLockAccessNotificationActivity activity) {
        activity.openLatchesDashboard();
    }

    private final String readOperationId() {
        return (String) this.operationId$delegate.getValue();
    }

    private final String readSubOperationId() {
        return (String) this.subOperationId$delegate.getValue();
    }

    private final void openLatchesDashboard() {
        // Also tags this activity's own intent with select_tab just before the activity is
        // finished.
        getIntent().putExtra("select_tab", "latches");
        Intent intent = new Intent(this, DashboardActivity.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK and 32768 is FLAG_ACTIVITY_CLEAR_TASK.
        // Together they clear the target task and start DashboardActivity as its new root.
        intent.addFlags(268435456);
        intent.addFlags(32768);
        intent.putExtra("select_tab", "latches");
        startActivity(intent);
        // Finishing removes this screen as well, so back does not return to it.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.enable(this, true);
        super.onCreate(savedInstanceState);
        final class ScreenContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            ScreenContent() {
                super(2);
            }

            public final void invoke(Composer composer, int changed) {
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(921199777, changed, -1, "com.pelnobex.android.latch.activities.notification.AuthControlLockAccessNotificationActivity.onCreate.<anonymous> (AuthControlLockAccessNotificationActivity.kt:27)");
                    }
                    // LockAccessContent gets this activity so it can read the ids and navigate.
                    AppThemeKt.AppTheme(null, (Function2) ComposableLambdaKt.composableLambda(composer, 1213421198, true, new LockAccessContent(AuthControlLockAccessNotificationActivity.this)), composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Unit invoke(Composer composer, Integer changed) {
                invoke(composer, changed.intValue());
                return Unit.INSTANCE;
            }
        }
        // Content is set whatever extras the intent carries, unlike the access-attempt screen.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(921199777, true, new ScreenContent()));
    }
}
