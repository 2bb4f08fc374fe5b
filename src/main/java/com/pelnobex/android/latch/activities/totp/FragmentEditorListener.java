/*
 * Editor listener created by EditorFragment.bindEditorAction that turns a hardware Enter key or
 * the IME Done action into a call to the callback's onConfirm.
 */
package com.pelnobex.android.latch.activities.totp;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class FragmentEditorListener implements TextView.OnEditorActionListener {
    final EditorFragment editorFragment;
    final EditorActionCallback listener;

    FragmentEditorListener(
            final EditorFragment _editorFragment,
            final EditorActionCallback _listener) {
        editorFragment = _editorFragment;
        listener = _listener;
    }

    @Override
    public boolean onEditorAction(
            final TextView view,
            final int actionId,
            final KeyEvent event) {

        // The event can be null for IME actions, so it is checked first; either condition alone is
        // enough to confirm.
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                || actionId == EditorInfo.IME_ACTION_DONE) {
            if (null != listener) {
                listener.onConfirm();
            }
        }

        // Returning false marks the action as not consumed, so the framework's default handling
        // for the key still runs after onConfirm.
        return false;
    }
}
