/*
 * Draws the folder screen inside the app theme. It gets a LatchFolderState for the operation id,
 * with a reference that opens the rating screen, registers that state on the activity's lifecycle,
 * and then renders LatchFolderContent. The content receives three callbacks bound to the activity:
 * one shows an item's options sheet, one acts as back to dismiss, and one opens an item's details.
 */
package com.pelnobex.android.latch.home.latch.ui.activities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.pelnobex.android.latch.home.latch.ui.screen.LatchFolderContentKt;

import com.pelnobex.android.latch.home.latch.viewmodel.LatchFolderState;

import com.pelnobex.android.latch.home.latch.viewmodel.LatchFolderStateProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class LatchFolderNavHost extends Lambda implements Function2 {
    final String operationId;
    final LatchFolderActivity activity;

    public final void renderContent(Composer composer, int i) {
        // When the flags report that nothing it depends on has changed and the composer allows
        // skipping, the previous output is kept and no state or observer work runs.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(597018103, i, -1, "com.pelnobex.android.latch.home.latch.ui.activities.LatchFolderActivity.onCreate.<anonymous>.<anonymous> (LatchFolderActivity.kt:41)");
        }
        LatchFolderState state = LatchFolderStateProvider.provide(operationId, new NavigateToRatingAppRef(activity), composer, 0);
        // The state observes the activity's lifecycle (adding it again on a recomposition has no
        // effect), before the content is drawn.
        activity.getLifecycle().addObserver(state);
        LatchFolderContentKt.LatchFolderContent(state, new ShowOptionsRef(activity), new DismissSheetAction(activity), new NavigateToDetailsRef(activity), composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Compose calls this with the composer and the change flags as boxed values.
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    LatchFolderNavHost(String str, LatchFolderActivity latchFolderActivity) {
        super(2);
        this.operationId = str;
        this.activity = latchFolderActivity;
    }
}
