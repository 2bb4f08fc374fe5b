/*
 * The page address comes from a string resource read through the fragment, and the link opens in
 * whichever app handles ACTION_VIEW, with the forward slide transition.
 */
package com.pelnobex.android.latch.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelnobex.android.latch.R;

/**
 * Opens the web page of the breach data source from the empty breach list.
 */
class LinkClickListener implements View.OnClickListener {

    final EmptyListFragment fragment;

    LinkClickListener(EmptyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(fragment.getString(R.string.settings_security_breach_link_url)));
        fragment.startActivity(intent);
        // The transition needs the hosting activity; without one it is skipped.
        if (fragment.getActivity() != null) {
            fragment.getActivity().overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
        }
    }
}
