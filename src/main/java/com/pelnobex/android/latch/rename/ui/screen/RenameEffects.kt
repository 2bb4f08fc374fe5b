/*
 * Draws the rename form for a folder, latch or TOTP account from a RenameState, and turns the
 * state's effect into the caller's onClose or onRenamed callback. Every user event goes straight
 * to a RenameState method, which updates the observable fields that the next recomposition reads;
 * the composable keeps no state of its own. Checking and saving happen in onSaveClicked, and only
 * the RENAMED effect it sets reaches onRenamed.
 */
@file:JvmName("RenameEffects")

package com.pelnobex.android.latch.rename.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.pelnobex.android.latch.R
import com.pelnobex.android.latch.rename.ui.viewmodel.AccountNameError
import com.pelnobex.android.latch.rename.ui.viewmodel.ItemType
import com.pelnobex.android.latch.rename.ui.viewmodel.NameError
import com.pelnobex.android.latch.rename.ui.viewmodel.RenameEffect
import com.pelnobex.android.latch.rename.ui.viewmodel.RenameState

/**
 * The rename form for [state], and its effects: [onClose] when the user leaves it (or there is
 * nothing to rename), [onRenamed] once the new name is saved.
 */
@Composable
fun handleEffects(state: RenameState, onClose: () -> Unit, onRenamed: () -> Unit) {
    // Keyed on the effect, so the block runs again only when the effect changes. CLOSE set at
    // start (no item found for the id) closes the screen at once, and recompositions with the same
    // effect don't repeat the callback.
    LaunchedEffect(state.effect) {
        when (state.effect) {
            RenameEffect.CLOSE -> onClose()
            RenameEffect.RENAMED -> onRenamed()
            null -> Unit
        }
    }
    val title = when (state.itemType) {
        ItemType.FOLDER -> R.string.dialog_rename_group_title
        ItemType.TOTP -> R.string.dialog_rename_service_title
        ItemType.LATCH -> R.string.dialog_rename_latch_name
    }
    // Only folders get the group label; latches and TOTP accounts share the service one.
    val label = if (state.itemType == ItemType.FOLDER) R.string.dialog_rename_group_name else R.string.dialog_rename_service_name
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = state::onCloseClicked) { Text(stringResource(R.string.compose_close)) }
            Text(stringResource(title), style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
        }
        // Input over RenameState.MAX_LENGTH (50) is not taken: pasting 51 characters keeps the
        // previous name and shows the too-long error. The placeholder shows defaultName, which
        // save uses when the field is blank. With no error, supportingText is null, so no helper
        // line is drawn.
        OutlinedTextField(
            value = state.name,
            onValueChange = state::onNameChanged,
            label = { Text(stringResource(label)) },
            placeholder = { Text(state.defaultName) },
            singleLine = true,
            isError = state.nameError != null,
            supportingText = state.nameError?.let { { Text(stringResource(it.message())) } },
            keyboardOptions = KeyboardOptions(imeAction = if (state.itemType == ItemType.TOTP) ImeAction.Next else ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { state.onSaveClicked() }),
            modifier = Modifier.fillMaxWidth(),
        )
        // Only TOTP accounts have this second field, so their name field above shows Next instead
        // of Done; onDone, and so saving from the keyboard, fires only from a Done key.
        if (state.itemType == ItemType.TOTP) {
            OutlinedTextField(
                value = state.accountName,
                onValueChange = state::onAccountNameChanged,
                label = { Text(stringResource(R.string.dialog_rename_account)) },
                singleLine = true,
                isError = state.accountNameError != null,
                supportingText = state.accountNameError?.let { { Text(stringResource(it.message())) } },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { state.onSaveClicked() }),
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // Save trims the name, falls back to defaultName when blank, and rejects a folder name
        // that another folder of the same kind already has (ignoring case). It needs a network,
        // then saves and sets RENAMED.
        Button(onClick = state::onSaveClicked, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.dialog_done))
        }
    }
    // Shown when save found no network. Both dismissing and OK clear the flag, and the typed
    // values stay for another try.
    if (state.showNetworkError) {
        AlertDialog(
            onDismissRequest = state::onNetworkErrorShown,
            title = { Text(stringResource(R.string.error_title)) },
            text = { Text(stringResource(R.string.error_no_network)) },
            confirmButton = { TextButton(onClick = state::onNetworkErrorShown) { Text(stringResource(R.string.ok)) } },
        )
    }
}

private fun NameError.message(): Int = when (this) {
    NameError.EMPTY -> R.string.rename_error_empty
    NameError.TOO_LONG -> R.string.rename_error_limit
    NameError.EXISTING_FOLDER -> R.string.rename_error_existing_folder
}

/**
 * Every AccountNameError leads to the length-limit message.
 */
private fun AccountNameError.message(): Int = R.string.rename_error_limit
