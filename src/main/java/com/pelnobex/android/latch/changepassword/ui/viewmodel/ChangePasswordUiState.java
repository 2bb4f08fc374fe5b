package com.pelnobex.android.latch.changepassword.ui.viewmodel;

/**
 * What the change-password screen shows: the account's address, whether the email with the link
 * is being sent or has been sent, and whether sending failed.
 */
public final class ChangePasswordUiState {
    private final String email;
    private final boolean sending;
    private final boolean sent;
    private final boolean failed;

    public ChangePasswordUiState(String email, boolean sending, boolean sent, boolean failed) {
        this.email = email;
        this.sending = sending;
        this.sent = sent;
        this.failed = failed;
    }

    public String getEmail() {
        return email;
    }

    public boolean isSending() {
        return sending;
    }

    public boolean isSent() {
        return sent;
    }

    public boolean isFailed() {
        return failed;
    }
}
