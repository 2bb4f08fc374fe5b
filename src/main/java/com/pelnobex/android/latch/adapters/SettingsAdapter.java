/*
 * Shows a fixed menu of three entries, each built from a title and an icon resource (nav_settings,
 * nav_help, nav_about). Each bound row gets a SettingsClickListener that turns the row position
 * into a StateListener call.
 */
package com.pelnobex.android.latch.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.listeners.StateListener;
import com.pelnobex.android.latch.viewholders.SettingsOptionViewHolder;

import java.util.ArrayList;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsOptionViewHolder> {

    /**
     * Package-private so that SettingsClickListener can reach it through its owner.
     */
    StateListener listener;
    private ArrayList<Integer> icons;
    private ArrayList<Integer> titles;

    public SettingsAdapter(StateListener listener) {
        this.listener = listener;
        this.populateOptions();
    }

    /**
     * The two lists are index-aligned: position i shows titles[i] with icons[i]. The same position
     * also selects the callback in SettingsClickListener, so a new entry must go at the same index
     * in both lists and in that switch.
     */
    private void populateOptions() {
        icons = new ArrayList<Integer>();
        titles = new ArrayList<Integer>();
        icons.add(R.drawable.ic_settings);
        icons.add(R.drawable.ic_help);
        icons.add(R.drawable.ic_about);
        titles.add(R.string.nav_settings);
        titles.add(R.string.nav_help);
        titles.add(R.string.nav_about);
    }

    @Override
    public void onBindViewHolder(SettingsOptionViewHolder sessionViewHolder, int i) {
        sessionViewHolder.bind(titles.get(i), icons.get(i));
        sessionViewHolder.itemView.setOnClickListener(new SettingsClickListener(this, i));
    }


    @Override
    public int getItemCount() {
        return titles != null ? titles.size() : 0;
    }

    @Override
    public SettingsOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_setting, parent, false);
        return new SettingsOptionViewHolder(v);
    }

}
