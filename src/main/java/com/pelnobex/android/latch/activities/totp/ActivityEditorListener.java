/*
 * Editor listener created by ToolbarActivity.bindEditorAction. A hardware Enter key or the IME
 * Done action makes it call the callback's onConfirm.
 */
package com.pelnobex.android.latch.activities.totp;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ActivityEditorListener implements TextView.OnEditorActionListener {
    final ToolbarActivity activity;
    final EditorActionCallback listener;

    ActivityEditorListener(
            final ToolbarActivity _activity,
            final EditorActionCallback _listener) {
        activity = _activity;
        listener = _listener;
    }

    @Override
    public boolean onEditorAction(
            final TextView view,
            final int actionId,
            final KeyEvent event) {

        // IME actions may arrive with a null event, so the event is checked before its key code;
        // either condition alone triggers the callback.
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                || actionId == EditorInfo.IME_ACTION_DONE) {
            if (null != listener) {
                listener.onConfirm();
            }
        }

        // Returning false leaves the action unconsumed, so the framework's default behaviour for
        // the key still applies.
        return false;
    }
}
