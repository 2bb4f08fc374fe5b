/*
 * Lays out the push-alert screens from the alert data it is given. While no alert is known, the
 * header falls back to a loading or unknown message. Contact details appear only on request, and
 * the caller supplies the buttons as a column slot below everything else. The shared buttons, the
 * unblock confirmation dialog and a resume hook the screens use to refresh sit alongside.
 */
package com.pelnobex.android.latch.notifications.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.pelnobex.android.latch.R
import com.pelnobex.android.latch.notifications.common.LatchAlert

/**
 * The frame of the push-alert screens: a close button, the title, the service (and operation) the
 * alert is about, its texts, the service's contact details when asked for, and the screen's buttons.
 */
@Composable
fun LatchAlertContent(
    title: String,
    alert: LatchAlert?,
    loading: Boolean,
    onClose: () -> Unit,
    texts: List<String>,
    showContact: Boolean = false,
    buttons: @Composable ColumnScope.() -> Unit,
) {
    // The whole column scrolls, so long texts and contact details never push the buttons out of
    // reach.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onClose) { Text(stringResource(R.string.compose_close)) }
        }
        Text(title, style = MaterialTheme.typography.headlineSmall)
        // A known alert wins over loading, so an alert kept while a reload finds nothing still
        // shows; with neither, the latch is reported unknown.
        when {
            alert != null -> {
                Text(alert.serviceName, style = MaterialTheme.typography.titleMedium)
                // Shown only when the alert is about one operation of the service; null means the
                // whole service.
                alert.operationName?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
            }
            loading -> Text(stringResource(R.string.latch_alert_loading))
            else -> Text(stringResource(R.string.latch_alert_unknown))
        }
        texts.forEach { Text(it, style = MaterialTheme.typography.bodyLarge) }
        // Needs both the flag and a known alert; AuthControlAlert leaves showContact at its
        // default false.
        if (showContact && alert != null) {
            ContactDetails(alert)
        }
        Spacer(Modifier.height(12.dp))
        buttons()
    }
}

@Composable
private fun ContactDetails(alert: LatchAlert) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // LatchAlert turns a missing email or phone into an empty string, so either this message
        // shows alone or one or both contact lines do.
        if (!alert.hasContact()) {
            Text(stringResource(R.string.latch_alert_no_contact))
        }
        if (alert.contactEmail.isNotEmpty()) {
            Text(stringResource(R.string.latch_alert_contact_email, alert.contactEmail))
        }
        if (alert.contactPhone.isNotEmpty()) {
            Text(stringResource(R.string.latch_alert_contact_phone, alert.contactPhone))
        }
    }
}

/** A full-width main button and a full-width secondary one. */
@Composable
fun AlertPrimaryButton(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) { Text(text) }
}

@Composable
fun AlertSecondaryButton(text: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(text) }
}

/** Asks before opening a locked latch, naming the locked folders above it that open too. */
@Composable
fun UnblockConfirmationDialog(alert: LatchAlert, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Tapping outside or pressing back calls onDismiss just like Cancel; confirming only calls
    // onConfirm, so closing the dialog afterwards is up to the caller's state.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.access_notification_title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.latch_alert_unblock_confirm, alert.serviceName))
                // Lists each locked parent that unblocking also opens; the list is empty when
                // LatchAlert could not read the parents.
                if (alert.closedParentNames.isNotEmpty()) {
                    Text(stringResource(R.string.dialog_lockedparents_message))
                    alert.closedParentNames.forEach { Text("- $it") }
                }
            }
        },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.cont)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}

/** Runs [action] each time the screen comes to the front. */
@Composable
fun OnScreenResumed(action: () -> Unit) {
    // LifecycleEventEffect observes the current lifecycle owner, so action runs on every resume,
    // including the first after the screen appears.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { action() }
}
