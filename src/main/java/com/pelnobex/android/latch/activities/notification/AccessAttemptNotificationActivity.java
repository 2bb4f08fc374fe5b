/*
 * Shows an access-attempt notification screen in Compose for the operation named in the launching
 * intent. The constructor sets up a lazily created AccessAttemptViewModel through ViewModelLazy,
 * fed by the store, factory and extras producers. onCreate copies the operation id and the
 * optional sub-operation id into that view model, then sets LockContent, wrapped in AppTheme, as
 * the content. Callbacks built by LockContent reach back through access$obtainViewModel and
 * navigateToLatches; navigateToLatches opens the dashboard on its latches tab. Without an
 * operation id the activity finishes and sets no content.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Lazy;
import kotlin.Unit;

import com.pelnobex.android.latch.tools.AnimRes;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.pelnobex.android.latch.activities.DashboardActivity;
import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.pelnobex.android.latch.notifications.accessattempt.ui.viewmodel.AccessAttemptViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.activity.compose.ComponentActivityKt;
import com.pelnobex.android.latch.activities.BaseActivity;
import com.pelnobex.android.latch.commons.ui.theme.AppThemeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AccessAttemptNotificationActivity extends BaseActivity {

    /**
     * Holds the AccessAttemptViewModel. The view model is only resolved on the first getValue,
     * which happens in onCreate or later, not while the activity is being constructed.
     */
    private final Lazy viewModel$delegate;

    public AccessAttemptNotificationActivity() {
        Function0<ViewModelProvider.Factory> factoryProducer = new FactoryProvider(this);
        Function0<ViewModelStore> storeProducer = new StoreProvider(this);
        // Passing null as the producer makes CreationExtrasProvider fall back to the activity's
        // default creation extras.
        Function0<CreationExtras> extrasProducer = new CreationExtrasProvider(null, this);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccessAttemptViewModel.class), storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Static bridge that lets LockContent and UnblockConfirmedAction reach the private view model
     * getter.
     */
    public static final AccessAttemptViewModel access$obtainViewModel(AccessAttemptNotificationActivity activity) {
        return activity.obtainViewModel();
    }

    /**
     * Static entry used by NavigateToLatchesAction and UnblockConfirmedAction to open the latches
     * tab.
     */
    public static final void navigateToLatches(AccessAttemptNotificationActivity activity) {
        activity.openLatchesTab();
    }

    private final AccessAttemptViewModel obtainViewModel() {
        return (AccessAttemptViewModel) this.viewModel$delegate.getValue();
    }

    private final void openLatchesTab() {
        Intent intent = new Intent(this, DashboardActivity.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. If a DashboardActivity is already in the
        // task, it is brought forward and the activities above it are cleared, instead of a new
        // copy being stacked on top.
        intent.addFlags(67108864);
        intent.putExtra("select_tab", "latches");
        startActivity(intent);
        // Plays the back-style enter and exit animations from AnimRes. This activity is not
        // finished here.
        overridePendingTransition(AnimRes.backEnter, AnimRes.backExit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.enable(this, true);
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // A missing extras bundle is handled the same way as a missing operation id.
        String string = bundle != null ? bundle.getString("operation_id") : null;
        if (string != null) {
            // This first call creates the view model through the lazy delegate.
            obtainViewModel().setOperationId(string);
            Bundle bundle2 = getIntent().getExtras();
            String string2 = bundle2 != null ? bundle2.getString("sub_operation_id") : null;
            // The sub-operation id is optional and is only applied when the extra is present.
            if (string2 != null) {
                obtainViewModel().setSubOperationId(string2);
            }
            final class ScreenContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                ScreenContent() {
                    super(2);
                }

                public final void invoke(Composer composer, int changed) {
                    // Bits 0xb of changed carry the change state. A value of 2 means no input
                    // changed, so the group is skipped when the composer allows skipping.
                    if ((changed & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-414383719, changed, -1, "com.pelnobex.android.latch.activities.notification.AccessAttemptNotificationActivity.onCreate.<anonymous>.<anonymous> (AccessAttemptNotificationActivity.kt:35)");
                        }
                        // The trailing 1 is the default mask, which tells AppTheme to use its
                        // default for the null first argument.
                        AppThemeKt.AppTheme(null, (Function2) ComposableLambdaKt.composableLambda(composer, -650295162, true, new LockContent(AccessAttemptNotificationActivity.this)), composer, 48, 1);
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
            // Returning right after setContent skips the finish call below.
            ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-414383719, true, new ScreenContent()));
            return;
        }
        // Without an operation there is nothing to show.
        finish();
    }
}
