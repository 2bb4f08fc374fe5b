@file:JvmName("TotpFolderViewModelProvider")

package com.pelnobex.android.latch.home.totp.ui.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

/** The view model of the TOTP folder [folderId]; [onRatingApp] opens the rating prompt when it's time. */
@Composable
fun rememberViewModel(folderId: String, onRatingApp: () -> Unit): TotpFolderViewModel {
    val context = LocalContext.current.applicationContext
    val viewModel = viewModel(key = "totp_folder:$folderId") { TotpFolderViewModel(folderId, context) }
    SideEffect { viewModel.onRatingApp = onRatingApp }
    return viewModel
}
