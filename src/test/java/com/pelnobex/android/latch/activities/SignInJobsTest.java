/*
 * Runs sign-up, password recovery, logout and the launcher against the server. register fills
 * every registration field with a matching password, checks the terms box and taps the button.
 * Each test then waits for its result to show up as a success view, a toast or the account leaving
 * AccountManager. Logout is checked on the device and on the server; applications fetches the raw
 * response body over HTTP with the old session cookie, so an error body can be read as text.
 */
package com.pelnobex.android.latch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelnobex.android.latch.Host;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ServerTestCase;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Register, forgot password, logout and the launcher for a signed-in user, against the stand-in server. */
public class SignInJobsTest extends ServerTestCase {

    /**
     * Both password fields hold the same value and the terms box is checked, so the form is not
     * held back by validation.
     */
    private RegisterActivity register(String email) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.registerNameField)).setText("New User");
        ((TextView) activity.findViewById(R.id.registerEmailField)).setText(email);
        ((TextView) activity.findViewById(R.id.registerPasswordField)).setText("newpass123");
        ((TextView) activity.findViewById(R.id.registerRepeatPasswordField)).setText("newpass123");
        ((CheckBox) activity.findViewById(R.id.registerTyCCheckbox)).setChecked(true);
        activity.findViewById(R.id.registerButton).performClick();
        return activity;
    }

    @Test
    public void registeringShowsTheSuccessPageWithTheAddressAndTheNewUserCanSignIn() throws Exception {
        RegisterActivity activity = register("new@example.com");
        // The confirmation view appears only after the server accepts the registration.
        waitUntil(() -> activity.findViewById(R.id.confirmRegisterText) != null);
        assertTrue(((TextView) activity.findViewById(R.id.confirmRegisterText)).getText().toString()
                .contains("new@example.com"));
        // Signing in with the new password is the check that the server stored the account.
        Host.signIn(server, "new@example.com", "newpass123");
    }

    @Test
    public void registeringATakenAddressShowsTheError() {
        RegisterActivity activity = register("user@example.com");
        // A taken address shows the generic network error toast, not a message of its own.
        String expected = activity.getString(R.string.error_network_connection);
        waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        // The success page must not appear for a rejected address.
        assertEquals(null, activity.findViewById(R.id.confirmRegisterText));
    }

    @Test
    public void forgotPasswordSendsTheResetAndShowsTheSuccessMessage() {
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.recoverEmailField)).setText("user@example.com");
        activity.findViewById(R.id.recoverButton).performClick();
        // The success message view is the whole check, since it appears only after the reset
        // request returns.
        waitUntil(() -> activity.findViewById(R.id.recoverSuccessMessage) != null);
    }

    @Test
    public void logoutEndsTheSessionOnTheServerAndInAccountManagerAndReturnsToLanding() throws Exception {
        String session = Host.signIn(server, "user@example.com", "secret123");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.tabbarConfigButton).performClick();
        // The log-out button exists only once the settings tab is shown.
        waitUntil(() -> dashboard.findViewById(R.id.logOutButton) != null);
        // The confirmation dialog's positive button is what starts the logout.
        dashboard.findViewById(R.id.logOutButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The account is removed later, so the test waits for none of the app's type to remain.
        waitUntil(() -> AccountManager.get(RuntimeEnvironment.getApplication())
                .getAccountsByType("com.pelnobex.android.latch").length == 0);
        // The old session's request now returns a body with error code 105 in place of the
        // applications.
        assertTrue(applications(session).contains("\"code\":105"));
        // Landing is started from the application, so its intent is read from the application's
        // shadow.
        Intent landing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), landing.getComponent().getClassName());
    }

    @Test
    public void theLauncherSendsASignedInUserToLogin() throws Exception {
        Host.signIn(server, "user@example.com", "secret123");
        // With an account present, LandingActivity starts LoginActivity during setup.
        Activity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    private String applications(String session) throws Exception {
        // getInputStream throws on an error status, so this read works only while the server
        // answers the ended session with a success status and an error body.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/control/1.8/applications").openConnection();
        c.setRequestProperty("Cookie", "PATH2_SESSION=" + session);
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            // The "\\A" delimiter makes the whole stream one token; an empty body would throw
            // NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }
}
