package com.pelnobex.android.latch.qrscan.ui.viewmodel;

/**
 * The camera as the user set it: on or off, and the flash light on or off.
 */
public final class QRCameraState {
    private final boolean cameraOn;
    private final boolean flashLightOn;

    public QRCameraState(boolean cameraOn, boolean flashLightOn) {
        this.cameraOn = cameraOn;
        this.flashLightOn = flashLightOn;
    }

    public boolean isCameraOn() {
        return cameraOn;
    }

    public boolean isFlashLightOn() {
        return flashLightOn;
    }
}
