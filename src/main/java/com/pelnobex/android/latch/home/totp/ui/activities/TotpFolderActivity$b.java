/*
 * Outermost content of the folder activity, which wraps the folder content in AppTheme with
 * default ThemeOptions. The inner content is created through composableLambda under key
 * -1952516182, the same key the inner lambda uses for tracing. That inner content receives the
 * folder id and activity held here, and the activity installs this lambda under key 1367806781.
 */
package com.pelnobex.android.latch.home.totp.ui.activities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.pelnobex.android.latch.commons.ui.theme.AppThemeKt;
import com.pelnobex.android.latch.commons.ui.theme.ThemeOptions;

final class TotpFolderActivity$b extends Lambda implements Function2 {
    final String totpFolderId;
    final TotpFolderActivity activity;

    TotpFolderActivity$b(String totpFolderId, TotpFolderActivity activity) {
        super(2);
        this.totpFolderId = totpFolderId;
        this.activity = activity;
    }

    public final void Content(Composer $composer, int $changed) {
        // The skip rule is the same as in the inner content: run the body unless the flags report
        // no change and the composer can skip.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1367806781, $changed, -1, "com.pelnobex.android.latch.home.totp.ui.activities.TotpFolderActivity.onCreate.<anonymous> (TotpFolderActivity.kt:35)");
            }

            // composableLambda keys the inner content to this composer position, so recompositions
            // reuse one lambda object and update it with a new folder id and activity.
            AppThemeKt.AppTheme(new ThemeOptions(), (Function2) ComposableLambdaKt.composableLambda($composer, -1952516182, true, new TotpFolderActivity$b$a(this.totpFolderId, this.activity)), $composer, ThemeOptions.$stable | 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The change flags are unboxed from Number before Content runs.
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
