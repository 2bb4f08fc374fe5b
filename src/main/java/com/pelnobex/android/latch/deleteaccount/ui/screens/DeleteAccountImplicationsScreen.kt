/*
 * Lays out the implications step: a top bar with back, a scrolling body with the latch and TOTP
 * counts from the view model's counts flow, and a continue button pinned below the body. Each
 * count has a button that hands off to management through a callback. The screen holds no state of
 * its own and recomposes whenever the flow emits a new array.
 */
package com.pelnobex.android.latch.deleteaccount.ui.screens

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
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelnobex.android.latch.R
import com.pelnobex.android.latch.deleteaccount.ui.viewmodels.DeleteAccountImplicationsViewModel

/**
 * What deleting the account implies: the latches and TOTP accounts go with it. The user can go
 * and manage them first, or continue to the deletion.
 */
@Composable
fun DeleteAccountImplicationsScreen(
    viewModel: DeleteAccountImplicationsViewModel,
    onBack: () -> Unit,
    onManageTotps: () -> Unit,
    onManageLatches: () -> Unit,
    onContinue: () -> Unit = {},
) {
    // A two-element array read by index: 0 is latches, 1 is TOTP accounts. It is {0, 0} until the
    // view model's onResume recounts.
    val counts by viewModel.counts.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.compose_back))
            }
            Text(stringResource(R.string.delete_account_title), style = MaterialTheme.typography.titleLarge)
        }
        // weight(1f) gives the body the height left over by the top bar and the button, so the
        // continue button stays on screen however long the text is. Padding after verticalScroll
        // scrolls with the content.
        Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp)) {
            Text(stringResource(R.string.delete_account_implications_title), style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(16.dp))
            Text(stringResource(R.string.delete_account_implications_text), style = MaterialTheme.typography.bodyLarge)
            Spacer(Modifier.height(16.dp))
            // The count is passed as the format argument of the string resource, for example 3
            // latches fills the placeholder with 3.
            Text(stringResource(R.string.delete_account_implications_latches, counts[0]), style = MaterialTheme.typography.bodyLarge)
            OutlinedButton(onClick = onManageLatches, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.delete_account_manage_latches))
            }
            Spacer(Modifier.height(16.dp))
            Text(stringResource(R.string.delete_account_implications_totps, counts[1]), style = MaterialTheme.typography.bodyLarge)
            OutlinedButton(onClick = onManageTotps, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.delete_account_manage_totps))
            }
        }
        // The error colour marks this as the destructive path. onContinue defaults to doing
        // nothing, so the button is inert unless a caller supplies it.
        Button(
            onClick = onContinue,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
            modifier = Modifier.fillMaxWidth().padding(24.dp),
        ) {
            Text(stringResource(R.string.delete_account_continue))
        }
    }
}
