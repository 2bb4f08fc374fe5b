/*
 * Shows a tutorial web page with a title bar, a loading bar and two buttons for adding a TOTP
 * account: scan its QR code or type the key. The buttons and the page's JavaScript bridge call the
 * same scan, enter-manually and close handlers, which report to permissionActions and then ask
 * actions to navigate. Scanning asks for the camera only when it isn't granted yet. A refusal sets
 * the flag the caller passes back as showCameraPermissionError, which shows a dialog pointing to
 * the app's settings. Load progress and main-page failures come from the web view's clients.
 */
package com.pelnobex.android.latch.tutorial.ui.screen

import android.Manifest
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.pelnobex.android.latch.R
import com.pelnobex.android.latch.permissions.PermissionUtils

/** What the tutorial screen asks its activity to do. */
class TutorialWebViewActions(
    val onClose: () -> Unit,
    val onNavigateToQRScan: () -> Unit,
    val onNavigateToConfigureTotp: () -> Unit,
    val onOpenAppSettings: () -> Unit,
    val onWebViewError: () -> Unit,
)

/** What the tutorial screen tells its view model about the camera permission and the user's choices. */
class CameraPermissionActions(
    val showError: () -> Unit,
    val resetError: () -> Unit,
    val onGranted: () -> Unit,
    val onDenied: () -> Unit,
    val onEnterManuallyClicked: () -> Unit,
    val onScanQRCodeClicked: () -> Unit,
)

/**
 * A tutorial page (web) about adding a TOTP account, with the two ways to add it: scan its QR code
 * (asking for the camera first) or type the key. The page itself may call them too, through the
 * "Android" JavaScript bridge (scanQR, configureTOTP, closeView). A page that fails to load is
 * reported with onWebViewError.
 */
@Composable
fun TutorialWebViewScreen(
    showCameraPermissionError: Boolean,
    title: String,
    url: String,
    actions: TutorialWebViewActions,
    permissionActions: CameraPermissionActions,
) {
    val context = LocalContext.current
    /**
     * The system dialog's answer. Granted goes to the scanner just as when the camera was already
     * allowed; denied is logged and raises the error dialog through the caller's state.
     */
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            permissionActions.onGranted()
            actions.onNavigateToQRScan()
        } else {
            permissionActions.onDenied()
            permissionActions.showError()
        }
    }
    /**
     * rememberUpdatedState keeps the newest lambda. The web view's bridge captures these once in
     * the factory, and reading them at call time runs the current composition's callbacks, not
     * older ones. The scan click is logged before the permission check, so it counts even when the
     * camera is later refused.
     */
    val scan by rememberUpdatedState {
        permissionActions.onScanQRCodeClicked()
        if (PermissionUtils.isPermissionGranted(context, Manifest.permission.CAMERA)) {
            permissionActions.onGranted()
            actions.onNavigateToQRScan()
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
    val enterManually by rememberUpdatedState {
        permissionActions.onEnterManuallyClicked()
        actions.onNavigateToConfigureTotp()
    }
    /**
     * Held the same way because the factory runs once while the caller's callbacks may change.
     */
    val close by rememberUpdatedState(actions.onClose)
    val webError by rememberUpdatedState(actions.onWebViewError)
    // Loading progress of the page, 0 to 100 (a determinate bar: no endless animation).
    var progress by remember { mutableStateOf(0) }

    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
            TextButton(onClick = close) { Text(stringResource(R.string.compose_close)) }
        }
        // A progress of 40 draws the bar at 0.4. The bar disappears at 100, which onPageFinished
        // sets even if the last progress report was lower.
        if (progress < 100) LinearProgressIndicator(progress = { progress / 100f }, modifier = Modifier.fillMaxWidth())
        // The factory runs only on first composition, so the page loads once. There is no update
        // block, so a later url is not loaded.
        AndroidView(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            factory = { ctx ->
                TutorialWebView(ctx, onProgress = { progress = it }, onError = { webError() },
                    bridge = TutorialBridge(scan = { scan() }, configure = { enterManually() }, close = { close() }))
                    .apply { loadUrl(url) }
            },
        )
        Column(
            Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Same handler as the page's scanQR call.
            Button(onClick = scan, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.add_totp_scan)) }
            OutlinedButton(onClick = enterManually, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.add_totp_manually))
            }
        }
    }
    /**
     * Cancel and dismiss clear the flag through resetError; the settings button only calls
     * onOpenAppSettings.
     */
    if (showCameraPermissionError) {
        AlertDialog(
            onDismissRequest = permissionActions.resetError,
            title = { Text(stringResource(R.string.tutorial_camera_permission_title)) },
            text = { Text(stringResource(R.string.qr_camera_permission)) },
            confirmButton = {
                TextButton(onClick = actions.onOpenAppSettings) { Text(stringResource(R.string.tutorial_open_settings)) }
            },
            dismissButton = {
                TextButton(onClick = permissionActions.resetError) { Text(stringResource(R.string.cancel)) }
            },
        )
    }
}

/** The page's "Android" object; the page calls it off the main thread, so each call is posted there. */
private class TutorialBridge(
    private val scan: () -> Unit,
    private val configure: () -> Unit,
    private val close: () -> Unit,
) {
    private val main = Handler(Looper.getMainLooper())

    /**
     * Only methods with this annotation can be called from the page's script.
     */
    @JavascriptInterface
    fun scanQR() {
        main.post(scan)
    }

    @JavascriptInterface
    fun configureTOTP() {
        main.post(configure)
    }

    @JavascriptInterface
    fun closeView() {
        main.post(close)
    }
}

/**
 * JavaScript is turned on because the page drives the bridge. The lint warnings for that and for
 * the view's non-standard constructor are silenced.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
private class TutorialWebView(
    context: android.content.Context,
    onProgress: (Int) -> Unit,
    onError: () -> Unit,
    bridge: TutorialBridge,
) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
        // The page reaches the bridge as the global object Android.
        addJavascriptInterface(bridge, "Android")
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // newProgress runs from 0 to 100 and feeds the loading bar.
                onProgress(newProgress)
            }
        }
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                onProgress(100)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // isForMainFrame != false holds for the main page and for a null request. So a
                // failing image or script is ignored, but a failing page reports an error.
                if (request?.isForMainFrame != false) onError()
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                // An HTTP error status for the page itself, such as 404, is reported the same way;
                // subresources are ignored.
                if (request?.isForMainFrame != false) onError()
            }
        }
    }
}
