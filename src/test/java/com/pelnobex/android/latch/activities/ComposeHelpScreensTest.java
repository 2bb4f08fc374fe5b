/*
 * Covers the help and feedback Compose screens under Robolectric. Tests start the activity, read
 * its displayed texts with ComposeNodes.shown and act through tap, type and the back helper.
 * Screens that load or send data reach the server after a sign-in, and the support and rating
 * flows end by finishing and starting the feedback success screen, which feedbackSuccessFollows
 * then builds and checks. A load failure is forced by setting latch.api.url to a closed local port
 * before the screen starts.
 */
package com.pelnobex.android.latch.activities;

import static com.pelnobex.android.latch.ComposeNodes.shown;
import static com.pelnobex.android.latch.ComposeNodes.tap;
import static com.pelnobex.android.latch.ComposeNodes.type;
import static com.pelnobex.android.latch.ComposeNodes.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pelnobex.android.latch.ComposeNodes;
import com.pelnobex.android.latch.Host;
import com.pelnobex.android.latch.LatchFeedbackSuccessActivity;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ServerTestCase;
import com.pelnobex.android.latch.feedback.ConfirmButtonInfo;

import java.util.Arrays;

import kotlin.Unit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The help Compose screens: FAQ, generic error, help and support form, rating the app, feedback success. */
public class ComposeHelpScreensTest extends ServerTestCase {

    /**
     * Back goes through the dispatcher so the screen's Compose back handling receives it;
     * ComposeNodes then runs the UI so the result is on screen before the next check.
     */
    private static void back(androidx.activity.ComponentActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        ComposeNodes.run(300);
    }

    /** The feedback success screen the activity opened: its texts, and Done closes it. */
    private void feedbackSuccessFollows(Activity activity, int title, int button) {
        // The calling screen must already be finishing; the intent it started is passed on
        // unchanged to build the success screen.
        assertTrue(activity.isFinishing());
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(LatchFeedbackSuccessActivity.class.getName(), success.getComponent().getClassName());
        LatchFeedbackSuccessActivity screen = start(LatchFeedbackSuccessActivity.class, success);
        assertTrue(shown(screen).toString(), shown(screen).contains(screen.getString(title)));
        tap(screen, screen.getString(button));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void faqOpensSectionsAndEntriesAndSearchesThem() throws Exception {
        Host.signIn(server, "user@example.com", "secret123");
        FaqActivity activity = start(FaqActivity.class, null);
        // FAQ sections load from the server; the Verification codes heading showing means the list
        // has arrived.
        waitFor(() -> shown(activity).contains("Verification codes"));

        // Tapping a section lists its entries, an entry shows its answer, and a link in the answer
        // opens through ACTION_VIEW.
        tap(activity, "Latches");
        assertTrue(shown(activity).toString(), shown(activity).contains("What is a latch?"));
        tap(activity, "How do I pair a service?");
        assertTrue(shown(activity).toString(), shown(activity).stream().anyMatch(t -> t.startsWith("Open the service's")));
        tap(activity, "https://help.example/pairing");
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://help.example/pairing", link.getDataString());

        // Two backs step out of the entry and the section to the section list.
        back(activity);
        back(activity);
        assertTrue(shown(activity).toString(), shown(activity).contains("Verification codes"));
        // Searching filters entries across sections: the password entry appears while the section
        // heading is gone.
        type(activity, activity.getString(R.string.faq_search), "password");
        assertTrue(shown(activity).toString(), shown(activity).contains("How do I change my password?"));
        assertFalse(shown(activity).contains("Verification codes"));
        // After a search, two backs are needed before the screen finishes.
        back(activity);
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void faqThatCannotBeLoadedShowsTheFailure() {
        // Set before the screen starts, so the FAQ load goes to port 1 on loopback, where nothing
        // listens.
        System.setProperty("latch.api.url", "http://127.0.0.1:1");
        FaqActivity activity = start(FaqActivity.class, null);
        waitFor(() -> shown(activity).contains(activity.getString(R.string.faq_failed)));
    }

    @Test
    public void genericErrorShowsWhatItsExtrasSayAndItsButtonActs() {
        // A one-element array lets the lambda record that the button ran.
        boolean[] confirmed = {false};
        Intent intent = GenericErrorActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                R.string.help_support_title, R.string.help_support_failed, "Server unavailable", null,
                new ConfirmButtonInfo(R.string.help_support_send, () -> {
                    confirmed[0] = true;
                    return Unit.INSTANCE;
                }), true);
        GenericErrorActivity activity = start(GenericErrorActivity.class, intent);
        assertTrue(shown(activity).toString(), shown(activity).containsAll(Arrays.asList(
                activity.getString(R.string.help_support_title), activity.getString(R.string.help_support_failed),
                "Server unavailable")));

        tap(activity, activity.getString(R.string.help_support_send));
        // The button runs its callback and then closes the screen.
        assertTrue(confirmed[0]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void genericErrorWithoutItsExtrasClosesAtOnce() {
        // Given only the message string extra, the screen finishes at once and draws nothing.
        GenericErrorActivity activity = start(GenericErrorActivity.class,
                new Intent().putExtra("extra_message_string", "Server unavailable"));
        assertTrue(activity.isFinishing());
        assertTrue(shown(activity).isEmpty());
    }

    @Test
    public void helpSupportFormSendsTheMessageThenTheSuccessScreenFollows() throws Exception {
        Host.signIn(server, "user@example.com", "secret123");
        HelpSupportFormActivity activity = start(HelpSupportFormActivity.class, null);
        // The email field starts filled with the signed-in user's email.
        assertTrue(shown(activity).contains("user@example.com"));
        type(activity, activity.getString(R.string.help_support_description), "The app does not open");

        back(activity);   // leaving with a typed message asks first
        assertTrue(shown(activity).contains(activity.getString(R.string.help_support_discard_title)));
        // Keep editing dismisses the question and leaves the form open with its text.
        tap(activity, activity.getString(R.string.help_support_keep_editing));
        assertFalse(activity.isFinishing());

        tap(activity, activity.getString(R.string.help_support_send));
        // The form finishes once sending succeeds; the success screen then shows the sent title
        // and button.
        waitFor(activity::isFinishing);
        feedbackSuccessFollows(activity, R.string.help_support_sent_title, R.string.help_support_sent_button);
    }

    @Test
    public void helpSupportFormRefusesAnEmptyDescriptionAndABadEmail() throws Exception {
        Host.signIn(server, "user@example.com", "secret123");
        HelpSupportFormActivity activity = start(HelpSupportFormActivity.class, null);
        // Sending with no description shows the empty-description error first.
        tap(activity, activity.getString(R.string.help_support_send));
        assertTrue(shown(activity).contains(activity.getString(R.string.help_support_description_empty)));

        // An address without an @ is refused even with a description typed, and nothing is
        // started.
        type(activity, activity.getString(R.string.help_support_email), "user.example.com");
        type(activity, activity.getString(R.string.help_support_description), "The app does not open");
        tap(activity, activity.getString(R.string.help_support_send));
        assertTrue(shown(activity).contains(activity.getString(R.string.help_support_email_invalid)));
        assertFalse(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void likingTheAppAsksForTheStoreReviewAndThanksWhenTheStoreIsMissing() {
        RatingAppActivity activity = start(RatingAppActivity.class, null);
        // Under Robolectric no store is present, so the review request ends in the thanks text.
        tap(activity, activity.getString(R.string.rating_like));
        waitFor(() -> shown(activity).contains(activity.getString(R.string.rating_thanks)));
        tap(activity, activity.getString(R.string.compose_close));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dislikingTheAppSendsTheCommentsThenTheSuccessScreenFollows() throws Exception {
        Host.signIn(server, "user@example.com", "secret123");
        RatingAppActivity activity = start(RatingAppActivity.class, null);
        // Choosing dislike opens the comments form; sending it empty shows the empty-comments
        // error.
        tap(activity, activity.getString(R.string.rating_not_like));
        tap(activity, activity.getString(R.string.rating_comments_send));
        assertTrue(shown(activity).contains(activity.getString(R.string.rating_comments_empty)));

        type(activity, activity.getString(R.string.rating_comments), "Too many screens");
        tap(activity, activity.getString(R.string.rating_comments_send));
        waitFor(activity::isFinishing);
        feedbackSuccessFollows(activity, R.string.rating_feedback_title, R.string.rating_feedback_button);
    }
}
