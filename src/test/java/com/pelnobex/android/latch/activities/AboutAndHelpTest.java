/*
 * Drives the About and Help settings screens without a server. Each row is tapped, and the intent
 * it starts, or the dialog it shows, is checked against the expected pages, mail address and
 * titles.
 */
package com.pelnobex.android.latch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.pelnobex.android.latch.Host;
import com.pelnobex.android.latch.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The About and Help screens of the settings tab: their rows open the notices, the web pages and the mail app. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndHelpTest {

    @Before
    public void newProcess() throws Exception {
        // Resets the started-activity count and turns ButterKnife's click debouncing back on. A
        // tap in an earlier test can leave the debouncing off, and then these taps would never
        // reach their handlers.
        Host.newProcess();
    }

    /**
     * Taps the row and runs the main looper so that the posted click work happens. Returns the
     * intent the screen started, or null when it started none.
     */
    private static Intent tap(android.app.Activity activity, int row) {
        activity.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aboutShowsTheThirdPartyNoticesAndOpensTheLicenceAndPrivacyPages() {
        SettingAboutActivity about = Robolectric.buildActivity(SettingAboutActivity.class).setup().get();
        // The third-party row opens no screen; its notices come up as a dialog titled with the
        // row's string.
        assertTrue(tap(about, R.id.settingsAboutThirdParties) == null);
        AlertDialog notices = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notices.isShowing());
        assertEquals(about.getString(R.string.settings_about_third_parties),
                shadowOf(notices).getTitle().toString());

        // The licence and privacy rows each start a view intent whose data is the page's address.
        assertEquals("https://app.example/www/conditions.html", tap(about, R.id.settingsAboutUseLicense).getDataString());
        assertEquals("https://app.example/www/privacy.html", tap(about, R.id.settingsAboutPrivacy).getDataString());
    }

    @Test
    public void helpOpensTheFaqPageAndOffersTheMailAppsForTheContactAddress() {
        SettingHelpActivity help = Robolectric.buildActivity(SettingHelpActivity.class).setup().get();
        Intent faq = tap(help, R.id.settingsHelpFaqButton);
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertEquals("https://app.example/faq.html", faq.getDataString());

        // The contact row wraps a mailto SENDTO intent in a chooser so that the user picks the
        // mail app; the chooser's title is the button's text.
        Intent chooser = tap(help, R.id.settingsHelpContactButton);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getScheme());
        assertEquals("help@app.example", mail.getData().getSchemeSpecificPart());
        assertEquals(help.getString(R.string.settings_help_contact_us_button),
                chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
    }
}
