/*
 * Composes the access-attempt notification content for AccessAttemptNotificationActivity. It
 * collects the activity's view model uiState as Compose State and uses the intent's reason extra
 * to choose between two screens. Each screen gets the current state and callbacks that call into
 * the view model or the activity. The view model is fetched through access$obtainViewModel each
 * time a callback is built, and the lazy delegate returns the same instance each time.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.pelnobex.android.latch.notifications.accessattempt.ui.screen.AccessAttemptReasonScreenKt;
import com.pelnobex.android.latch.notifications.accessattempt.ui.screen.AccessAttemptScreenKt;

import com.pelnobex.android.latch.notifications.accessattempt.ui.viewmodel.AccessAttemptUiState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

final class LockContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    final AccessAttemptNotificationActivity activity;

    LockContent(AccessAttemptNotificationActivity accessAttemptNotificationActivity) {
        super(2);
        this.activity = accessAttemptNotificationActivity;
    }

    /**
     * Unwraps the collected State. The cast expects the flow to emit AccessAttemptUiState values.
     */
    private static final AccessAttemptUiState readUiState(State state) {
        return (AccessAttemptUiState) state.getValue();
    }

    public final void invoke(Composer composer, int changed) {
        // A value of 2 in bits 0xb means no input changed, so the group is skipped when the
        // composer allows skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-650295162, changed, -1, "com.pelnobex.android.latch.activities.notification.AccessAttemptNotificationActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AccessAttemptNotificationActivity.kt:36)");
            }
            // getUiState is a StateFlow, so collectAsState starts from its current value instead
            // of waiting for an emission.
            StateFlow uiState = AccessAttemptNotificationActivity.access$obtainViewModel(this.activity).getUiState();
            CharSequence reason = null;
            State uiState$delegate = SnapshotStateKt.collectAsState(uiState, null, composer, 8, 1);
            // The reason is read from the intent on each composition pass, so the chosen screen
            // follows the extras present at that time.
            Bundle extras = this.activity.getIntent().getExtras();
            if (extras != null) {
                reason = extras.getString("reason");
            }
            // A notification carrying a reason shows the reason screen, otherwise the unblock flow.
            if (reason != null && reason.length() != 0) {
                // Each branch has its own group key, so the composer does not reuse one screen's
                // slots for the other when the branch changes.
                composer.startReplaceableGroup(-723925694);
                // Tracking and contacting the provider go to the view model, while dismissal goes
                // through the activity's back dispatcher.
                AccessAttemptReasonScreenKt.AccessAttemptReasonScreen(readUiState(uiState$delegate), new ReasonTrackScreenAction(AccessAttemptNotificationActivity.access$obtainViewModel(this.activity)), new ReasonDismissAction(this.activity), new ReasonContactProviderAction(AccessAttemptNotificationActivity.access$obtainViewModel(this.activity)), composer, 8);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-723926446);
                // Confirming an unblock goes through the activity, which tells the view model and
                // then opens the latches tab. The latches link also goes to the activity, and
                // tracking, request, dismissal and contact go straight to the view model.
                AccessAttemptScreenKt.AccessAttemptScreen(readUiState(uiState$delegate), new TrackScreenAction(AccessAttemptNotificationActivity.access$obtainViewModel(this.activity)), new NavigateToLatchesAction(this.activity), new UnblockRequestedAction(AccessAttemptNotificationActivity.access$obtainViewModel(this.activity)), new UnblockConfirmedAction(this.activity), new UnblockDismissedAction(AccessAttemptNotificationActivity.access$obtainViewModel(this.activity)), new ContactProviderAction(AccessAttemptNotificationActivity.access$obtainViewModel(this.activity)), composer, 8);
                composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
