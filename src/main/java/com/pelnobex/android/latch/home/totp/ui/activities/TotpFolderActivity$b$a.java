/*
 * Builds the folder content inside the app theme. It gets the folder's view model for the stored
 * folder id and registers that view model as an observer of the activity lifecycle. It then
 * renders the folder screen. The folder id flows into the view model, and user actions come back
 * to the activity through three callback objects: rating navigation, entry options and close.
 */
package com.pelnobex.android.latch.home.totp.ui.activities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.pelnobex.android.latch.home.totp.ui.screen.TotpFolderScreenKt;

import com.pelnobex.android.latch.home.totp.ui.viewmodel.TotpFolderViewModel;

import com.pelnobex.android.latch.home.totp.ui.viewmodel.TotpFolderViewModelProvider;

final class TotpFolderActivity$b$a extends Lambda implements Function2 {
    final String totpFolderId;
    final TotpFolderActivity activity;

    TotpFolderActivity$b$a(String totpFolderId, TotpFolderActivity activity) {
        super(2);
        this.totpFolderId = totpFolderId;
        this.activity = activity;
    }

    public final void Content(Composer $composer, int $changed) {
        // This is the Compose skip check: when $changed masked with 11 equals 2 (nothing changed)
        // and the composer allows skipping, the body is skipped and skipToGroupEnd runs instead.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1952516182, $changed, -1, "com.pelnobex.android.latch.home.totp.ui.activities.TotpFolderActivity.onCreate.<anonymous>.<anonymous> (TotpFolderActivity.kt:36)");
            }

            // The rating-navigation callback goes to the view model, not to the screen, so
            // navigation to the rating app is triggered from view-model logic.
            TotpFolderViewModel viewModel = TotpFolderViewModelProvider.rememberViewModel(this.totpFolderId, new TotpFolderActivity$b$a$a(this.activity), $composer, 0);
            // This line runs on every recomposition; the activity's lifecycle registry returns
            // early for an observer that is already registered, so only a different view-model
            // instance adds a new observer.
            this.activity.getLifecycle().addObserver(viewModel);
            TotpFolderScreenKt.TotpFolderScreen(viewModel, new TotpFolderActivity$b$a$b(this.activity), new TotpFolderActivity$b$a$c(this.activity), $composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composition runtime calls this entry point; the change flags arrive boxed and are
        // unboxed to an int before Content runs.
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
