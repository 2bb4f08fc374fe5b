/*
 * Checks how an otpauth URI becomes a TOTP account, either passed straight to handleOtpUri or
 * delivered as a scanner result through onActivityResult. Bad URIs must show the qr_error toast
 * and no dialog. Good ones open a naming prompt, and the account saved from it is read back from
 * the server to check the service name, account name, secret and code options.
 */
package com.pelnobex.android.latch.activities.totp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.TotpTestCase;
import com.pelnobex.android.latch.activities.AddTOTPActivity;
import com.google.zxing.integration.android.IntentIntegrator;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** How a scanned otpauth:// URI becomes an account (TotpUriActivity, here under AddTOTPActivity). */
public class TotpUriActivityTest extends TotpTestCase {

    /**
     * The screen that receives the URIs; created anew before each test.
     */
    private AddTOTPActivity screen;

    @Before
    public void openScreen() {
        dashboard();
        screen = Robolectric.buildActivity(AddTOTPActivity.class).setup().get();
    }

    /** Answers the naming prompt with the text and waits for the server to hold the account of that service. */
    private JSONObject name(String text, String service) throws Exception {
        // The latest alert dialog is the naming prompt; its view is the editable name field.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(prompt).getView()).setText(text);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Saving reaches the server asynchronously, so the test polls until the account under that
        // service exists.
        waitUntil(() -> added(service));
        return serverTotp(service);
    }

    private String promptMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private void scanned(int resultCode, String contents) {
        // Simulates the scanner returning to the screen with the scanned text under SCAN_RESULT.
        shadowOf(screen).callOnActivityResult(IntentIntegrator.REQUEST_CODE, resultCode,
                new Intent().putExtra("SCAN_RESULT", contents));
        advance(20);
    }

    @Test
    public void aUriWithoutSecretOrLabelShowsTheErrorAndAsksNothing() {
        String error = screen.getString(R.string.qr_error);
        // Each URI lacks something: no secret (first two), an empty label, or an empty issuer.
        for (String uri : new String[] {"otpauth://totp/Example?issuer=Example", "otpauth://totp/Example",
                "otpauth://totp/?secret=" + RFC_SECRET, "otpauth://totp/Example?secret=" + RFC_SECRET + "&issuer="}) {
            // Reset on each pass, so the toast checked belongs to the current URI.
            ShadowToast.reset();
            screen.handleOtpUri(uri);
            advance(20);
            assertEquals(uri, error, ShadowToast.getTextOfLatestToast());
        }
        // None of the bad URIs may open the naming prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aLabelAloneNamesTheAccountATypedNameReplacesItAndMissingOptionsKeepTheDefaults() throws Exception {
        screen.handleOtpUri("otpauth://totp/Example?secret=" + RFC_SECRET);
        assertEquals(screen.getString(R.string.rename_totp_account_message, "Example"), promptMessage());
        // An empty answer keeps the label as the service name and saves an empty account name.
        JSONObject kept = name("", "Example");
        assertEquals("", kept.getString("accountName"));
        // With no algorithm, digits or period in the URI, SHA1, 6 and 30 are saved.
        assertEquals("SHA1", kept.getString("algorithm"));
        assertEquals(6, kept.getInt("digits"));
        assertEquals(30, kept.getInt("period"));

        // The lowercase secret with spaces is saved uppercased and without spaces: "jbsw y3dp ehpk
        // 3pxp" becomes "JBSWY3DPEHPK3PXP".
        screen.handleOtpUri("otpauth://totp/Other?secret=jbsw y3dp ehpk 3pxp");
        // Without an issuer, the typed name becomes the service name.
        assertEquals("JBFHX9CSUMMI2IFV", name("Renamed", "Renamed").getString("secret"));
    }

    @Test
    public void anIssuerNamesTheServiceAndTheLabelAfterTheColonTheAccountWhichTheTypedNameReplaces() throws Exception {
        // With an issuer, the part of the label after the colon is the account and fills the name
        // field in advance.
        screen.handleOtpUri("otpauth://totp/Example:alice@example.com?secret=" + RFC_SECRET + "&issuer=Example");
        assertEquals(screen.getString(R.string.rename_totp_account_message_with_issuer, "Example", "alice@example.com"),
                promptMessage());
        assertEquals("alice@example.com",
                ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getText().toString());
        // The typed name replaces the account name, while the service keeps the issuer's name.
        assertEquals("bob@example.com", name("bob@example.com", "Example").getString("accountName"));
    }

    @Test
    public void theOptionalParametersReachTheServer() throws Exception {
        screen.handleOtpUri("otpauth://totp/Example?secret=" + RFC_SECRET + "&algorithm=SHA512&digits=8&period=60");
        JSONObject totp = name("", "Example");
        assertEquals("SHA512", totp.getString("algorithm"));
        assertEquals(8, totp.getInt("digits"));
        assertEquals(60, totp.getInt("period"));
    }

    @Test
    public void onlyAnOtpauthScanWithAPlainSecretReachesThePrompt() {
        // A non-otpauth scheme and a hyphenated secret are both rejected with qr_error.
        scanned(Activity.RESULT_OK, "https://example.com/?secret=" + RFC_SECRET);
        assertEquals(screen.getString(R.string.qr_error), ShadowToast.getTextOfLatestToast());
        scanned(Activity.RESULT_OK, "otpauth://totp/Example?secret=JBSW-Y3DP");
        assertEquals(screen.getString(R.string.qr_error), ShadowToast.getTextOfLatestToast());
        // A phonefactor URI gets its own message instead of the generic error.
        scanned(Activity.RESULT_OK, "phonefactor://activate_account?code=1");
        assertEquals(screen.getString(R.string.qr_phonefactor), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // A cancelled scan is ignored even with a valid URI: no toast, no prompt.
        scanned(Activity.RESULT_CANCELED, "otpauth://totp/Example?secret=" + RFC_SECRET);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A URL-encoded otpauth URI is decoded first and then reaches the prompt like a plain one.
        scanned(Activity.RESULT_OK, "otpauth%3A%2F%2Ftotp%2FExample%3Fsecret%3D" + RFC_SECRET);
        assertEquals(screen.getString(R.string.rename_totp_account_message, "Example"), promptMessage());
    }
}
