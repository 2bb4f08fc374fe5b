/*
 * Callback that the editor listeners call when the user confirms text entry with Enter or the Done
 * action.
 */
package com.pelnobex.android.latch.activities.totp;

public interface EditorActionCallback {
    void onConfirm();
}
