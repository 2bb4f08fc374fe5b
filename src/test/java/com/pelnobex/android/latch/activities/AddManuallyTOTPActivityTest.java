/*
 * Checks the manual TOTP form. Bad input gives a toast and sends nothing. Valid input reaches the
 * stub server, where it is read back through the API with the values of the untouched advanced
 * options.
 */
package com.pelnobex.android.latch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.TotpTestCase;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The manual entry form's checks and the values it sends when the advanced options are left alone. */
public class AddManuallyTOTPActivityTest extends TotpTestCase {

    private AddManuallyTOTPActivity form;

    @Before
    public void openForm() {
        // Loads the dashboard first, so the app holds the signed-in user's data before the form
        // opens.
        dashboard();
        form = Robolectric.buildActivity(AddManuallyTOTPActivity.class).setup().get();
    }

    /**
     * Fills only the name, secret and period fields, leaving the account and advanced options
     * untouched, then taps confirm.
     */
    private void submit(String service, String secret, String period) {
        ((TextView) form.findViewById(R.id.addTOTPServiceTF)).setText(service);
        ((TextView) form.findViewById(R.id.addTOTPSecretTF)).setText(secret);
        ((TextView) form.findViewById(R.id.addTOTPPeriodTF)).setText(period);
        click(form.findViewById(R.id.addTOTPConfirmButton));
    }

    @Test
    public void aMissingNameOrSecretOrASecretOutsideBase32IsRefusedAndNothingIsSent() throws Exception {
        String missing = form.getString(R.string.add_totp_manual_missing_fields);
        String invalid = form.getString(R.string.add_totp_manual_invalid_secret);
        // Each row is name, secret and expected toast: a blank name, a blank secret, a '1' outside
        // the Base32 alphabet, and a '=' in the middle of the secret.
        String[][] cases = {{" ", RFC_SECRET, missing}, {"Example", "  ", missing}, {"Example", "JBSWY3DP1", invalid},
                {"Example", "JBSW=Y3DP", invalid}};
        for (String[] c : cases) {
            // Cleared each time so that the assertion reads this submit's toast, not the previous
            // one.
            ShadowToast.reset();
            submit(c[0], c[1], "");
            assertEquals(c[0] + "/" + c[1], c[2], ShadowToast.getTextOfLatestToast());
        }
        assertNull(ShadowDialog.getLatestDialog());
        // The seed user starts with one account, so a count of 1 means none of the four submits
        // added one.
        assertEquals(1, serverTotps().length());
    }

    @Test
    public void untouchedOptionsSendSha1AndSixDigitsAndAPeriodThatIsNoPositiveNumberIsLeftOut() throws Exception {
        // The name is trimmed, and the secret is upper-cased with spaces and '=' padding removed,
        // giving JBSWY3DPEHPK3PXP. A period of 0 is not positive, and the server's record shows
        // 30.
        submit(" Example ", "jbsw y3dp ehpk 3pxp==", "0");
        waitUntil(() -> added("Example"));
        JSONObject totp = serverTotp("Example");
        assertEquals("JBFHX9CSUMMI2IFV", totp.getString("secret"));
        assertEquals("SHA1", totp.getString("algorithm"));
        assertEquals(6, totp.getInt("digits"));
        assertEquals(30, totp.getInt("period"));

        // 99999999999 does not fit in an int, and it too ends up as period 30.
        submit("Other", RFC_SECRET, "99999999999");
        waitUntil(() -> added("Other"));
        assertEquals(30, serverTotp("Other").getInt("period"));
    }
}
