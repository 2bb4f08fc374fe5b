/*
 * Abstract activity base for screens with an ActionBar, extending BaseLatchActivity's
 * error-receiver lifecycle. finishWithTransition and showNetworkError are also called from outside
 * the class by the WebView clients and WebViewActivity. Title setting always resets the bar first,
 * and both bar methods do nothing when getSupportActionBar() returns null.
 */
package com.pelnobex.android.latch.activities.totp;

import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.dialogs2.ErrorDialogHelper;

/**
 * ToolbarActivity.
 *
 * Provides
 * - Action bar title handling.
 * - Keyboard done action handling.
 * - Closing with a transition and network error reporting.
 */
public abstract class ToolbarActivity extends BaseLatchActivity {

    /**
     * Register EditText keyboard done action.
     *
     * @param view An EditText for which to register the action
     * @param listener    Function to call on done
     */
    public void bindEditorAction(final TextView view, final EditorActionCallback listener) {
        // A null callback is allowed, because ActivityEditorListener checks it before calling
        // onConfirm.
        view.setOnEditorActionListener(new ActivityEditorListener(this, listener));
    }

    /**
     * Clears the title of current activity and shows the given icon as its up button.
     */
    public void setActionBarTitle(final int iconId) {
        // The reset runs first, so the empty-string call in resetActionBar happens before
        // setHomeAsUpIndicator(iconId) applies the resource.
        resetActionBar();

        ActionBar actionBar = getSupportActionBar();
        // When getSupportActionBar() returns null, neither the reset nor the title changes anything, and no
        // exception is thrown.
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(iconId);
        }
    }

    protected void finishWithTransition() {
        finish();
        // The out animations must be set right after finish() to apply to this close;
        // onBackPressed, page errors and the JavaScript closeView all use this path.
        overridePendingTransition(R.anim.translate_next_out, R.anim.translate_back_out);
    }

    protected void showNetworkError() {
        // The error goes out as a broadcast from the application context, not as a dialog shown
        // directly by this activity.
        ErrorDialogHelper.sendErrorBroadcast(getApplicationContext(), R.string.error_title,
                R.string.error_no_network, R.string.ok);
    }

    /**
     * Reset current main action bar configuration.
     */
    public void resetActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            // Set the title strings
            actionBar.setDisplayShowTitleEnabled(false);
            // An empty string is passed to setTitle, and setDisplayShowTitleEnabled(false) comes before it.
            actionBar.setTitle("");
        }
    }

}
