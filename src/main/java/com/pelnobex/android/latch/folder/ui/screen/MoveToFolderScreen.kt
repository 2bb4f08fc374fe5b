/*
 * Compose screen for FolderViewModel: a field for a new folder name, a radio list of existing
 * folders and a Done button. All of them read the view model's Compose state, so each change
 * redraws the screen. Clicks and text edits go straight to the view model, and Done passes it the
 * hosting Activity and calls onDone only when it reports that changes were sent. One dialog shows
 * either the network error or the nothing-changed message, and dismissing it clears both flags.
 */
package com.pelnobex.android.latch.folder.ui.screen

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelnobex.android.latch.R
import com.pelnobex.android.latch.folder.ui.viewmodel.FolderViewModel
import com.pelnobex.android.latch.folder.ui.viewmodel.NameError

/** Choose the folder for an item (or name a new one); [onDone] once the change is sent. */
@Composable
fun MoveToFolderScreen(viewModel: FolderViewModel, onBack: () -> Unit, onDone: () -> Unit) {
    // Unwraps the composition's context down to its Activity. If none is found this is null, and
    // Done then does nothing.
    val activity = LocalContext.current.findActivity()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.compose_close)) }
            Text(stringResource(R.string.groups_title), style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.weight(1f))
        }
        Text(stringResource(R.string.groups_new_folder), style = MaterialTheme.typography.titleSmall)
        OutlinedTextField(
            value = viewModel.newFolderName,
            onValueChange = viewModel::onNewFolderNameChanged,
            placeholder = { Text(stringResource(R.string.groups_new_folder)) },
            singleLine = true,
            isError = viewModel.nameError != null,
            supportingText = viewModel.nameError?.let { { Text(stringResource(it.message())) } },
            modifier = Modifier.fillMaxWidth(),
        )
        Text(stringResource(R.string.groups_existing_folders), style = MaterialTheme.typography.titleSmall)
        // The empty-list note sits above the LazyColumn, which still takes its weighted space.
        if (viewModel.folders.isEmpty()) {
            Text(stringResource(R.string.folder_none))
        }
        LazyColumn(Modifier.weight(1f)) {
            // Folder ids serve as item keys, so rows keep their identity across reloads that
            // reorder or rename folders. Ids must therefore be unique in the list.
            items(viewModel.folders, key = { it.id }) { folder ->
                Row(
                    Modifier.fillMaxWidth().clickable { viewModel.onFolderClicked(folder.id) }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = folder.selected, onClick = { viewModel.onFolderClicked(folder.id) })
                    Text(folder.name)
                }
            }
        }
        Button(
            onClick = { if (activity != null && viewModel.onDoneClicked(activity)) onDone() },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.dialog_done)) }
    }
    // Both flags share one dialog. If both were set, the network error text wins.
    if (viewModel.showNetworkError || viewModel.showNothingChanged) {
        AlertDialog(
            onDismissRequest = viewModel::onMessageShown,
            text = {
                Text(stringResource(if (viewModel.showNetworkError) R.string.error_no_network else R.string.groups_none_selected))
            },
            confirmButton = { TextButton(onClick = viewModel::onMessageShown) { Text(stringResource(R.string.ok)) } },
        )
    }
}

/**
 * Maps each name error to its message resource. The when expression is exhaustive over NameError,
 * so a new value will not compile until it is added here.
 */
private fun NameError.message(): Int = when (this) {
    NameError.EMPTY -> R.string.rename_error_empty
    NameError.TOO_LONG -> R.string.rename_error_limit
    NameError.EXISTING_FOLDER -> R.string.rename_error_existing_folder
}

/**
 * Walks down through the base contexts of ContextWrapper until it reaches an Activity, returning
 * null for any other kind of context. tailrec turns the recursion into a loop.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
