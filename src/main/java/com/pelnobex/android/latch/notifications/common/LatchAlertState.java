package com.pelnobex.android.latch.notifications.common;

/**
 * State of an alert screen about one latch: the latch (null while loading or unknown), whether the
 * user acknowledged the alert (the screen then closes) and the latch whose controls the screen is
 * asked to open (null when none).
 */
public class LatchAlertState {
    private final LatchAlert alert;
    private final boolean loading;
    private final boolean understood;
    private final String authControlTarget;

    public LatchAlertState(LatchAlert alert, boolean loading, boolean understood, String authControlTarget) {
        this.alert = alert;
        this.loading = loading;
        this.understood = understood;
        this.authControlTarget = authControlTarget;
    }

    public LatchAlert getAlert() {
        return alert;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isUnderstood() {
        return understood;
    }

    public String getAuthControlTarget() {
        return authControlTarget;
    }
}
