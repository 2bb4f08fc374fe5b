/*
 * Shows the alert for an access attempt on a latch, with texts chosen by whether the latch has
 * contact details and whether it is still locked. The unblock button only asks for confirmation
 * through onUnblockRequested. The dialog appears while the state asks for it and the latch is
 * known, and its confirm and dismiss go back to the caller. The close action and the go-to-latches
 * button both call onGoToLatches.
 */
package com.pelnobex.android.latch.notifications.accessattempt.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.pelnobex.android.latch.R
import com.pelnobex.android.latch.notifications.accessattempt.ui.viewmodel.AccessAttemptUiState
import com.pelnobex.android.latch.notifications.common.ui.AlertPrimaryButton
import com.pelnobex.android.latch.notifications.common.ui.AlertSecondaryButton
import com.pelnobex.android.latch.notifications.common.ui.LatchAlertContent
import com.pelnobex.android.latch.notifications.common.ui.UnblockConfirmationDialog

/**
 * Access attempt on a locked latch: unblock it (after a confirmation), contact the service, or go
 * to the latches.
 */
@Composable
fun AccessAttemptScreen(
    uiState: AccessAttemptUiState,
    onTrackScreen: () -> Unit,
    onGoToLatches: () -> Unit,
    onUnblockRequested: () -> Unit,
    onUnblockConfirmed: () -> Unit,
    onUnblockDismissed: () -> Unit,
    onContactProvider: () -> Unit,
) {
    // Runs once per entry into composition, so each state change does not track the screen again.
    LaunchedEffect(Unit) { onTrackScreen() }
    // Read once into a local, so the null checks below smart-cast and every part of this
    // composition uses the same alert.
    val alert = uiState.alert
    // While the latch is loading or unknown, only the first text is shown.
    val texts = buildList {
        add(stringResource(R.string.access_notification_text_one))
        if (alert != null) {
            add(
                stringResource(
                    if (alert.hasContact()) R.string.access_notification_text_two
                    else R.string.access_notification_text_two_no_contact
                )
            )
            // Example: an unlocked latch with an email gets three texts: the first, the contact
            // version of the second, and the already-open note.
            if (!alert.isLocked) add(stringResource(R.string.latch_alert_already_open))
        }
    }
    LatchAlertContent(
        title = stringResource(R.string.access_notification_title),
        alert = alert,
        loading = uiState.loading,
        onClose = onGoToLatches,
        texts = texts,
        showContact = uiState.showContact,
    ) {
        // Disabled without an alert, since there is no latch to unblock, and after a confirmed
        // unblock, so the request cannot be sent twice.
        AlertPrimaryButton(
            text = stringResource(R.string.access_notification_unlock_button),
            enabled = alert != null && !uiState.unblocked,
            onClick = onUnblockRequested,
        )
        AlertSecondaryButton(stringResource(R.string.notification_button_contact), onContactProvider)
        AlertSecondaryButton(stringResource(R.string.latch_alert_go_to_latches), onGoToLatches)
    }
    // Needs both conditions: a state that asks for confirmation while the alert is null shows no
    // dialog.
    if (uiState.showUnblockConfirmation && alert != null) {
        UnblockConfirmationDialog(alert, onConfirm = onUnblockConfirmed, onDismiss = onUnblockDismissed)
    }
}
