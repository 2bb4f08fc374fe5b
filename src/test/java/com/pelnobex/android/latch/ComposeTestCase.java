/*
 * Gives tests of Compose screens, which also get the stub API server from ServerTestCase, helpers
 * that find, check for and tap nodes by their exact text.
 */
package com.pelnobex.android.latch;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import org.junit.Rule;

/** Tests of Compose screens that talk to the API: finds, reads and taps their nodes by text. */
public abstract class ComposeTestCase extends ServerTestCase {

    /**
     * An empty rule sets no content of its own: the screens come from activities the test starts,
     * and the rule only finds their nodes and waits on them.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    protected SemanticsNodeInteraction node(String text) {
        // The three false arguments ask for a whole-text, case-sensitive match in the merged tree.
        return FindersKt.onNodeWithText(compose, text, false, false, false);
    }

    protected boolean shows(String text) {
        // Returns false instead of failing when no node matches, so a test can check that text is
        // absent.
        return !FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(true, "").isEmpty();
    }

    protected void tap(String text) {
        ActionsKt.performClick(node(text));
        // Waits for recomposition so that the next lookup sees what the tap changed.
        compose.waitForIdle();
    }
}
