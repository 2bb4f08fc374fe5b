package com.pelnobex.android.latch.qrscan.ui.viewmodel;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.api.callback.BaseCallback;
import com.pelnobex.android.latch.commons.analytics.AnalyticsScreen;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;
import com.pelnobex.android.latch.model.TotpAccount;
import com.pelnobex.android.latch.qrscan.domain.QRProcessedResponse;

import org.json.JSONObject;

import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Reads the text of a scanned QR code: an otpauth://totp/ URI becomes a TOTP account to add, which
 * is then created on the server and kept with the user's accounts; anything else is reported.
 */
@HiltViewModel
public class QRScanViewModel extends ViewModel {
    private static final String TOTP_PREFIX = "otpauth://totp/";

    private final Context context;
    private final MutableStateFlow<QRScanScreenState> scanState = StateFlowKt.MutableStateFlow(idle());
    private final MutableStateFlow<QRCameraState> cameraState = StateFlowKt.MutableStateFlow(new QRCameraState(true, false));
    private AnalyticsScreen analyticsScreen;

    @Inject
    public QRScanViewModel(@ApplicationContext Context context) {
        this.context = context;
    }

    private static QRScanScreenState idle() {
        return new QRScanScreenState(null, false, false, TypeMessageQrInfo.NONE);
    }

    public StateFlow<QRScanScreenState> scanState() {
        return scanState;
    }

    public StateFlow<QRCameraState> cameraState() {
        return cameraState;
    }

    /** Reports the screen to analytics under this name, the first time it is set. */
    public void setAnalyticsScreen(AnalyticsScreen screen) {
        if (analyticsScreen == null && screen != null) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen.getScreenName());
            AnalyticsLogger.Companion.sendEvent(context, FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }
        analyticsScreen = screen;
    }

    public void onReadQRContent(String content) {
        QRScanScreenState state = scanState.getValue();
        if (state.getResponse() != null || state.isProcessing() || state.getShowError()) {
            return;
        }
        String text = content.trim();
        QRProcessedResponse response = text.toLowerCase(Locale.ROOT).startsWith(TOTP_PREFIX) ? parseTotpUri(text) : null;
        if (response != null) {
            scanState.setValue(new QRScanScreenState(response, false, false, TypeMessageQrInfo.NONE));
        } else {
            TypeMessageQrInfo type = text.toLowerCase(Locale.ROOT).contains("phonefactor")
                    ? TypeMessageQrInfo.QR_RESPONSE_PHONE_FACTOR : TypeMessageQrInfo.QR_RESPONSE_INVALID_QR;
            scanState.setValue(new QRScanScreenState(null, false, true, type));
        }
    }

    /**
     * otpauth://totp/[issuer:]account?secret=...&issuer=...&algorithm=...&digits=...&period=...;
     * null without a secret or an account.
     */
    static QRProcessedResponse parseTotpUri(String text) {
        Uri uri = Uri.parse(text);
        String label = uri.getPath() == null ? "" : uri.getPath().replaceFirst("^/", "");
        String account = label;
        String issuer = "";
        int colon = label.indexOf(':');
        if (colon >= 0) {
            issuer = label.substring(0, colon).trim();
            account = label.substring(colon + 1).trim();
        }
        String issuerParameter = uri.getQueryParameter("issuer");
        if (issuerParameter != null && !issuerParameter.trim().isEmpty()) {
            issuer = issuerParameter.trim();
        }
        String secret = uri.getQueryParameter("secret");
        if (secret == null || secret.trim().isEmpty() || account.isEmpty()) {
            return null;
        }
        // as the zxing path does: the issuer (else the label) is the name, the account below it
        boolean hasIssuer = !issuer.isEmpty();
        return new QRProcessedResponse(hasIssuer ? issuer : account, hasIssuer ? account : "", secret.trim(),
                orEmpty(uri.getQueryParameter("algorithm")), orEmpty(uri.getQueryParameter("digits")),
                orEmpty(uri.getQueryParameter("period")));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Creates the TOTP account on the server and keeps it with the user's accounts; onTotpId gets
     * the new account's id (on the main thread).
     */
    public void processResponse(QRProcessedResponse response, Function1<String, Unit> onTotpId) {
        if (scanState.getValue().isProcessing()) {
            return;
        }
        scanState.setValue(new QRScanScreenState(response, true, false, TypeMessageQrInfo.NONE));
        Map<String, String> params = response.toParams();
        LatchApiClient.createTotp(params, new BaseCallback() {
            @Override
            public void onResponse(int status, ApiResponse apiResponse) {
                JSONObject data = apiResponse.getData();
                String totpId = apiResponse.isSuccess() && data != null ? data.optString("totpId", "") : "";
                if (totpId.isEmpty()) {
                    scanState.setValue(new QRScanScreenState(null, false, true, TypeMessageQrInfo.NONE));
                    return;
                }
                // Kept with the accounts already loaded; without them (nothing loaded yet) the
                // dashboard reads the new account from the server.
                if (LatchApplication.getInstance().getLatchManager().getServiceOrNull("ROOT") != null) {
                    LatchApplication.getInstance().getLatchManager().addTotp(new TotpAccount(totpId, params.get("name"),
                            params.get("accountName"), params.get("secret"), params.get("algorithm"),
                            parseInteger(params.get("digits")), parseInteger(params.get("period"))));
                }
                scanState.setValue(idle());
                new Handler(Looper.getMainLooper()).post(() -> onTotpId.invoke(totpId));
            }
        });
    }

    private static Integer parseInteger(String value) {
        try {
            return value == null ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Leaving the screen: whatever was read and not added is dropped. */
    public void onBack() {
        if (!scanState.getValue().isProcessing()) {
            scanState.setValue(idle());
        }
    }

    /** The screen is in front again: scanning goes on with the camera as the user left it. */
    public void onResumeAction() {
        QRScanScreenState state = scanState.getValue();
        if (!state.isProcessing() && state.getResponse() != null) {
            scanState.setValue(idle());
        }
    }

    public void onToggleCamera(boolean on) {
        cameraState.setValue(new QRCameraState(on, on && cameraState.getValue().isFlashLightOn()));
    }

    public void onToggleFlashLight(boolean on) {
        QRCameraState state = cameraState.getValue();
        cameraState.setValue(new QRCameraState(state.isCameraOn(), state.isCameraOn() && on));
    }

    public void resetShowError() {
        scanState.setValue(idle());
    }
}
