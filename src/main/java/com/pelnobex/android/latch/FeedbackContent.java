/*
 * Inner composable body of the success screen. It reads the title and subtitle string resource ids
 * from the activity's intent extras, resolves the optional button label, and renders
 * FeedbackSuccessScreen. The confirm action it passes is remembered across recompositions. That
 * action is a ConfirmAction over the same activity and button, so pressing confirm runs the button
 * callback and then finishes the activity.
 */
package com.pelnobex.android.latch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.pelnobex.android.latch.feedback.ConfirmButtonInfo;
import com.pelnobex.android.latch.feedback.FeedbackSuccessScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class FeedbackContent extends Lambda implements Function2 {
    final LatchFeedbackSuccessActivity activity;
    final ConfirmButtonInfo confirmButton;

    FeedbackContent(LatchFeedbackSuccessActivity activity, ConfirmButtonInfo confirmButton) {
        super(2);
        this.activity = activity;
        this.confirmButton = confirmButton;
    }

    public final void renderContent(Composer composer, int changed) {
        // Skips the whole body when the change flags report no change and the composer allows
        // skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(589819185, changed, -1,
                        "com.pelnobex.android.latch.LatchFeedbackSuccessActivity.onCreate.<anonymous>.<anonymous> (LatchFeedbackSuccessActivity.kt:26)");
            }
            // A missing extra would give id 0, but LatchFeedbackSuccessActivity composes this only
            // after checking that all three extras are present.
            String title = StringResources_androidKt.stringResource(activity.getIntent().getIntExtra("extra_title", 0), composer, 0);
            String subtitle = StringResources_androidKt.stringResource(activity.getIntent().getIntExtra("extra_subtitle", 0), composer, 0);
            ConfirmButtonInfo button = confirmButton;
            // With no button, or a button with no text resource, the label falls back to an empty
            // string rather than null.
            String resolvedButtonText = null;
            Number buttonTextRes;
            if (button != null) {
                buttonTextRes = button.getTextRes();
            } else {
                buttonTextRes = null;
            }
            if (buttonTextRes != null) {
                resolvedButtonText = StringResources_androidKt.stringResource(buttonTextRes.intValue(), composer, 0);
            }
            String buttonText = resolvedButtonText == null ? "" : resolvedButtonText;
            // Remembered confirm action, recreated only when its inputs change
            composer.startReplaceableGroup(-1972211167);
            // The non-short-circuit OR makes sure both inputs are compared and recorded on every
            // pass, even when the first one already changed.
            boolean inputsChanged = composer.changed(confirmButton) | composer.changed(activity);
            ConfirmButtonInfo rememberedButton = confirmButton;
            LatchFeedbackSuccessActivity rememberedActivity = activity;
            Object cached = composer.rememberedValue();
            // A new ConfirmAction is built on first composition (empty slot) or when the button or
            // activity differs. Otherwise the cached instance is reused, so the screen keeps
            // getting the same callback object.
            if (inputsChanged || cached == Composer.Companion.getEmpty()) {
                cached = new ConfirmAction(rememberedButton, rememberedActivity);
                composer.updateRememberedValue(cached);
            }
            Function0 onConfirm = (Function0) cached;
            composer.endReplaceableGroup();
            FeedbackSuccessScreenKt.FeedbackSuccessScreen(title, subtitle, buttonText, onConfirm, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
