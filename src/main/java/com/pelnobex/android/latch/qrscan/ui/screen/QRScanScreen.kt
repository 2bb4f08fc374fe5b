/*
 * Draws the QR scanning screen from two immutable states and hands every user action back through
 * the callbacks it is given. A read TOTP account in scanState goes to onProcessQRResponse through
 * an effect, not a click. While that account is being added, a progress indicator shows below the
 * camera switches. When showError is set, a dialog takes its message from messageType and offers
 * to retry or close. Each switch sends the opposite of its current value, and the state holder
 * decides the result.
 */
package com.pelnobex.android.latch.qrscan.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.pelnobex.android.latch.R
import com.pelnobex.android.latch.qrscan.domain.QRProcessedResponse
import com.pelnobex.android.latch.qrscan.ui.viewmodel.QRCameraState
import com.pelnobex.android.latch.qrscan.ui.viewmodel.QRScanScreenState
import com.pelnobex.android.latch.qrscan.ui.viewmodel.TypeMessageQrInfo

/**
 * Scanning the QR code of a service's TOTP: the camera area (the decoded text of a code comes in
 * through onReadQRContent), camera and flash switches, and what happens with the code read: it is
 * handed on to be added (onProcessQRResponse), or a message says why it cannot be used.
 */
@Composable
fun QRScanScreen(
    scanState: QRScanScreenState,
    cameraState: QRCameraState,
    onCloseWithReset: () -> Unit,
    onReadQRContent: (String) -> Unit,
    onClose: () -> Unit,
    onResumeAction: () -> Unit,
    onProcessQRResponse: (QRProcessedResponse) -> Unit,
    onToggleCamera: (Boolean) -> Unit,
    onToggleFlashLight: (Boolean) -> Unit,
    onResetShowError: () -> Unit,
) {
    // Runs on every resume, the first one included. In QRScanViewModel, onResumeAction drops a
    // read account that is waiting but not yet being added, so coming back to the screen starts a
    // fresh scan and does not add that account.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { onResumeAction() }
    val response = scanState.response
    // Keyed on both values, so it reruns when either one changes. Traced with QRScanViewModel: a
    // scan sets (response R, not processing), and this calls onProcessQRResponse once.
    // processResponse then sets (R, processing), which reruns the effect with the condition false,
    // so R is not passed on twice. The server's answer clears the response, either through idle()
    // or through the error state.
    LaunchedEffect(response, scanState.isProcessing) {
        if (response != null && !scanState.isProcessing) onProcessQRResponse(response)
    }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onCloseWithReset) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.qr_close))
            }
            Text(stringResource(R.string.qr_scan_title), style = MaterialTheme.typography.titleLarge)
        }
        Text(
            stringResource(R.string.qr_scan_text),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
        )
        // the camera area takes only the room left, so the switches below stay on screen
        CameraArea(
            cameraState,
            Modifier.align(Alignment.CenterHorizontally).weight(1f, fill = false).padding(24.dp).aspectRatio(1f),
        )
        Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center) {
            // QRScanViewModel.onToggleCamera clears the flash when the camera goes off. So with
            // camera and flash both on, switching the camera off turns both off, and switching the
            // camera back on leaves the flash off.
            FilterChip(
                selected = cameraState.isCameraOn,
                onClick = { onToggleCamera(!cameraState.isCameraOn) },
                label = { Text(stringResource(R.string.qr_scan_camera)) },
            )
            Spacer(Modifier.width(16.dp))
            // Disabled while the camera is off, matching onToggleFlashLight, which keeps the flash
            // off whenever the camera is off.
            FilterChip(
                selected = cameraState.isFlashLightOn,
                onClick = { onToggleFlashLight(!cameraState.isFlashLightOn) },
                enabled = cameraState.isCameraOn,
                label = { Text(stringResource(R.string.qr_scan_flash)) },
            )
        }
        // Shown only between processResponse marking the account as being added and the server's
        // answer.
        if (scanState.isProcessing) {
            Spacer(Modifier.height(16.dp))
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            Text(
                stringResource(R.string.qr_scan_adding),
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(8.dp),
            )
        }
    }
    // Retry and dismiss both reset the error. QRScanViewModel ignores new scans while showError is
    // true, so scanning resumes only after that reset.
    if (scanState.showError) {
        AlertDialog(
            onDismissRequest = onResetShowError,
            text = {
                Text(
                    stringResource(
                        when (scanState.messageType) {
                            // onReadQRContent sets this when the rejected text contains
                            // "phonefactor" in any letter case, and any other rejected text gives
                            // the invalid-QR message. NONE, which processResponse sets when the
                            // server returns no totpId, falls to the add-failed message.
                            TypeMessageQrInfo.QR_RESPONSE_PHONE_FACTOR -> R.string.qr_phonefactor
                            TypeMessageQrInfo.QR_RESPONSE_INVALID_QR -> R.string.qr_error
                            else -> R.string.qr_scan_add_failed
                        },
                    ),
                )
            },
            confirmButton = { TextButton(onClick = onResetShowError) { Text(stringResource(R.string.qr_scan_retry)) } },
            dismissButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.qr_close)) } },
        )
    }
}

/** Where the camera's picture goes; the scanned text is delivered through onReadQRContent. */
@Composable
private fun CameraArea(cameraState: QRCameraState, modifier: Modifier) {
    // Only a text on a black square is drawn here, and which text depends on whether the camera is
    // switched on.
    Box(modifier.background(Color.Black), contentAlignment = Alignment.Center) {
        Text(
            stringResource(if (cameraState.isCameraOn) R.string.qr_scan_camera_preview else R.string.qr_scan_camera_off),
            color = Color.White,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(16.dp),
        )
    }
}
