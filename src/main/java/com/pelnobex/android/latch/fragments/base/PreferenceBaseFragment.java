/*
 * Base for settings screens built on PreferenceFragmentCompat. It hides the list dividers once the
 * view exists and empties its view cache when the view is destroyed. onCreatePreferences is left
 * empty, so subclasses override it to load their own preferences.
 */
package com.pelnobex.android.latch.fragments.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceFragmentCompat;

import java.util.HashMap;

public abstract class PreferenceBaseFragment extends PreferenceFragmentCompat {

    private HashMap viewCache;

    private final void clearBackground() {
        // ColorDrawable(0) is fully transparent, and a height of 0 also removes the space the
        // divider would take.
        this.setDivider(new ColorDrawable(0));
        this.setDividerHeight(0);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so the preference list already exists when its divider is
        // changed.
        this.clearBackground();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        // The null check skips clearing when no cache has been created.
        if (cache != null) {
            cache.clear();
        }

    }

}
