package com.pelnobex.android.latch.helpsupportform.ui.viewmodel;

/**
 * The help and support form as shown: the typed email and description, their errors (null when
 * valid), whether the form is being sent or was sent, whether sending failed, and whether the
 * discard question is open.
 */
public final class HelpSupportUiState {
    private final String email;
    private final String description;
    private final EmailError emailError;
    private final DescriptionError descriptionError;
    private final boolean sending;
    private final boolean sent;
    private final boolean failed;
    private final boolean discardDialogShown;

    public HelpSupportUiState(String email, String description, EmailError emailError, DescriptionError descriptionError,
                              boolean sending, boolean sent, boolean failed, boolean discardDialogShown) {
        this.email = email;
        this.description = description;
        this.emailError = emailError;
        this.descriptionError = descriptionError;
        this.sending = sending;
        this.sent = sent;
        this.failed = failed;
        this.discardDialogShown = discardDialogShown;
    }

    public String getEmail() {
        return email;
    }

    public String getDescription() {
        return description;
    }

    public EmailError getEmailError() {
        return emailError;
    }

    public DescriptionError getDescriptionError() {
        return descriptionError;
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

    public boolean isDiscardDialogShown() {
        return discardDialogShown;
    }

    HelpSupportUiState withInput(String email, String description) {
        return new HelpSupportUiState(email, description, null, null, sending, sent, false, discardDialogShown);
    }

    HelpSupportUiState withErrors(EmailError emailError, DescriptionError descriptionError) {
        return new HelpSupportUiState(email, description, emailError, descriptionError, false, false, false, false);
    }

    HelpSupportUiState withSending(boolean sending, boolean sent, boolean failed) {
        return new HelpSupportUiState(email, description, null, null, sending, sent, failed, false);
    }

    HelpSupportUiState withDiscardDialog(boolean shown) {
        return new HelpSupportUiState(email, description, emailError, descriptionError, sending, sent, failed, shown);
    }
}
