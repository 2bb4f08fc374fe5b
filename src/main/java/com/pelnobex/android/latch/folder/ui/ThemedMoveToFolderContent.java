/*
 * Top-level Compose content of MoveToFolderActivity. On each run that is not skipped, it applies
 * AppTheme and places FolderContent inside it as the themed body.
 */
package com.pelnobex.android.latch.folder.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.pelnobex.android.latch.commons.ui.theme.AppThemeKt;

final class ThemedMoveToFolderContent extends Lambda implements Function2 {

    final MoveToFolderActivity this$0;

    ThemedMoveToFolderContent(MoveToFolderActivity moveToFolderActivity) {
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
            // The key -939206498 matches the composableLambdaInstance that the activity passes to
            // setContent.
            ComposerKt.traceEventStart(-939206498, i, -1, "com.pelnobex.android.latch.folder.ui.MoveToFolderActivity.onCreate.<anonymous> (MoveToFolderActivity.kt:26)");
        }
        // composableLambda remembers the FolderContent wrapper in the composer under key
        // 705556811, so recompositions reuse it instead of creating a new lambda.
        AppThemeKt.AppTheme(null, (Function2) ComposableLambdaKt.composableLambda(composer, 705556811, true, new FolderContent(this.this$0)), composer, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
