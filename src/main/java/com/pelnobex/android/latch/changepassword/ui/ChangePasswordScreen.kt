/*
 * Draws the change-password screen from the view model's uiState and recomposes whenever it emits.
 * The header's back arrow calls onBack. The body shows either the request text with the email,
 * plus an error line after a failed attempt, or the confirmation once the email is sent. The
 * bottom button calls onSendEmailClicked and is disabled while sending. After success it is
 * replaced by a button that calls onLogout, which does nothing by default.
 */
package com.pelnobex.android.latch.changepassword.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelnobex.android.latch.R
import com.pelnobex.android.latch.changepassword.ui.viewmodel.ChangePasswordViewModel

/**
 * Change password: asks the server to email the account a link to set a new password; once sent,
 * the only way on is to log out (back does it too).
 */
@Composable
fun ChangePasswordScreen(viewModel: ChangePasswordViewModel, onBack: () -> Unit, onLogout: () -> Unit = {}) {
    // No initial value is passed, so the current state is read at once; the screen draws from the
    // start and redraws on each new state.
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.compose_back))
            }
            Text(stringResource(R.string.change_password_title), style = MaterialTheme.typography.titleLarge)
        }
        // weight(1f) gives this column the free height, keeping the progress indicator and button
        // at the bottom.
        Column(Modifier.weight(1f).fillMaxWidth().padding(24.dp)) {
            if (state.isSent) {
                Text(stringResource(R.string.change_password_sent, state.email), style = MaterialTheme.typography.bodyLarge)
            } else {
                Text(stringResource(R.string.change_password_text, state.email), style = MaterialTheme.typography.bodyLarge)
                // The error line appears only while isSent is false; once the email is sent, the
                // confirmation replaces it.
                if (state.isFailed) {
                    Spacer(Modifier.height(16.dp))
                    Text(
                        stringResource(R.string.change_password_failed),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
        // The indicator does not depend on isSent, so its visibility rests on isSending alone.
        if (state.isSending) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
        }
        if (state.isSent) {
            Button(onClick = onLogout, modifier = Modifier.fillMaxWidth().padding(24.dp)) {
                Text(stringResource(R.string.change_password_logout))
            }
        } else {
            // The button is disabled while isSending is true, so it cannot start another send
            // during that time.
            Button(
                onClick = { viewModel.onSendEmailClicked() },
                enabled = !state.isSending,
                modifier = Modifier.fillMaxWidth().padding(24.dp),
            ) {
                Text(stringResource(R.string.change_password_send))
            }
        }
    }
}
