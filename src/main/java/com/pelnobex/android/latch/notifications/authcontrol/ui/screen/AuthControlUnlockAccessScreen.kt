/*
 * Builds the texts of the alert for an account used while its latch was open, and passes them with
 * the state and callbacks to AuthControlAlert.
 */
package com.pelnobex.android.latch.notifications.authcontrol.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelnobex.android.latch.R
import com.pelnobex.android.latch.notifications.authcontrol.ui.viewmodel.AuthControlViewModel
import com.pelnobex.android.latch.notifications.common.ui.AuthControlAlert

/** An account was used while its latch was unlocked. */
@Composable
fun AuthControlUnlockAccessScreen(
    uiState: AuthControlViewModel.UiState,
    onResume: () -> Unit,
    onDismiss: () -> Unit,
    onGoToLatches: () -> Unit,
    onUnderstood: () -> Unit,
    onGoToAuthControl: () -> Unit,
) {
    val texts = buildList {
        add(stringResource(R.string.notification_service_access_text_one))
        add(stringResource(R.string.auth_control_unlock_text))
        // Added only when the latch is known and now locked; with no alert yet, null == true is
        // false and only the two fixed texts show.
        if (uiState.alert?.isLocked == true) add(stringResource(R.string.auth_control_now_locked))
    }
    AuthControlAlert(
        title = stringResource(R.string.notification_service_access_title),
        texts = texts,
        state = uiState,
        onResume = onResume,
        onDismiss = onDismiss,
        onGoToLatches = onGoToLatches,
        onUnderstood = onUnderstood,
        onGoToAuthControl = onGoToAuthControl,
    )
}
