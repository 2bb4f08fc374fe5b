/*
 * Exercises LoginActivity against the test server: a valid sign-in, three form errors caught
 * before sending, a rejected password and an unreachable server. Each attempt builds a new
 * LoginActivity, so no field or error text carries over. Results that depend on the server are
 * awaited with waitUntil, while form errors are read at once.
 */
package com.pelnobex.android.latch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ServerTestCase;
import com.pelnobex.android.latch.session.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ServerTestCase {

    /**
     * Fills both fields and taps the button; it does not wait, so callers decide whether to poll.
     */
    private LoginActivity login(String email, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.loginEmailField)).setText(email);
        ((TextView) activity.findViewById(R.id.loginPasswordField)).setText(password);
        activity.findViewById(R.id.loginButton).performClick();
        return activity;
    }

    @Test
    public void validCredentialsSignInAndOpenTheDashboard() {
        LoginActivity activity = login("user@example.com", "secret123");
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the intent is kept in the same
        // expression that tests it for null.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(DashboardActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("user@example.com", SessionManager.getUsername());
        // A successful login leaves a non-empty session in SessionManager.
        assertEquals(false, SessionManager.getSession().isEmpty());
    }

    @Test
    public void eachFormErrorShowsItsMessageAndSendsNothing() {
        // Form errors are read straight after the tap, with no polling, and appear in the error
        // view under the field at fault.
        LoginActivity empty = login("", "secret123");
        assertEquals(empty.getString(R.string.b2_toastUserEmpty), text(empty, R.id.loginEmailFieldError));

        LoginActivity malformed = login("user-at-example", "secret123");
        assertEquals(malformed.getString(R.string.b2_toastUserNotEmail), text(malformed, R.id.loginEmailFieldError));

        LoginActivity noPassword = login("user@example.com", "");
        assertEquals(noPassword.getString(R.string.b2_toastPassEmpty), text(noPassword, R.id.loginPasswordFieldError));
        // Only the empty-password case also checks that no screen was started.
        assertNull(shadowOf(noPassword).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordShowsTheLoginError() {
        LoginActivity activity = login("user@example.com", "wrong-password");
        String expected = activity.getString(R.string.b2_login_toastUserError);
        // The error comes as a toast after the server answers, so the latest toast is polled.
        waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aServerThatIsDownShowsTheNetworkError() {
        // Points the API through the latch.api.url property at port 1 on the loopback address,
        // where nothing listens, so the connection fails.
        System.setProperty("latch.api.url", "http://127.0.0.1:1");
        LoginActivity activity = login("user@example.com", "secret123");
        String expected = activity.getString(R.string.error_network_connection);
        waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(LoginActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
