/*
 * Forms the outermost content set by LatchFolderActivity.onCreate. It applies AppTheme with
 * default ThemeOptions and places LatchFolderNavHost inside it, passing on the operation id and
 * the activity. Drawing happens only when the composer calls invoke with itself and the change
 * flags.
 */
package com.pelnobex.android.latch.home.latch.ui.activities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.pelnobex.android.latch.commons.ui.theme.AppThemeKt;
import com.pelnobex.android.latch.commons.ui.theme.ThemeOptions;

final class LatchFolderScreen extends Lambda implements Function2 {
    final String operationId;
    final LatchFolderActivity activity;

    public final void renderContent(Composer composer, int i) {
        // If the flags report no change and skipping is allowed, the theme and everything under it
        // are not rebuilt.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace event is started only while a trace is running and is ended at the bottom, so
        // start and end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1053385340, i, -1, "com.pelnobex.android.latch.home.latch.ui.activities.LatchFolderActivity.onCreate.<anonymous> (LatchFolderActivity.kt:40)");
        }
        // 597018103 must match the trace key inside LatchFolderNavHost; the flags add 48 to the
        // theme options' stability bits.
        AppThemeKt.AppTheme(new ThemeOptions(), (Function2) ComposableLambdaKt.composableLambda(composer, 597018103, true, new LatchFolderNavHost(operationId, activity)), composer, ThemeOptions.$stable | 48, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    LatchFolderScreen(String str, LatchFolderActivity latchFolderActivity) {
        super(2);
        this.operationId = str;
        this.activity = latchFolderActivity;
    }
}
