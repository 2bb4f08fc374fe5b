package com.pelnobex.android.latch.rename.ui.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel

/** The rename screen's state for the item [operationId], kept across configuration changes. */
@Composable
fun rememberRenameViewModel(operationId: String): RenameState =
    viewModel(key = "rename:$operationId") { RenameState(operationId) }
