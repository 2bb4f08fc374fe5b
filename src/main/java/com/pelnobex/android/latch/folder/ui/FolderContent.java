/*
 * Composable body of the move-to-folder screen, run inside AppTheme by ThemedMoveToFolderContent.
 * On each run that is not skipped, it reads the activity's operation id and obtains a
 * FolderViewModel for it. It then registers that view model as an observer of the activity's
 * lifecycle. Finally it renders MoveToFolderScreen with two callbacks bound to the activity.
 */
package com.pelnobex.android.latch.folder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.pelnobex.android.latch.folder.ui.screen.MoveToFolderScreenKt;

import com.pelnobex.android.latch.folder.ui.viewmodel.FolderViewModel;

import com.pelnobex.android.latch.folder.ui.viewmodel.FolderViewModelProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class FolderContent extends Lambda implements Function2 {

    final MoveToFolderActivity this$0;

    FolderContent(MoveToFolderActivity moveToFolderActivity) {
        super(2);
        this.this$0 = moveToFolderActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Nothing changed since the last composition: skip this group
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Trace key 705556811 is the same key ThemedMoveToFolderContent uses when it wraps
            // this lambda with composableLambda.
            ComposerKt.traceEventStart(705556811, i, -1, "com.pelnobex.android.latch.folder.ui.MoveToFolderActivity.onCreate.<anonymous>.<anonymous> (MoveToFolderActivity.kt:27)");
        }
        String operationId = MoveToFolderActivity.access$getOperationId(this.this$0);
        // operationId is set only in onCreate, after the intent extra check; reaching here without
        // it throws UninitializedPropertyAccessException naming the property.
        if (operationId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("operationId");
            operationId = null;
        }
        // Obtains the view model keyed by the operation id; it observes the activity's lifecycle
        // before the screen uses it.
        FolderViewModel folderViewModel = FolderViewModelProvider.provide(operationId, composer, 0);
        this.this$0.getLifecycle().addObserver(folderViewModel);
        // The first callback goes back; the second returns RESULT_OK and closes the activity.
        MoveToFolderScreenKt.MoveToFolderScreen(folderViewModel, new InvokeViewModelAction(this.this$0), new FinishWithResult(this.this$0), composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
