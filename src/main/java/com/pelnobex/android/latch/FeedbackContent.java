package com.pelnobex.android.latch;

import Ra.z_2;

import Y0.h_2;

import eb.p_2;

import fb.q_2;

import o0.m_2;

/**
 * Composable body of the success screen: resolves strings, keeps a remembered confirm action and
 * hands both to FeedbackSuccessScreen.
 */
final class FeedbackContent extends q_2 implements p_2 {
    final LatchFeedbackSuccessActivity activity;
    final F3.ConfirmButtonInfo confirmButton;

    FeedbackContent(LatchFeedbackSuccessActivity activity, F3.ConfirmButtonInfo confirmButton) {
        super(2);
        this.activity = activity;
        this.confirmButton = confirmButton;
    }

    public final void renderContent(m_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.v()) {
            composer.A();
        } else {
            if (o0.p_2.H()) {
                o0.p_2.Q(589819185, changed, -1,
                        "com.pelnobex.android.latch.LatchFeedbackSuccessActivity.onCreate.<anonymous>.<anonymous> (LatchFeedbackSuccessActivity.kt:26)");
            }
            // The default of 0 is never used in practice because onCreate checks hasExtra for both
            // keys before composing.
            String title = h_2.c(activity.getIntent().getIntExtra("extra_title", 0), composer, 0);
            String subtitle = h_2.c(activity.getIntent().getIntExtra("extra_subtitle", 0), composer, 0);
            F3.ConfirmButtonInfo button = confirmButton;
            String resolvedButtonText = null;
            Number buttonTextRes;
            if (button != null) {
                buttonTextRes = button.getTextRes();
            } else {
                buttonTextRes = null;
            }
            if (buttonTextRes != null) {
                resolvedButtonText = h_2.c(buttonTextRes.intValue(), composer, 0);
            }
            // With no button or no text resource the label falls back to an empty string instead
            // of null.
            String buttonText = resolvedButtonText == null ? "" : resolvedButtonText;
            // Remembered confirm action, recreated only when its inputs change
            composer.e(-1972211167);
            // Both inputs are always checked, using a non-short-circuit OR, so each slot
            // comparison is recorded.
            boolean inputsChanged = composer.S(confirmButton) | composer.S(activity);
            F3.ConfirmButtonInfo rememberedButton = confirmButton;
            LatchFeedbackSuccessActivity rememberedActivity = activity;
            Object cached = composer.g();
            // A new ConfirmAction is created only on first composition or when the button or
            // activity changes; otherwise the cached instance is reused, keeping the callback
            // stable.
            if (inputsChanged || cached == m_2.a.a()) {
                cached = new ConfirmAction(rememberedButton, rememberedActivity);
                composer.J(cached);
            }
            eb.a_2 onConfirm = (eb.a_2) cached;
            composer.O();
            B3.FeedbackSuccessScreen.render(title, subtitle, buttonText, onConfirm, composer, 0);
            if (o0.p_2.H()) {
                o0.p_2.P();
            }
        }
    }

    @Override
    public Object o(Object obj, Object obj2) {
        renderContent((m_2) obj, ((Number) obj2).intValue());
        return z_2.a;
    }
}
