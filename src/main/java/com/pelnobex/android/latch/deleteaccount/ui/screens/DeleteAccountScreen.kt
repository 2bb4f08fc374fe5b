/*
 * Renders DeleteAccountViewModel's state. It shows the confirm checkbox only after the
 * implications are accepted, and a hint otherwise. It also shows an error line when deletion
 * failed, a spinner while deleting, and a delete button enabled by canDelete. Clicks go straight
 * to the view model. A LaunchedEffect watches the deleted flag and calls onGoToLanding once it
 * turns true. Kotlin reads the Java getters as properties here (implicationsAccepted, confirmed,
 * isDeleted, canDelete).
 */
package com.pelnobex.android.latch.deleteaccount.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.pelnobex.android.latch.R
import com.pelnobex.android.latch.deleteaccount.ui.viewmodels.DeleteAccountViewModel

/**
 * The deletion itself: the user confirms and the account is deleted on the server; then the app
 * goes back to its landing screen.
 */
@Composable
fun DeleteAccountScreen(viewModel: DeleteAccountViewModel, onClose: () -> Unit, onGoToLanding: () -> Unit = {}) {
    val state by viewModel.uiState.collectAsState()
    // Keyed on isDeleted, the effect runs on first composition with false and does nothing. It
    // restarts when the flag flips to true, so navigation happens as a side effect and not during
    // composition.
    LaunchedEffect(state.isDeleted) {
        if (state.isDeleted) onGoToLanding()
    }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.compose_close))
            }
            Text(stringResource(R.string.delete_account_title), style = MaterialTheme.typography.titleLarge)
        }
        Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp)) {
            Text(stringResource(R.string.delete_account_text), style = MaterialTheme.typography.bodyLarge)
            Spacer(Modifier.height(16.dp))
            if (state.implicationsAccepted) {
                // The whole row is the toggle target with the checkbox role, so tapping the label
                // also toggles. It is disabled while the request runs so the confirmation cannot
                // change mid-deletion.
                Row(
                    modifier = Modifier.toggleable(
                        value = state.confirmed,
                        enabled = !state.isDeleting,
                        role = Role.Checkbox,
                        onValueChange = viewModel::onConfirmedChanged,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // onCheckedChange is null so only the row handles clicks, giving one touch
                    // target and one accessibility node instead of two.
                    Checkbox(checked = state.confirmed, onCheckedChange = null, enabled = !state.isDeleting)
                    Spacer(Modifier.width(8.dp))
                    Text(stringResource(R.string.delete_account_confirm), style = MaterialTheme.typography.bodyMedium)
                }
            } else {
                Text(stringResource(R.string.delete_account_implications_needed), style = MaterialTheme.typography.bodyMedium)
            }
            // Shown after a response that is not a success, until the user toggles the checkbox
            // again.
            if (state.isFailed) {
                Spacer(Modifier.height(8.dp))
                Text(
                    stringResource(R.string.delete_account_failed),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        // Placed outside the scrolling body, just above the button, so it stays visible while
        // deleting.
        if (state.isDeleting) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
        }
        // canDelete requires implications accepted, confirmed, not deleting and not deleted.
        // onDeleteClicked checks the same rule again.
        Button(
            onClick = { viewModel.onDeleteClicked() },
            enabled = state.canDelete,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
            modifier = Modifier.fillMaxWidth().padding(24.dp),
        ) {
            Text(stringResource(R.string.delete_account_button))
        }
    }
}
