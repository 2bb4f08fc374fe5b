/*
 * Drives the help tutorials screen, the tutorial web page screen it opens and the Wi-Fi alert
 * screen, checking the intents each starts and the result a failed page load leaves. Tutorial URLs
 * are built from the test server's base URL, so the page and its error come from that server. Each
 * step taps a labelled control, takes the next started intent with nextStarted and, where it
 * follows the flow, builds the started screen from that intent. Robolectric's web view loads
 * nothing itself, so the failure test fetches the page and replays the answer into the screen's
 * own WebViewClient.
 */
package com.pelnobex.android.latch.home.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.pelnobex.android.latch.ComposeTestCase;
import com.pelnobex.android.latch.Host;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.AddManuallyTOTPActivity;
import com.pelnobex.android.latch.activities.TutorialWebViewActivity;
import com.pelnobex.android.latch.home.navigation.ui.activities.NavigationHelpTutorialsActivity;
import com.pelnobex.android.latch.home.navigation.ui.activities.NavigationWifiAlertActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The safe-navigation help screens and the tutorial page they open (tutorials served by the API server). */
public class ComposeNavigationScreensTest extends ComposeTestCase {

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void theHelpSharesTheLinkingTutorialAndOpensItWithManualEntryOfAKey() {
        // Expected in the shared text, and loaded exactly as it stands by the web view.
        String tutorial = server.baseUrl() + "/www/tutorials/vinculation?lang=en";
        Robolectric.buildActivity(NavigationHelpTutorialsActivity.class).setup();
        tap(text(R.string.navigation_help_share));
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The message shows the whole shared text when the link is absent.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains(tutorial));

        tap(text(R.string.navigation_help_vinculation_title));
        Intent page = nextStarted();
        assertEquals(TutorialWebViewActivity.class.getName(), page.getComponent().getClassName());
        // Built from the captured intent, so the URL the web view loads is the one the help screen
        // put in it.
        TutorialWebViewActivity screen = Robolectric.buildActivity(TutorialWebViewActivity.class, page).setup().get();
        assertEquals(tutorial, shadowOf(Host.webView(screen.getWindow().getDecorView())).getLastLoadedUrl());

        tap(text(R.string.add_totp_manually));
        Intent manual = nextStarted();
        assertEquals(AddManuallyTOTPActivity.class.getName(), manual.getComponent().getClassName());
        // The manual-entry screen is started with "Tutorial" as its suggested name.
        assertEquals("Tutorial", manual.getStringExtra("suggestion_name"));
    }

    @Test
    public void aTutorialPageThatFailsToLoadClosesWithTheWebErrorResult() throws Exception {
        String missing = server.baseUrl() + "/www/tutorials/none?lang=en";
        // The last argument is passed as null.
        Intent intent = TutorialWebViewActivity.companion.createIntent(RuntimeEnvironment.getApplication(), "Tutorial",
                missing, null);
        TutorialWebViewActivity screen = Robolectric.buildActivity(TutorialWebViewActivity.class, intent).setup().get();
        WebView web = Host.webView(screen.getWindow().getDecorView());

        // the web view's load of the page, answered by the server
        HttpURLConnection load = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        WebResourceResponse answer = new WebResourceResponse("text/plain", "utf-8", load.getResponseCode(),
                "Not Found", Collections.emptyMap(), load.getErrorStream());
        // The response is delivered as an HTTP error for the main frame, and waitForIdle lets the
        // screen react before the checks.
        shadowOf(web).getWebViewClient().onReceivedHttpError(web, mainFrame(missing), answer);
        compose.waitForIdle();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The failure is reported as RESULT_OK with the RESULT_WEB_VIEW_ERROR extra set to true,
        // not as a cancelled result.
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("RESULT_WEB_VIEW_ERROR", false));
    }

    /**
     * A plain GET for the page itself, with no redirect, gesture or headers; isForMainFrame is
     * true so the error concerns the page, not a sub-resource.
     */
    private static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    @Test
    public void theWifiAlertOpensTheWifiSettingsOrHides() {
        NavigationWifiAlertActivity screen = Robolectric.buildActivity(NavigationWifiAlertActivity.class).setup().get();
        tap(text(R.string.navigation_wifi_open_settings));
        // The settings button starts a plain ACTION_WIFI_SETTINGS intent.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, nextStarted().getAction());

        tap(text(R.string.navigation_wifi_hide));
        // The hide button closes the alert screen.
        assertTrue(screen.isFinishing());
    }
}
