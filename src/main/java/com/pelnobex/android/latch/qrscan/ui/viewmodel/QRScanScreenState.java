package com.pelnobex.android.latch.qrscan.ui.viewmodel;

import com.pelnobex.android.latch.qrscan.domain.QRProcessedResponse;

/**
 * The scanning as shown: the TOTP account read and waiting to be added (null when none), whether it
 * is being added, and the message of a code that could not be used.
 */
public final class QRScanScreenState {
    private final QRProcessedResponse response;
    private final boolean processing;
    private final boolean showError;
    private final TypeMessageQrInfo messageType;

    public QRScanScreenState(QRProcessedResponse response, boolean processing, boolean showError, TypeMessageQrInfo messageType) {
        this.response = response;
        this.processing = processing;
        this.showError = showError;
        this.messageType = messageType;
    }

    public QRProcessedResponse getResponse() {
        return response;
    }

    public boolean isProcessing() {
        return processing;
    }

    public boolean getShowError() {
        return showError;
    }

    /** NONE with showError: the account could not be added on the server. */
    public TypeMessageQrInfo getMessageType() {
        return messageType;
    }
}
