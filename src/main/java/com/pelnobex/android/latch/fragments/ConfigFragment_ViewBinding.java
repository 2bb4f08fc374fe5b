/*
 * Wires ConfigFragment's views and its logout click after inflation, and clears them on unbind.
 * The constructor looks up the list and name views by id; Utils throws if one is missing or has
 * the wrong type. unbind may run once: a second call throws IllegalStateException because target
 * is already null.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class ConfigFragment_ViewBinding implements Unbinder {
    private ConfigFragment target;
    /**
     * The logout button is kept so unbind can remove its click listener.
     */
    private View logOutView;

    public ConfigFragment_ViewBinding(ConfigFragment configFragment, View view) {
        this.target = configFragment;
        configFragment.settingsOptions = Utils.findRequiredViewAsType(view, R.id.settingsOptions, "field 'settingsOptions'", RecyclerView.class);
        configFragment.settingsSessionName = Utils.findRequiredViewAsType(view, R.id.settingsSessionName, "field 'settingsSessionName'", TextView.class);
        View button = Utils.findRequiredView(view, R.id.logOutButton, "method 'onClickLogOut'");
        this.logOutView = button;
        button.setOnClickListener(new ConfigLogOutClickListener(this, configFragment));
    }

    @Override
    public void unbind() {
        ConfigFragment configFragment = this.target;
        if (configFragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        configFragment.settingsOptions = null;
        configFragment.settingsSessionName = null;
        this.logOutView.setOnClickListener(null);
        this.logOutView = null;
    }
}
