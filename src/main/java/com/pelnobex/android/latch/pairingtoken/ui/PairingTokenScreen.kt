/*
 * Shows the pairing token from PairingTokenViewModel with a countdown worked out on screen. A
 * one-second ticker updates the current time until the expiry stored in the state passes. The
 * remaining seconds then pick between the token, an expired message and a button that asks the
 * view model for a new token, with loading and failure checked before either.
 */
package com.pelnobex.android.latch.pairingtoken.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelnobex.android.latch.R
import com.pelnobex.android.latch.pairingtoken.ui.viewmodel.PairingTokenViewModel
import kotlinx.coroutines.delay

/**
 * The pairing token to type into a service, with the time it stays valid counting down; once it
 * expires a new one can be asked for.
 */
@Composable
fun PairingTokenScreen(viewModel: PairingTokenViewModel, onClose: () -> Unit = {}) {
    val state by viewModel.uiState.collectAsState()
    // Held across recompositions; only the ticker below changes it.
    var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
    // Restarts with each new expiry, so a fresh token starts a fresh countdown; the loop ends once
    // the time is reached, so an expired or failed state (expiry 0) costs a single tick.
    LaunchedEffect(state.expiresAtMillis) {
        while (true) {
            now = System.currentTimeMillis()
            if (now >= state.expiresAtMillis) break
            delay(1000)
        }
    }
    // Rounds up to whole seconds: 1,500 ms left gives (1500 + 999) / 1000 = 2, 1 ms gives 1,
    // exactly 0 gives 0, and negative values after expiry are clamped to 0.
    val secondsLeft = ((state.expiresAtMillis - now + 999) / 1000).coerceAtLeast(0)
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.compose_close))
            }
            Text(stringResource(R.string.pairing_token_title), style = MaterialTheme.typography.titleLarge)
        }
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.pairing_token_text), style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
            Spacer(Modifier.height(24.dp))
            // Loading is checked first; a failed state has expiry 0, so its secondsLeft is 0 too
            // and the failure message must come before the countdown branches.
            when {
                state.isLoading -> CircularProgressIndicator()
                state.isFailed -> Text(
                    stringResource(R.string.pairing_token_failed),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center,
                )
                secondsLeft > 0 -> {
                    Text(state.token, fontSize = 40.sp, fontWeight = FontWeight.Bold, letterSpacing = 6.sp)
                    Spacer(Modifier.height(16.dp))
                    // Split into minutes and seconds: 125 seconds left gives 2 and 5.
                    Text(
                        stringResource(R.string.pairing_token_expires_in, secondsLeft / 60, secondsLeft % 60),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                else -> Text(stringResource(R.string.pairing_token_expired), textAlign = TextAlign.Center)
            }
        }
        // Appears after a failure or once the countdown reaches 0, and is hidden while a request
        // runs; requestToken also ignores calls made during one.
        if (!state.isLoading && (state.isFailed || secondsLeft == 0L)) {
            Button(onClick = { viewModel.requestToken() }, modifier = Modifier.fillMaxWidth().padding(24.dp)) {
                Text(stringResource(R.string.pairing_token_new))
            }
        }
    }
}
