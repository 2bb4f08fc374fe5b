package com.pelnobex.android.latch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.robolectric.shadows.ShadowDialog;

/**
 * What a user sees and touches on the Compose screens of a window: the texts of its Compose views' semantics nodes
 * (unmerged tree: Text and EditableText values; content descriptions and check states in brackets) and their click
 * and set-text actions.
 */
public final class ComposeNodes {

    private ComposeNodes() {
    }

    /** The unmerged semantics roots of the Compose views under this view (e.g. a window's decor view). */
    public static List<SemanticsNode> roots(View view) {
        List<SemanticsNode> roots = new ArrayList<>();
        if (view instanceof ViewRootForTest && view.isAttachedToWindow()) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            roots.add(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                roots.addAll(roots(((ViewGroup) view).getChildAt(i)));
            }
        }
        return roots;
    }

    /** The texts of these nodes and their descendants, in order. */
    public static List<String> texts(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        SemanticsConfiguration c = node.getConfig();
        for (String d : c.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), Collections::emptyList)) {
            out.add("[" + d + "]");
        }
        for (AnnotatedString s : c.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), Collections::emptyList)) {
            out.add(s.getText());
        }
        for (SemanticsNode child : node.getChildren()) {
            out.addAll(texts(child));
        }
        // a check box's or switch's state, and a field's value after its label
        ToggleableState toggle = c.getOrElseNullable(SemanticsProperties.INSTANCE.getToggleableState(), () -> null);
        if (toggle != null) {
            out.add(toggle == ToggleableState.On ? "[on]" : "[off]");
        }
        AnnotatedString edited = c.getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (edited != null && edited.length() > 0) {
            out.add(edited.getText());
        }
        return out;
    }

    /** The texts shown by the Compose views under this view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode root : roots(view)) {
            out.addAll(texts(root));
        }
        return out;
    }

    /**
     * Clicks the innermost enabled clickable node that shows this text (or content description), as a touch on it
     * does; false if there is none.
     */
    @SuppressWarnings("unchecked")
    public static boolean click(View view, String text) {
        SemanticsNode node = find(view, text, SemanticsActions.INSTANCE.getOnClick());
        return node != null && ((AccessibilityAction<Function0<Boolean>>) node.getConfig()
                .get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
    }

    /** Types into the text field whose texts (label, placeholder or value) contain this label; false if none. */
    @SuppressWarnings("unchecked")
    public static boolean type(View view, String label, String value) {
        SemanticsNode node = find(view, label, SemanticsActions.INSTANCE.getSetText());
        return node != null && ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) node.getConfig()
                .get(SemanticsActions.INSTANCE.getSetText())).getAction()
                .invoke(new AnnotatedString(value, Collections.emptyList(), Collections.emptyList()));
    }

    private static SemanticsNode find(View view, String text, Object action) {
        for (SemanticsNode root : roots(view)) {
            SemanticsNode found = find(root, text, action);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static SemanticsNode find(SemanticsNode node, String text, Object action) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text, action);
            if (found != null) {
                return found;
            }
        }
        SemanticsConfiguration c = node.getConfig();
        if (!c.contains((androidx.compose.ui.semantics.SemanticsPropertyKey) action)
                || c.contains(SemanticsProperties.INSTANCE.getDisabled())) {
            return null;
        }
        boolean field = action == SemanticsActions.INSTANCE.getSetText();
        for (String shown : texts(node)) {
            String s = shown.startsWith("[") ? shown.substring(1, shown.length() - 1) : shown;
            if (field ? s.toLowerCase().contains(text.toLowerCase()) : s.trim().equalsIgnoreCase(text)) {
                return node;
            }
        }
        return null;
    }

    /** The windows of an activity that a user sees: its own and those of its dialogs that are showing, top last. */
    public static List<View> windows(Activity activity) {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                windows.add(dialog.getWindow().getDecorView());
            }
        }
        return windows;
    }

    /** The texts on an activity's Compose screen and its dialogs. */
    public static List<String> shown(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View window : windows(activity)) {
            out.addAll(texts(window));
        }
        return out;
    }

    /** A tap on the node showing this text (its top window first), then the frames that follow it. */
    public static void tap(Activity activity, String text) {
        List<View> windows = windows(activity);
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (click(windows.get(i), text)) {
                run(300);
                return;
            }
        }
        throw new AssertionError("nothing to tap showing '" + text + "' in " + shown(activity));
    }

    /** Types into the field whose label holds this text, then runs the frames that follow. */
    public static void type(Activity activity, String label, String value) {
        if (!type(activity.getWindow().getDecorView(), label, value)) {
            throw new AssertionError("no field '" + label + "' in " + shown(activity));
        }
        run(300);
    }

    /** Runs the main thread, its clock and the screens' frames on while the app works, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            run(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Runs the main thread and its clock on for this long in 10 ms steps, first applying before each step the state
     * writes made outside a composition (a click's handler, a collected flow), as Compose's test harness does: the
     * main-thread wake-up that applies them otherwise may have been dropped with a queue emptied between tests, and
     * then no screen would update again.
     */
    public static void run(long millis) {
        for (long step = 0; step < millis; step += 10) {
            Snapshot.Companion.sendApplyNotifications();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
