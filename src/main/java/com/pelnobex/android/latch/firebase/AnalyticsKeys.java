package com.pelnobex.android.latch.firebase;

/**
 * Event and parameter names sent by AnalyticsLogger.
 */
public final class AnalyticsKeys {

    private AnalyticsKeys() {
    }

    // Autoclose time chosen for a latch
    public static String getCodeEvent() { return "autoclose_changed"; }
    public static String getCodeParam() { return "minutes"; }

    // Status chosen for a latch or for the root latch
    public static String getAppStatusEvent() { return "latch_status_changed"; }
    public static String getAppIdParam() { return "app_id"; }
    public static String getAppStatusParam() { return "status"; }

    // Login, with or without biometrics
    public static String getFlagEvent() { return "login"; }
    public static String getFlagParam() { return "biometric"; }

    // Suggested TOTP service selected
    public static String getNameEvent() { return "suggestion_selected"; }
    public static String getNameParam() { return "name"; }

    public static String getTokenEvent() { return "password_reset_sent"; }

    // TOTP account added, from a QR code or typed in
    public static String getSourceEvent() { return "totp_added"; }
    public static String getFromParam() { return "source"; }

    public static String getSessionEvent() { return "latches_refreshed"; }

    // Push notifications silenced for a latch
    public static String getMessageEvent() { return "silence_changed"; }
    public static String getMessageStatusParam() { return "status"; }

    public static String getDefaultEvent() { return "group_renamed"; }

    public static String getAlertEvent() { return "totp_delete_requested"; }

    public static String getLockEvent() { return "latch_renamed"; }

    public static String getEmailEvent() { return "email"; }
    public static String getEmailNameParam() { return "name"; }

    public static String getSimpleEvent() { return "group_selected"; }

    // Two-factor state chosen for a latch
    public static String getTypeEvent() { return "two_factor_changed"; }
    public static String getTypeStatusParam() { return "status"; }

    public static String getUnlockEvent() { return "latch_move_requested"; }

    // Root latch toggled
    public static String getActionEvent() { return "root_toggled"; }
    public static String getActionStatusParam() { return "status"; }

    public static String getDeviceEvent() { return "totp_renamed"; }

    public static String getReadyEvent() { return "totp_selected"; }

    // Lock mode chosen for a latch (open, closed, night mode)
    public static String getStatusEvent() { return "lock_status_changed"; }
    public static String getStatusParam() { return "status"; }

    // Lock on request chosen for a latch
    public static String getStatusTypeEvent() { return "lock_on_request_changed"; }
    public static String getStatusTypeParam() { return "status"; }

    public static String getRegistrationEvent() { return "sign_up"; }

    public static String getVerificationEvent() { return "two_factor_requested"; }

    // TOTP code shown for an account
    public static String getServiceEvent() { return "totp_shown"; }
    public static String getServiceIdParam() { return "totp_id"; }
    public static String getServiceNameParam() { return "totp_name"; }
}
