/*
 * Exercises the account's Compose screens under Robolectric against the server. A test signs in
 * through Host when its screen needs a session, starts the activity with start(), reads the
 * rendered texts through ComposeNodes.shown and taps nodes by their label. Outcomes are checked in
 * three places: the intents the activity starts, the device's AccountManager through signedOut(),
 * and the server itself, through ServerApi or through ended(), which calls the control API
 * directly with the session cookie. Failures are forced by pointing the latch.api.url system
 * property at a closed local port, or by logging the session out before the screen calls the
 * server.
 */
package com.pelnobex.android.latch.activities;

import static com.pelnobex.android.latch.ComposeNodes.shown;
import static com.pelnobex.android.latch.ComposeNodes.tap;
import static com.pelnobex.android.latch.ComposeNodes.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.pelnobex.android.latch.Host;
import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ServerApi;
import com.pelnobex.android.latch.ServerTestCase;
import com.pelnobex.android.latch.activities.deleteaccount.DeleteAccountActivity;
import com.pelnobex.android.latch.activities.deleteaccount.DeleteAccountImplicationsActivity;
import com.pelnobex.android.latch.activities.notification.NewServiceNotificationActivity;
import com.pelnobex.android.latch.helpers.ServiceProxy;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;
import java.util.stream.IntStream;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The account's Compose screens: change password, delete account, pairing token, QR scan, first login. */
public class ComposeAccountScreensTest extends ServerTestCase {

    /**
     * Pops the next intent the activity started; each call consumes one, so calling it twice walks
     * the started intents in turn.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Signed out means the account manager holds no account of the app's own type, which is named
     * by its package; the sign-out flows remove that account.
     */
    private static boolean signedOut() {
        return AccountManager.get(RuntimeEnvironment.getApplication())
                .getAccountsByType(RuntimeEnvironment.getApplication().getPackageName()).length == 0;
    }

    /** Whether the server has ended this session: it answers code 105 (not logged in) to it. */
    private boolean ended(String session) {
        try {
            // Requests the applications list with only the session cookie. The whole body is read
            // as one token through the \A delimiter and searched for code 105, so any other
            // answer, success included, counts as still active.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/control/1.8/applications")
                    .openConnection();
            c.setRequestProperty("Cookie", "PATH2_SESSION=" + session);
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
                return s.useDelimiter("\\A").next().contains("\"code\":105");
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void changePasswordEmailsTheLinkThenLogsOutToLanding() throws Exception {
        String session = Host.signIn(server, "user@example.com", "secret123");
        ChangePasswordActivity activity = start(ChangePasswordActivity.class, null);
        // The intro text names the signed-in user's email, showing the screen read the account.
        assertTrue(shown(activity).contains(activity.getString(R.string.change_password_text, "user@example.com")));

        tap(activity, activity.getString(R.string.change_password_send));
        String sent = activity.getString(R.string.change_password_sent, "user@example.com");
        // Sending is asynchronous; the confirmation text appears only once the server has taken
        // the request.
        waitFor(() -> shown(activity).contains(sent));
        tap(activity, activity.getString(R.string.change_password_logout));

        // Logging out removes the local account, then the landing screen starts and this one
        // finishes; the server's end of the session is polled separately, since it may come later.
        waitFor(ComposeAccountScreensTest::signedOut);
        assertEquals(LandingActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        waitFor(() -> ended(session));
    }

    @Test
    public void changePasswordWithoutConnectionShowsTheFailureAndStays() throws Exception {
        Host.signIn(server, "user@example.com", "secret123");
        ChangePasswordActivity activity = start(ChangePasswordActivity.class, null);
        // Set after the screen starts, so the send request goes to port 1 on loopback, where
        // nothing listens, and fails to connect.
        System.setProperty("latch.api.url", "http://127.0.0.1:1");

        tap(activity, activity.getString(R.string.change_password_send));
        waitFor(() -> shown(activity).contains(activity.getString(R.string.change_password_failed)));
        // Back closes the screen but, unlike the success path, leaves the account signed in.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(signedOut());
    }

    @Test
    public void deletingTheAccountAfterItsImplicationsDeletesItOnTheServerAndOpensLanding() throws Exception {
        String session = Host.signIn(server, "user@example.com", "secret123");
        ServiceProxy latches = LatchApplication.getInstance().getLatchManager();
        // Loading the latches as the dashboard does fills the manager, so the implications screen
        // has counts to show; the ROOT service appearing marks the load as done.
        latches.resetFirebase(RuntimeEnvironment.getApplication());   // the user's latches, as the dashboard loads them
        waitFor(() -> latches.getServiceOrNull("ROOT") != null);

        DeleteAccountImplicationsActivity implications = start(DeleteAccountImplicationsActivity.class, null);
        // what goes with the account: the seed user's three latches and one TOTP account
        waitFor(() -> shown(implications).containsAll(Arrays.asList(
                implications.getString(R.string.delete_account_implications_latches, 3),
                implications.getString(R.string.delete_account_implications_totps, 1))));
        // Continuing finishes the implications screen and starts the deletion screen, whose intent
        // is reused below to build it.
        tap(implications, implications.getString(R.string.delete_account_continue));
        Intent deletion = next(implications);
        assertTrue(implications.isFinishing());
        assertEquals(DeleteAccountActivity.class.getName(), deletion.getComponent().getClassName());

        DeleteAccountActivity activity = start(DeleteAccountActivity.class, deletion);
        // Both taps are needed: the confirm control first, then the delete button.
        tap(activity, activity.getString(R.string.delete_account_confirm));
        tap(activity, activity.getString(R.string.delete_account_button));
        waitFor(activity::isFinishing);

        assertEquals(LandingActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(signedOut());
        // After deletion the old session is ended and signing in again must fail; Host.signIn
        // reports a refusal with IllegalStateException, so reaching the AssertionError means the
        // account survived.
        assertTrue(ended(session));
        try {
            Host.signIn(server, "user@example.com", "secret123");
            throw new AssertionError("the deleted account can still sign in");
        } catch (IllegalStateException refused) {
            // the account is gone
        }
    }

    @Test
    public void deletingTheAccountRefusedByTheServerShowsTheFailure() throws Exception {
        String session = Host.signIn(server, "user@example.com", "secret123");
        // The extra marks the implications as accepted, so the implications screen is not needed.
        DeleteAccountActivity activity = start(DeleteAccountActivity.class,
                new Intent().putExtra("deleteImplicationsAccepted", true));
        // Logging out before the taps makes the delete request fail on the server, so the failure
        // text shows and the local account stays.
        ServerApi.call(server, session, "GET", "logout", null);   // the session ends meanwhile

        tap(activity, activity.getString(R.string.delete_account_confirm));
        tap(activity, activity.getString(R.string.delete_account_button));
        waitFor(() -> shown(activity).contains(activity.getString(R.string.delete_account_failed)));
        assertFalse(activity.isFinishing());
        assertFalse(signedOut());
    }

    @Test
    public void pairingTokenShowsTheServersCodeCountingDown() throws Exception {
        Host.signIn(server, "user@example.com", "secret123");
        PairingTokenActivity activity = start(PairingTokenActivity.class, null);
        // The token first shows 2 minutes and 0 seconds left.
        waitFor(() -> shown(activity).contains(activity.getString(R.string.pairing_token_expires_in, 2, 0)));
        // The code is matched by pattern, six capitals or digits, since its value comes from the
        // server.
        assertTrue(shown(activity).toString(), shown(activity).stream().anyMatch(t -> t.matches("[A-Z0-9]{6}")));

        // as the clock moves on, the time left counts down
        waitFor(() -> IntStream.range(0, 60).mapToObj(s -> activity.getString(R.string.pairing_token_expires_in, 1, s))
                .anyMatch(shown(activity)::contains));
    }

    @Test
    public void pairingTokenRefusedByTheServerShowsTheFailureAndOffersANewCode() throws Exception {
        String session = Host.signIn(server, "user@example.com", "secret123");
        // The session is logged out before the screen opens, so its token request is refused.
        ServerApi.call(server, session, "GET", "logout", null);
        PairingTokenActivity activity = start(PairingTokenActivity.class, null);
        waitFor(() -> shown(activity).contains(activity.getString(R.string.pairing_token_failed)));
        assertTrue(shown(activity).contains(activity.getString(R.string.pairing_token_new)));
    }

    @Test
    public void scannedTotpCodeIsAddedOnTheServerAndShownAsNewService() throws Exception {
        String session = Host.signIn(server, "user@example.com", "secret123");
        QRScanCameraXActivity activity = start(QRScanCameraXActivity.class, null);
        // the text the camera's decoder hands the screen
        QRScanCameraXActivity.getViewModel(activity)
                .onReadQRContent("otpauth://totp/Acme:bob@example.com?secret=JBFHX9CSUMMI2IFV&issuer=Acme");

        // The view model is fed the decoded text directly, so no camera is needed; the screen adds
        // the code on the server before starting anything, hence the wait for a started intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent added = next(activity);   // the last started comes first: the dashboard, then the new account on it
        assertEquals(NewServiceNotificationActivity.class.getName(), added.getComponent().getClassName());
        assertEquals(DashboardActivity.class.getName(), next(activity).getComponent().getClassName());
        // The new entry's operation_id extra is the key of the added code in the server's totp
        // map, which must hold the issuer, account name and secret parsed from the otpauth text.
        JSONObject totp = ServerApi.call(server, session, "GET", "applications", null).getJSONObject("totp")
                .getJSONObject(added.getStringExtra("operation_id"));
        assertEquals("Acme", totp.getString("name"));
        assertEquals("bob@example.com", totp.getString("accountName"));
        assertEquals("JBFHX9CSUMMI2IFV", totp.getString("secret"));
    }

    @Test
    public void unusableQrCodeShowsItsErrorAndScanningGoesOn() {
        QRScanCameraXActivity activity = start(QRScanCameraXActivity.class, null);
        // A web address is not an otpauth code, so the screen shows its error and adds nothing.
        QRScanCameraXActivity.getViewModel(activity).onReadQRContent("https://example.com/not-a-code");
        waitFor(() -> shown(activity).contains(activity.getString(R.string.qr_error)));

        // Retry clears the error and keeps the scanning screen open.
        tap(activity, activity.getString(R.string.qr_scan_retry));
        waitFor(() -> !shown(activity).contains(activity.getString(R.string.qr_error)));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void firstLoginAnimationMarksFirstLoginDoneThenOpensTheDashboard() {
        FirstLoginAnimationActivity activity = start(FirstLoginAnimationActivity.class, null);
        assertTrue(shown(activity).contains(activity.getString(R.string.first_login_title)));
        // The flag is still unset while the animation shows; it is set only when the screen moves
        // on.
        assertFalse(activity.getUserPersistentPreferences().isFirstLoginCompleted());

        // The dashboard opens after the animation ends, so the wait is for the first started
        // intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.getUserPersistentPreferences().isFirstLoginCompleted());
    }
}
