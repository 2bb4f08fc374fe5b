/*
 * Builds the texts of the refused-access alert and passes them, with the view model's state and
 * the callbacks, to AuthControlAlert, which draws the frame and reacts to state changes.
 */
package com.pelnobex.android.latch.notifications.authcontrol.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelnobex.android.latch.R
import com.pelnobex.android.latch.notifications.authcontrol.ui.viewmodel.AuthControlLockViewModel
import com.pelnobex.android.latch.notifications.common.ui.AuthControlAlert

/** Someone tried to use an account while its latch was locked, and was refused. */
@Composable
fun AuthControlLockAccessScreen(
    uiState: AuthControlLockViewModel.AuthControlLockUiState,
    onResume: () -> Unit,
    onDismiss: () -> Unit,
    onGoToLatches: () -> Unit,
    onUnderstood: () -> Unit,
    onGoToAuthControl: () -> Unit,
) {
    // The two fixed texts always come first; the third is added only when the latch is known and
    // open now, so a null alert (loading or unknown) adds nothing, because null is not equal to
    // false.
    val texts = buildList {
        add(stringResource(R.string.access_notification_text_one))
        add(stringResource(R.string.auth_control_lock_text))
        if (uiState.alert?.isLocked == false) add(stringResource(R.string.latch_alert_already_open))
    }
    AuthControlAlert(
        title = stringResource(R.string.access_notification_title),
        texts = texts,
        state = uiState,
        onResume = onResume,
        onDismiss = onDismiss,
        onGoToLatches = onGoToLatches,
        onUnderstood = onUnderstood,
        onGoToAuthControl = onGoToAuthControl,
    )
}
