/* Stand-in for Fast Android Networking's request error (see AndroidNetworking). */
package com.androidnetworking.error;

public class ANError extends Exception {

    private final int errorCode;

    public ANError(Throwable cause) {
        super(cause);
        this.errorCode = 0;
    }

    public ANError(int errorCode) {
        super("HTTP " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
