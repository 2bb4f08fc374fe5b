package com.pelnobex.android.latch.pairingtoken.ui.viewmodel;

/**
 * The pairing token screen as shown: the token (empty until one arrives), the time on this device
 * when it expires, and whether a token is being requested or the request failed.
 */
public final class PairingTokenUiState {
    private final String token;
    private final long expiresAtMillis;
    private final boolean loading;
    private final boolean failed;

    public PairingTokenUiState(String token, long expiresAtMillis, boolean loading, boolean failed) {
        this.token = token;
        this.expiresAtMillis = expiresAtMillis;
        this.loading = loading;
        this.failed = failed;
    }

    public String getToken() {
        return token;
    }

    public long getExpiresAtMillis() {
        return expiresAtMillis;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isFailed() {
        return failed;
    }
}
