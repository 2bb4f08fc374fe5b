/*
 * Logs the user out through SessionManager with the fragment's host activity when any dialog
 * button this listener is attached to is pressed.
 */
package com.pelnobex.android.latch.fragments;

import android.content.DialogInterface;

import com.pelnobex.android.latch.session.SessionManager;

class ConfigDialogClickListener implements DialogInterface.OnClickListener {
    final ConfigFragment fragment;

    ConfigDialogClickListener(ConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        SessionManager.logout(fragment.getActivity(), true);
    }
}
