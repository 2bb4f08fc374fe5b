package com.pelnobex.android.latch;

import Ra.z_2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;

import fb.h_2;
import fb.p_2;
import fb.q_2;

import o0.m_2;

/**
 * Full-screen screen that shows a title, a subtitle and one confirm button, all passed in through
 * intent extras; build the intent with Companion.createIntent so the keys match.
 */
public final class LatchFeedbackSuccessActivity extends BaseLatchActivity {
    public static final Companion Companion = new Companion(null);

    /**
     * All three extras must be present; onCreate finishes at once otherwise, so a caller that
     * skips one sees the screen close with nothing shown.
     */
    private final boolean hasRequiredExtras() {
        return getIntent().hasExtra("extra_title")
                && getIntent().hasExtra("extra_subtitle")
                && getIntent().hasExtra("extra_primary_info_button");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Edge-to-edge is enabled before super.onCreate so the window is set up before any content
        // is attached.
        EdgeToEdgeHelper.enable(this, false);
        super.onCreate(bundle);
        if (hasRequiredExtras()) {
            Intent intent = getIntent();
            p_2.d(intent, "getIntent(...)");
            Parcelable parcelableExtra;
            // On API 33 and later the typed getParcelableExtra overload is used; older levels use
            // the untyped call and drop any value that is not a ConfirmButtonInfo.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelableExtra = intent.getParcelableExtra("extra_primary_info_button", F3.ConfirmButtonInfo.class);
            } else {
                Parcelable legacyExtra = intent.getParcelableExtra("extra_primary_info_button");
                parcelableExtra = (F3.ConfirmButtonInfo) (!(legacyExtra instanceof F3.ConfirmButtonInfo) ? null : legacyExtra);
            }
            // A missing or wrongly typed button extra yields null here rather than an exception;
            // the content then shows an empty label and confirm only finishes.
            F3.ConfirmButtonInfo confirmButtonInfo = parcelableExtra instanceof F3.ConfirmButtonInfo
                    ? (F3.ConfirmButtonInfo) parcelableExtra : null;
            final class ThemedContent extends q_2 implements eb.p_2 {
                ThemedContent() {
                    super(2);
                }

                public final void render(m_2 composer, int changed) {
                    // Skip recomposition when nothing changed and skipping is allowed
                    if ((changed & 0xb) == 2 && composer.v()) {
                        composer.A();
                    } else {
                        if (o0.p_2.H()) {
                            o0.p_2.Q(-692401596, changed, -1,
                                    "com.pelnobex.android.latch.LatchFeedbackSuccessActivity.onCreate.<anonymous> (LatchFeedbackSuccessActivity.kt:25)");
                        }
                        g7.AppTheme.render(new g7.SuccessThemeVariant(),
                                w0.c_2.b(composer, 589819185, true,
                                        new FeedbackContent(LatchFeedbackSuccessActivity.this, confirmButtonInfo)),
                                composer, pa.a_2.z1 | 0x30, 0);
                        if (o0.p_2.H()) {
                            o0.p_2.P();
                        }
                    }
                }

                @Override
                public Object o(Object obj, Object obj2) {
                    render((m_2) obj, ((Number) obj2).intValue());
                    return z_2.a;
                }
            }
            // Sets the composed content; the success theme variant wraps FeedbackContent.
            c.e_2.b(this, null, w0.c_2.c(-692401596, true, new ThemedContent()), 1, null);
        } else {
            // Closing here avoids rendering with missing resource ids.
            finish();
        }
    }

    public static final class Companion {
        public Companion(h_2 marker) {
            this();
        }

        /**
         * Title and subtitle are string resource ids, read back as ints. NEW_TASK is added so the
         * intent can be started from a non-activity context.
         */
        public final Intent createIntent(Context context, int titleRes, int subtitleRes, F3.ConfirmButtonInfo primaryInfoButton) {
            p_2.e(context, "context");
            Intent intent = new Intent(context, LatchFeedbackSuccessActivity.class);
            intent.putExtra("extra_title", titleRes);
            intent.putExtra("extra_subtitle", subtitleRes);
            intent.putExtra("extra_primary_info_button", primaryInfoButton);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }

        private Companion() {
        }
    }
}
