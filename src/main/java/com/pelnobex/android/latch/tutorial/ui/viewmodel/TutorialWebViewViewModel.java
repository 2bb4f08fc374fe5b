/*
 * Holds the tutorial screen's camera-permission-error flag as a StateFlow and sends analytics: a
 * screen view each time its lifecycle owner resumes, and one event per user choice. Each report
 * carries the current analytics screen's name. Callers set that screen with setAnalyticsScreen
 * before the screen resumes; until then TUTORIALS is used.
 */
package com.pelnobex.android.latch.tutorial.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pelnobex.android.latch.commons.analytics.AnalyticsScreen;
import com.pelnobex.android.latch.home.domain.AppServices;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The tutorial web page screen: reports the screen (under the analytics screen its caller gave)
 * each time it comes to the front and the user's choices, and holds whether the "camera permission
 * needed" message is shown.
 */
public final class TutorialWebViewViewModel extends AndroidViewModel implements DefaultLifecycleObserver {
    /**
     * Starts false; only showCameraPermissionError and resetShowCameraPermissionError change it.
     */
    private final MutableStateFlow<Boolean> cameraPermissionError = StateFlowKt.MutableStateFlow(false);
    private AnalyticsScreen analyticsScreen = AnalyticsScreen.TUTORIALS;

    public TutorialWebViewViewModel(Application application) {
        super(application);
    }

    public void setAnalyticsScreen(AnalyticsScreen screen) {
        this.analyticsScreen = screen;
    }

    /**
     * Exposed read-only, for the UI to collect.
     */
    public StateFlow<Boolean> getCameraPermissionErrorState() {
        return cameraPermissionError;
    }

    /**
     * Runs only once this object has been added as an observer of a lifecycle.
     */
    @Override
    public void onResume(LifecycleOwner owner) {
        AppServices.trackScreen(getApplication(), analyticsScreen.getScreenName());
    }

    public void onCloseClicked() {
        log("tutorial_close");
    }

    public void onEnterManuallyClicked() {
        log("tutorial_enter_manually");
    }

    public void onScanQRCodeClicked() {
        log("tutorial_scan_qr");
    }

    public void onGrantedCameraPermission() {
        log("camera_permission_granted");
    }

    public void onDeniedCameraPermission() {
        log("camera_permission_denied");
    }

    public void showCameraPermissionError() {
        cameraPermissionError.setValue(true);
    }

    public void resetShowCameraPermissionError() {
        cameraPermissionError.setValue(false);
    }

    /**
     * Each event carries the screen name that is current when it is sent.
     */
    private void log(String event) {
        AppServices.logEvent(getApplication(), event, analyticsScreen.getScreenName());
    }
}
