/*
 * Abstract activity that turns a scanned otpauth TOTP URI into an API registration.
 * onActivityResult URL-decodes the scan text and checks it against a pattern, and handleOtpUri
 * parses the label and query parameters into fields. It then shows a naming dialog, and
 * OtpRenameDialogListener calls saveTotp with the user's text to send the parameters through
 * LatchApiClient.createTotp. The fields carry state between these steps, so saveTotp depends on an
 * earlier handleOtpUri call.
 */
package com.pelnobex.android.latch.activities.totp;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.utils.AppUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * TotpUriActivity
 *
 * Base QR reading activity.
 * Provides a method for registering TOTP URIs with the back end.
 */
public abstract class TotpUriActivity extends ToolbarActivity {

    /**
     * Set by handleOtpUri just before the dialog is shown. It decides whether saveTotp writes the
     * user's text into issuer or into accountLabel.
     */
    private boolean hasIssuer;
    private String accountLabel;
    /**
     * After parsing with an issuer parameter, this holds the text after the label's colon, not the
     * issuer parameter's value.
     */
    private String issuer;
    /**
     * Null until handleOtpUri runs, and saveTotp calls replaceAll on it without a null check.
     */
    private String otpSecret;

    // Optional parameters
    private String algorithm;
    private String digits;
    private String period;

    /**
     * Register TOTP with API.
     */
    final void saveTotp(final String userLabel) {
        // With an issuer, the typed text always replaces issuer, even when empty. Without one, an
        // empty entry keeps the scanned label.
        if (hasIssuer) {
            issuer = userLabel;
        } else {
            if (!userLabel.isEmpty()) {
                accountLabel = userLabel;
            }
        }

        Map<String, String> params = new HashMap<>();
        // The "name" key takes accountLabel and the "accountName" key takes issuer, following the
        // mapping made in handleOtpUri.
        params.put("name", accountLabel);
        params.put("accountName", issuer);
        // Spaces are removed and letters upper-cased, so "jbsw y3dp" is sent as "JBSWY3DP".
        params.put("secret", otpSecret.replaceAll(" ", "").toUpperCase(Locale.ROOT));
        // Optional values are sent only when non-empty, so missing query parameters are left out
        // of the request.
        if (null != algorithm && !algorithm.isEmpty()) {
            params.put("algorithm", algorithm);
        }
        if (null != digits && !digits.isEmpty()) {
            params.put("digits", digits);
        }
        if (null != period && !period.isEmpty()) {
            params.put("period", period);
        }

        LatchApiClient.createTotp(this, params, true);
    }

    /**
     * Take the raw TOTP URI from a QR scan, perform a few initial sanity checks,
     * and ask the user for a label to give to the resulting TOTP credential.
     *
     * @param otpUri  Scan result
     */
    public void handleOtpUri(final String otpUri) {

        // Every occurrence of the scheme prefix is removed, leaving "label?query".
        String baseText = otpUri.replace("otpauth://totp/", "");
        // All fields are reset so values from an earlier scan cannot carry into this one.
        otpSecret = "";
        accountLabel = "";
        issuer = "";
        algorithm = "";
        digits = "";
        period = "";

        // Without a "?" nothing is parsed, the secret stays empty and the error toast below is
        // shown.
        if (baseText.contains("?")) {
            String[] origParts = baseText.split("\\?");

            if (origParts.length > 1) {
                accountLabel = origParts[0].contains(":")
                        ? origParts[0].split(":")[0]
                        : origParts[0];
                String[] params = origParts[1].split("&");
                for (String param : params) {
                    // Matching is by substring. For "issuer=Acme", the earlier label "Acme" moves
                    // to issuer and the parameter's value becomes accountLabel.
                    if (param.contains("issuer")) {
                        issuer = accountLabel;
                        accountLabel = param.split("=", -1)[1];
                    }

                    if (param.contains("secret")) {
                        otpSecret = param.split("=", -1)[1];
                    }

                    if (param.contains("algorithm")) {
                        algorithm = param.split("=", -1)[1];
                    }

                    if (param.contains("digits")) {
                        digits = param.split("=", -1)[1];
                    }

                    if (param.contains("period")) {
                        period = param.split("=", -1)[1];
                    }
                }

                if (origParts[0].contains(accountLabel + ":")) {
                    String[] labelTokens = origParts[0].split(Pattern.quote(accountLabel + ":"));
                    if (labelTokens.length > 1) {
                        issuer = labelTokens[1];
                    }
                }
            }
        }

        // A scan without a secret or label shows qr_error and opens no dialog, so saveTotp is
        // never reached.
        if (otpSecret.isEmpty() || accountLabel.isEmpty()) {
            AppUtils.showToast(this, R.string.qr_error);
        } else {
            // Ask whether to accept, or name the account
            hasIssuer = !issuer.isEmpty();
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(R.string.rename_totp_account);
            String msg = hasIssuer
                    ? getString(R.string.rename_totp_account_message_with_issuer, accountLabel, issuer)
                    : getString(R.string.rename_totp_account_message, accountLabel);
            alert.setMessage(msg);

            final EditText input = new EditText(this);
            // The field is prefilled with the value that saveTotp will overwrite, so pressing OK
            // unchanged keeps the scanned value.
            input.setText(hasIssuer ? issuer : accountLabel);
            if (!hasIssuer) {
                input.setHint(accountLabel);
            }
            input.setInputType(InputType.TYPE_CLASS_TEXT);
            alert.setView(input);

            // Only a positive button is set, so closing the dialog any other way saves nothing.
            alert.setPositiveButton(android.R.string.ok, new OtpRenameDialogListener(this, input));

            alert.show();
        }
    }

    /**
     * Treat result of a QR scan.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the QR scanner's request code is handled, and other results are left to the super
        // call above.
        if (resultCode == RESULT_OK && requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                String contents = result.getContents();
                if (!TextUtils.isEmpty(contents)) {
                    try {
                        // UTF-8 must be supported by every Java platform, so the decoded text is
                        // what gets matched below.
                        contents = URLDecoder.decode(contents, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        // ignore
                    }

                    if (contents.matches("otpauth://totp/.*(secret=[A-Za-z0-9]{1,256}$|secret=[A-Za-z0-9]{1,256}&.*)")) {
                        handleOtpUri(contents);
                    } else {
                        if (contents.startsWith("phonefactor://")) {
                            AppUtils.showToast(getApplicationContext(), R.string.qr_phonefactor);
                        } else {
                            AppUtils.showToast(getApplicationContext(), R.string.qr_error);
                        }
                    }
                }
            }
        }
    }

}
