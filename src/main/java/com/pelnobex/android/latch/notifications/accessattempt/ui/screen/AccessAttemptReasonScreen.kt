/*
 * Shows the alert for an access attempt that arrived with a reason, which is placed in the second
 * text. It offers only an acknowledge button and a contact button, and both the close action and
 * the acknowledge button call onDismiss.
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

/** Access attempt that the push message explains with a reason: read it, contact the service or close. */
@Composable
fun AccessAttemptReasonScreen(
    uiState: AccessAttemptUiState,
    onTrackScreen: () -> Unit,
    onDismiss: () -> Unit,
    onContactProvider: () -> Unit,
) {
    // Runs once when the screen enters composition, not on each recomposition as the state
    // changes.
    LaunchedEffect(Unit) { onTrackScreen() }
    // A null reason is formatted as an empty string, so the reason text is still shown rather than
    // dropped.
    LatchAlertContent(
        title = stringResource(R.string.access_notification_title),
        alert = uiState.alert,
        loading = uiState.loading,
        onClose = onDismiss,
        texts = listOf(
            stringResource(R.string.access_notification_text_one),
            stringResource(R.string.latch_alert_reason, uiState.reason.orEmpty()),
        ),
        showContact = uiState.showContact,
    ) {
        // Acknowledging only closes the screen; nothing here changes the latch.
        AlertPrimaryButton(stringResource(R.string.latch_alert_understood), onClick = onDismiss)
        AlertSecondaryButton(stringResource(R.string.notification_button_contact), onContactProvider)
    }
}
