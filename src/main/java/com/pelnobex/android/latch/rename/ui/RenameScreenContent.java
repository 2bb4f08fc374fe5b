/*
 * Composable body of the rename screen: it reads the activity's operation id and gets a rename
 * state for it from rememberRenameViewModel. It then registers that state as a lifecycle observer
 * and hands it to RenameEffects with two callbacks, both of which close the activity.
 */
package com.pelnobex.android.latch.rename.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.pelnobex.android.latch.rename.ui.screen.RenameEffects;

import com.pelnobex.android.latch.rename.ui.viewmodel.RenameState;

import com.pelnobex.android.latch.rename.ui.viewmodel.RenameViewModelKt;

final class RenameScreenContent extends Lambda implements Function2 {
    final RenameActivity activity;

    public final void compose(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-871031405, changed, -1,
                        "com.pelnobex.android.latch.rename.ui.RenameActivity.onCreate.<anonymous>.<anonymous> (RenameActivity.kt:26)");
            }
            String operationId = RenameActivity.accessOperationId(activity);
            // Kotlin's lateinit check: an unset id throws UninitializedPropertyAccessException, so
            // the null assignment after it is never reached.
            if (operationId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("operationId");
                operationId = null;
            }
            // Gets the state for this operation id; the trailing 0 is the changed-flags argument
            // of the composable call.
            RenameState renameState = RenameViewModelKt.rememberRenameViewModel(operationId, composer, 0);
            // The state observes the activity's lifecycle; adding it again on a recomposition has no effect.
            activity.getLifecycle().addObserver(renameState);
            // Both callbacks are new references to the same performClose, so either one finishes
            // the activity; 8 is the changed-flags value passed to the composable.
            RenameEffects.handleEffects(renameState, new PerformCloseAction(activity), new PerformCloseRequest(activity), composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        compose((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    RenameScreenContent(RenameActivity activity) {
        super(2);
        this.activity = activity;
    }
}
