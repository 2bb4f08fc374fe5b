/*
 * Renders everything from the view model's state and sends every edit and tap back to it: typing
 * goes to onEmailChanged and onDescriptionChanged, and Send goes to onSendClicked. Under a header
 * with a close button, the form scrolls, with the progress indicator and send button below it. The
 * screen moves on only through its callbacks: close to onClose, a confirmed discard to onFinish,
 * and a finished send to onNavigateToFeedbackSuccess.
 */
package com.pelnobex.android.latch.helpsupportform.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelnobex.android.latch.R
import com.pelnobex.android.latch.helpsupportform.ui.viewmodel.DescriptionError
import com.pelnobex.android.latch.helpsupportform.ui.viewmodel.EmailError
import com.pelnobex.android.latch.helpsupportform.ui.viewmodel.HelpSupportViewModel

/**
 * The help and support form: the user's email and a description of the problem, sent to support.
 * Once sent, the confirmation screen follows.
 */
@Composable
fun HelpSupportScreen(
    viewModel: HelpSupportViewModel,
    onClose: () -> Unit,
    onFinish: () -> Unit,
    onNavigateToFeedbackSuccess: () -> Unit = {},
) {
    // Each new value of uiState recomposes the screen; every field and flag below is read from
    // this state.
    val state by viewModel.uiState.collectAsState()
    // Keyed on isSent, the effect runs when the flag changes rather than on each recomposition, so
    // a true value navigates once; a later false does nothing.
    LaunchedEffect(state.isSent) {
        if (state.isSent) onNavigateToFeedbackSuccess()
    }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onClose) {
                // The close icon only calls onClose; the screen itself does not show the discard
                // dialog.
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.compose_close))
            }
            Text(stringResource(R.string.help_support_title), style = MaterialTheme.typography.titleLarge)
        }
        // weight(1f) gives the form the height left over, so it scrolls on its own while the
        // indicator and Send button stay at the bottom.
        Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp)) {
            Text(stringResource(R.string.help_support_text), style = MaterialTheme.typography.bodyLarge)
            Spacer(Modifier.height(16.dp))
            // Both the red outline and the message follow emailError: null shows neither, EMPTY
            // shows the empty-field text, and any other value shows the invalid-address text.
            OutlinedTextField(
                value = state.email,
                onValueChange = viewModel::onEmailChanged,
                label = { Text(stringResource(R.string.help_support_email)) },
                isError = state.emailError != null,
                supportingText = state.emailError?.let { error ->
                    {
                        Text(
                            stringResource(
                                if (error == EmailError.EMPTY) R.string.help_support_email_empty
                                else R.string.help_support_email_invalid,
                            ),
                        )
                    }
                },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(8.dp))
            // Only EMPTY has a message here; any other non-null descriptionError outlines the
            // field in red without text.
            OutlinedTextField(
                value = state.description,
                onValueChange = viewModel::onDescriptionChanged,
                label = { Text(stringResource(R.string.help_support_description)) },
                isError = state.descriptionError != null,
                supportingText = if (state.descriptionError == DescriptionError.EMPTY) {
                    { Text(stringResource(R.string.help_support_description_empty)) }
                } else {
                    null
                },
                minLines = 5,
                modifier = Modifier.fillMaxWidth(),
            )
            // The failure text sits inside the scrolling form, under the description.
            if (state.isFailed) {
                Spacer(Modifier.height(8.dp))
                Text(
                    stringResource(R.string.help_support_failed),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        // The spinner appears only while isSending holds, between the form and the button.
        if (state.isSending) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
        }
        // Disabled while sending, so a second tap cannot start another send.
        Button(
            onClick = { viewModel.onSendClicked() },
            enabled = !state.isSending,
            modifier = Modifier.fillMaxWidth().padding(24.dp),
        ) {
            Text(stringResource(R.string.help_support_send))
        }
    }
    // Drawn outside the Column, the dialog overlays the whole screen; dismissing it and keep
    // editing both call onDiscardDialogDismissed, while discard leaves through onFinish without
    // telling the view model.
    if (state.isDiscardDialogShown) {
        AlertDialog(
            onDismissRequest = viewModel::onDiscardDialogDismissed,
            title = { Text(stringResource(R.string.help_support_discard_title)) },
            text = { Text(stringResource(R.string.help_support_discard_text)) },
            confirmButton = {
                TextButton(onClick = onFinish) { Text(stringResource(R.string.help_support_discard)) }
            },
            dismissButton = {
                TextButton(onClick = viewModel::onDiscardDialogDismissed) {
                    Text(stringResource(R.string.help_support_keep_editing))
                }
            },
        )
    }
}
