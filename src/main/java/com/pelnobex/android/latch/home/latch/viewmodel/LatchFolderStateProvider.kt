@file:JvmName("LatchFolderStateProvider")

package com.pelnobex.android.latch.home.latch.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

/** The state of the latch folder [folderId]; [onRatingApp] opens the rating prompt when it's time. */
@Composable
fun provide(folderId: String, onRatingApp: () -> Unit): LatchFolderState {
    val context = LocalContext.current.applicationContext
    val state = viewModel(key = "latch_folder:$folderId") { LatchFolderState(folderId, context) }
    SideEffect { state.onRatingApp = onRatingApp }
    return state
}
