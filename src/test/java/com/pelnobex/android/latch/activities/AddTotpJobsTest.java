/*
 * Follows each way into the add-account flow, from the dashboard's TOTP tab or from a suggestion's
 * screen. Each next screen is built from the intent the previous one started. The camera is
 * bypassed by handing the scan result straight back. Success is checked on the server through the
 * API, and by the screens the app opens afterwards.
 */
package com.pelnobex.android.latch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.TotpTestCase;
import com.pelnobex.android.latch.activities.notification.NewServiceNotificationActivity;
import com.pelnobex.android.latch.model.Service2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Adding a TOTP account: by scanning its QR code, by hand, or from a suggested service's screen. */
public class AddTotpJobsTest extends TotpTestCase {

    /** The app's screens opened since, in the order it opened them. */
    private static List<String> startedScreens(Activity activity) {
        // Robolectric hands back started intents newest first, so each one is inserted at the
        // front to restore the order they were started. Intents without a component, such as
        // implicit ones, are skipped. A select_tab extra is appended after a space, e.g.
        // "...DashboardActivity totp".
        List<String> screens = new ArrayList<>();
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) {
                screens.add(0, i.getComponent().getClassName()
                        + (i.hasExtra("select_tab") ? " " + i.getStringExtra("select_tab") : ""));
            }
        }
        return screens;
    }

    /** The add screen as the TOTP tab's add button opens it, once the dashboard has the user's data. */
    private AddTOTPActivity addScreen() {
        DashboardActivity dashboard = dashboard();
        click(dashboard.findViewById(R.id.tabbarTOTPButton));
        // The list exists only once the TOTP tab shows, and the seed user's Development row shows
        // that its data has loaded.
        waitUntil(() -> dashboard.findViewById(R.id.totpList) != null
                && texts(dashboard.findViewById(R.id.totpList)).contains("Development"));
        click(dashboard.findViewById(R.id.addTOTPButton));
        // The add screen is built from the intent the add button started, since Robolectric does
        // not launch it.
        return Robolectric.buildActivity(AddTOTPActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
    }

    @Test
    public void scanningAnAccountsQrCodeAddsItUnderTheNameGiven() throws Exception {
        AddTOTPActivity add = addScreen();
        click(add.findViewById(R.id.addTOTPScanButton));
        ShadowActivity.IntentForResult scan = shadowOf(add).getNextStartedActivityForResult();
        // A start for result is also recorded as an ordinary start. Reading it here removes it, so
        // startedScreens later sees only the screens opened after the add.
        assertEquals(scan.intent, shadowOf(add).getNextStartedActivity());
        assertEquals(QRScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Only checks that the scanner screen sets up with its barcode view; nothing is read
        // through it.
        QRScanActivity scanner = Robolectric.buildActivity(QRScanActivity.class, scan.intent).setup().get();
        assertTrue(scanner.findViewById(R.id.scan_barcode_scanner) instanceof DecoratedBarcodeView);

        // the camera is a device: what it read comes back as the scanner's result
        shadowOf(add).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT",
                "otpauth://totp/Example:me%40example.com?secret=" + RFC_SECRET + "&issuer=Example&digits=8"));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = (EditText) shadowOf(prompt).getView();
        // The name prompt is prefilled with the URL-decoded account part of the label
        // Example:me%40example.com; the test replaces it before confirming.
        assertEquals("me@example.com", name.getText().toString());
        name.setText("work@example.com");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitUntil(() -> added("Example"));
        JSONObject totp = serverTotp("Example");
        assertEquals("work@example.com", totp.getString("accountName"));
        assertEquals(RFC_SECRET, totp.getString("secret"));
        // The issuer becomes the stored name, and digits=8 from the URI is kept.
        assertEquals(8, totp.getInt("digits"));
        // The screens that follow a successful add start only once the server's answer comes back,
        // so the test waits for the first of them.
        waitUntil(() -> shadowOf(add).peekNextStartedActivity() != null);
        // Expected order: the dashboard on its totp tab, then the new-service notice.
        assertEquals(List.of(DashboardActivity.class.getName() + " totp", NewServiceNotificationActivity.class.getName()),
                startedScreens(add));
    }

    @Test
    public void enteringAnAccountByHandAddsItWithItsAdvancedOptions() throws Exception {
        AddTOTPActivity add = addScreen();
        click(add.findViewById(R.id.addTOTPManuallyButton));
        AddManuallyTOTPActivity form = Robolectric.buildActivity(AddManuallyTOTPActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        ((TextView) form.findViewById(R.id.addTOTPServiceTF)).setText("Example");
        ((TextView) form.findViewById(R.id.addTOTPAccountTF)).setText("me@example.com");
        ((TextView) form.findViewById(R.id.addTOTPSecretTF)).setText("gezd gnbv gy3t qojq gezd gnbv gy3t qojq");
        // The advanced options stay hidden until this button expands them.
        click(form.findViewById(R.id.addTOTPAdvancedButton));
        assertEquals(View.VISIBLE, form.findViewById(R.id.expandableContent).getVisibility());
        ((Spinner) form.findViewById(R.id.addTOTPAlgorithmTF)).setSelection(2);
        click(form.findViewById(R.id.addTOTPDigits8Button));
        ((TextView) form.findViewById(R.id.addTOTPPeriodTF)).setText("60");
        click(form.findViewById(R.id.addTOTPConfirmButton));

        waitUntil(() -> added("Example"));
        JSONObject totp = serverTotp("Example");
        assertEquals("me@example.com", totp.getString("accountName"));
        // The lower-case, spaced secret typed above arrives as RFC_SECRET, upper-cased and without
        // spaces.
        assertEquals(RFC_SECRET, totp.getString("secret"));
        assertEquals("SHA512", totp.getString("algorithm"));
        assertEquals(8, totp.getInt("digits"));
        assertEquals(60, totp.getInt("period"));
        waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(List.of(DashboardActivity.class.getName() + " totp", NewServiceNotificationActivity.class.getName()),
                startedScreens(form));
    }

    @Test
    public void aSuggestedServicesScreenOffersItsScanManualEntryAndTutorial() throws Exception {
        // The suggestions are read from the server as the app receives them. CloudDrive's entry
        // becomes the Service2 that the service screen takes as its extra; if no entry has that
        // name, the extra is null.
        JSONArray suggestions = api("GET", "totp/suggestions", null).getJSONArray("suggestions");
        Service2 cloudDrive = null;
        for (int i = 0; i < suggestions.length(); i++) {
            if ("CloudDrive".equals(suggestions.getJSONObject(i).getString("name"))) {
                cloudDrive = new Service2(suggestions.getJSONObject(i));
            }
        }
        AddTOTPServiceActivity screen = Robolectric.buildActivity(AddTOTPServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddTOTPServiceActivity.class)
                        .putExtra("totp_suggestion", cloudDrive)).setup().get();
        assertEquals("CloudDrive", ((TextView) screen.findViewById(R.id.addTOTPServiceToolbarTitle)).getText().toString());

        click(screen.findViewById(R.id.addTOTPServiceScanButton));
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(QRScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        click(screen.findViewById(R.id.addTOTPServiceTutorialButton));
        Intent tutorial = shadowOf(screen).getNextStartedActivity();
        assertEquals(GenericWebviewActivity.class.getName(), tutorial.getComponent().getClassName());
        // The tutorial page sits under the test server's base URL and is named after the service
        // in lower case.
        assertEquals(server.baseUrl() + "/www/totp/clouddrive.en.html", tutorial.getStringExtra("url"));

        click(screen.findViewById(R.id.addTOTPServiceManuallyButton));
        AddManuallyTOTPActivity form = Robolectric.buildActivity(AddManuallyTOTPActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // A manual form opened from a suggestion comes with the service name already filled in.
        assertEquals("CloudDrive", ((TextView) form.findViewById(R.id.addTOTPServiceTF)).getText().toString());
    }
}
