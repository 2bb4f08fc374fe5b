@file:JvmName("FolderViewModelProvider")

package com.pelnobex.android.latch.folder.ui.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel

/** The move-to-folder state for the item [operationId], kept across configuration changes. */
@Composable
fun provide(operationId: String): FolderViewModel =
    viewModel(key = "folder:$operationId") { FolderViewModel(operationId) }
