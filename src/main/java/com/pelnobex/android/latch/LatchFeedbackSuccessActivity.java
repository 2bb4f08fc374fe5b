/*
 * Full-screen success message built from three intent extras: a title string resource id, a
 * subtitle string resource id, and an optional ConfirmButtonInfo. Companion.createIntent writes
 * those extras. onCreate checks that all three keys exist, reads the button parcelable, and sets
 * Compose content that wraps FeedbackContent in the app theme. If any key is missing, the activity
 * finishes at once and shows nothing.
 */
package com.pelnobex.android.latch;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.pelnobex.android.latch.activities.totp.BaseLatchActivity;
import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;
import com.pelnobex.android.latch.commons.ui.theme.AppThemeKt;
import com.pelnobex.android.latch.commons.ui.theme.ThemeOptions;
import com.pelnobex.android.latch.feedback.ConfirmButtonInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LatchFeedbackSuccessActivity extends BaseLatchActivity {
    public static final Companion Companion = new Companion(null);

    /**
     * Checks only that the keys exist, not their values. A null button written by createIntent
     * still counts as present.
     */
    private final boolean hasRequiredExtras() {
        return getIntent().hasExtra("extra_title")
                && getIntent().hasExtra("extra_subtitle")
                && getIntent().hasExtra("extra_primary_info_button");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        EdgeToEdgeHelper.enable(this, false);
        super.onCreate(bundle);
        if (hasRequiredExtras()) {
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
            Parcelable parcelableExtra;
            // The typed getParcelableExtra overload exists from API 33. Older releases use the
            // untyped call and drop any value that is not a ConfirmButtonInfo.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelableExtra = intent.getParcelableExtra("extra_primary_info_button", ConfirmButtonInfo.class);
            } else {
                Parcelable legacyExtra = intent.getParcelableExtra("extra_primary_info_button");
                parcelableExtra = (ConfirmButtonInfo) (!(legacyExtra instanceof ConfirmButtonInfo) ? null : legacyExtra);
            }
            // On either path, a missing, null or wrongly typed extra ends as a null button.
            // FeedbackContent treats that as no callback and an empty label.
            ConfirmButtonInfo confirmButtonInfo = parcelableExtra instanceof ConfirmButtonInfo
                    ? (ConfirmButtonInfo) parcelableExtra : null;
            final class ThemedContent extends Lambda implements Function2 {
                ThemedContent() {
                    super(2);
                }

                public final void render(Composer composer, int changed) {
                    // Skip recomposition when nothing changed and skipping is allowed
                    if ((changed & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-692401596, changed, -1,
                                    "com.pelnobex.android.latch.LatchFeedbackSuccessActivity.onCreate.<anonymous> (LatchFeedbackSuccessActivity.kt:25)");
                        }
                        // Uses ThemeOptions(true) instead of the default options used by the other
                        // screens. The inner content captures this activity and the button read
                        // above.
                        AppThemeKt.AppTheme(new ThemeOptions(true),
                                (Function2) ComposableLambdaKt.composableLambda(composer, 589819185, true,
                                        new FeedbackContent(LatchFeedbackSuccessActivity.this, confirmButtonInfo)),
                                composer, ThemeOptions.$stable | 0x30, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Reached only when the extras check passed, so FeedbackContent can rely on all three
            // keys.
            ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-692401596, true, new ThemedContent()));
        } else {
            finish();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the launch intent; primaryInfoButton may be null. FLAG_ACTIVITY_NEW_TASK allows
         * callers to start this from a context that is not an activity.
         */
        public final Intent createIntent(Context context, int titleRes, int subtitleRes, ConfirmButtonInfo primaryInfoButton) {
            Intrinsics.checkNotNullParameter(context, "context");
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
