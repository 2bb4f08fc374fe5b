/*
 * Shared body of both authorization-control alerts: it turns state changes into navigation
 * (closing the screen, opening the latch's controls) and lays out the common frame with three
 * buttons.
 */
package com.pelnobex.android.latch.notifications.common.ui

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.pelnobex.android.latch.R
import com.pelnobex.android.latch.activities.LastOperationActivity
import com.pelnobex.android.latch.notifications.common.LatchAlertState

/**
 * The two authorization-control alerts: refreshed on resume, "understood" closes the screen, "go to
 * authorization control" opens the latch's controls, and the latches can be reached from here.
 */
@Composable
fun AuthControlAlert(
    title: String,
    texts: List<String>,
    state: LatchAlertState,
    onResume: () -> Unit,
    onDismiss: () -> Unit,
    onGoToLatches: () -> Unit,
    onUnderstood: () -> Unit,
    onGoToAuthControl: () -> Unit,
) {
    // Runs onResume on every ON_RESUME, the first one included.
    OnScreenResumed(onResume)
    val context = LocalContext.current
    // Keyed on the flag, so onDismiss runs once when it turns true, not on each recomposition.
    LaunchedEffect(state.isUnderstood) {
        if (state.isUnderstood) onDismiss()
    }
    // Starts LastOperationActivity with the latch id as "operation_id" whenever the target changes
    // to a non-null id; the same id again starts nothing until the target has gone back to null,
    // as LatchAlertViewModel.onResumeActions sets it.
    LaunchedEffect(state.authControlTarget) {
        state.authControlTarget?.let { latchId ->
            context.startActivity(
                Intent(context, LastOperationActivity::class.java).putExtra("operation_id", latchId)
            )
        }
    }
    LatchAlertContent(
        title = title,
        alert = state.alert,
        loading = state.isLoading,
        onClose = onDismiss,
        texts = texts,
    ) {
        AlertPrimaryButton(stringResource(R.string.latch_alert_understood), onClick = onUnderstood)
        AlertSecondaryButton(stringResource(R.string.latch_alert_go_to_auth_control), onGoToAuthControl)
        AlertSecondaryButton(stringResource(R.string.latch_alert_go_to_latches), onGoToLatches)
    }
}
