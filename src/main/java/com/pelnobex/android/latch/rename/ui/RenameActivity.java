/*
 * Screen that hosts the rename UI for one operation, whose id arrives as the "operation_id" intent
 * extra. onCreate finishes at once without that extra. Otherwise it stores the id and sets Compose
 * content that wraps RenameScreenContent in the app theme. The static accessors let that content
 * read the id and let the two close callbacks reach the private performClose.
 */
package com.pelnobex.android.latch.rename.ui;

import kotlin.Unit;

import com.pelnobex.android.latch.activities.BaseActivity;
import com.pelnobex.android.latch.tools.AnimRes;

import android.os.Bundle;

import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;

import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.pelnobex.android.latch.commons.ui.theme.AppThemeKt;
import com.pelnobex.android.latch.commons.ui.theme.ThemeOptions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RenameActivity extends BaseActivity {
    /**
     * Set only in onCreate once the extra is found; it stays null if the activity closes early,
     * but no content is set on that path to read it.
     */
    private String operationId;

    // Used by the composable content and the close callbacks, which live in separate classes.
    public static final String accessOperationId(RenameActivity activity) {
        return activity.operationId;
    }

    public static final void accessPerformClose(RenameActivity activity) {
        activity.performClose();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        EdgeToEdgeHelper.enable(this, true);
        super.onCreate(bundle);
        // Without the extra there is no id to rename, so the activity finishes with the back
        // animation and returns before setting any content.
        if (!getIntent().hasExtra("operation_id")) {
            performClose();
            return;
        }
        String stringExtra = getIntent().getStringExtra("operation_id");
        // hasExtra can be true while the value is null or not a String; this check then throws a
        // NullPointerException instead of storing null.
        Intrinsics.checkNotNull(stringExtra);
        this.operationId = stringExtra;
        final class ScreenContent extends Lambda implements Function2 {
            public final void compose(Composer composer, int changed) {
                // When the changed flags report no change and the composer allows skipping, the
                // whole body is skipped.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace events are emitted only while a composition trace is running, and each
                    // start must be paired with the end below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-196728474, changed, -1,
                                "com.pelnobex.android.latch.rename.ui.RenameActivity.onCreate.<anonymous> (RenameActivity.kt:25)");
                    }
                    // Wraps RenameScreenContent, bound to this activity, in the app theme with
                    // default ThemeOptions.
                    AppThemeKt.AppTheme(new ThemeOptions(),
                            (Function2) ComposableLambdaKt.composableLambda(composer, -871031405, true, new RenameScreenContent(RenameActivity.this)),
                            composer, ThemeOptions.$stable | 0x30, 0);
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

            ScreenContent() {
                super(2);
            }
        }
        // Content is set only after operationId has been stored, so RenameScreenContent finds it
        // set.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-196728474, true, new ScreenContent()));
    }

    /**
     * Finishes with the back-navigation enter and exit animations; runs both for a missing id and
     * from the two close callbacks.
     */
    private final void performClose() {
        finishWithAnimation(AnimRes.backEnter, AnimRes.backExit);
    }
}
