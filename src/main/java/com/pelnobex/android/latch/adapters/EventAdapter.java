/*
 * Presents the stored log-action filters as a toggle list and writes the user's choice back to
 * Preferences. Filters are loaded once at construction from Preferences.getLogActionsFilter, with
 * TOTP_SHOW entries removed. toggleItem flips one filter in memory, and only saveSelection stores
 * the enabled ones.
 */
package com.pelnobex.android.latch.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.listeners.CodeListener;
import com.pelnobex.android.latch.model.ActionFilter;
import com.pelnobex.android.latch.model.UsageStats;
import com.pelnobex.android.latch.utils.Preferences;
import com.pelnobex.android.latch.viewholders.EventViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<EventViewHolder> {

    private ArrayList<ActionFilter> items;
    private CodeListener listener;
    /**
     * Passed to every bound holder; the listener-only constructor leaves it null.
     */
    private UsageStats options;

    public EventAdapter(UsageStats options, CodeListener listener) {
        this.listener = listener;
        items = filterVisible(new ArrayList<>(ActionFilter.filtersFrom(loadNames())));
        this.options = options;
    }

    public EventAdapter(CodeListener listener) {
        this.listener = listener;
        items = filterVisible(new ArrayList<>(ActionFilter.filtersFrom(loadNames())));
    }

    /**
     * Copies into a new list in the same order, dropping only TOTP_SHOW filters.
     */
    private ArrayList<ActionFilter> filterVisible(ArrayList<ActionFilter> items) {
        ArrayList<ActionFilter> ret = new ArrayList<>();
        for (int i = 0; i < items.size(); ++i) {
            if (items.get(i).getType() != ActionFilter.ActionType.TOTP_SHOW) {
                ret.add(items.get(i));
            }
        }
        return ret;
    }

    /**
     * Builds a comma-terminated list of enabled type names: with A and C enabled out of A, B and C
     * it returns "A,C,", and with none enabled it returns an empty string. Hidden TOTP_SHOW
     * filters are not in items, so they never appear here.
     */
    private String joinSelectedNames() {
        String name = "";
        for (ActionFilter filter : items) {
            name += filter.isEnabled() ? filter.getType().toString() + "," : "";
        }
        return name;
    }

    private List<String> loadNames() {
        return Preferences.getLogActionsFilter();
    }

    @Override
    public void onBindViewHolder(EventViewHolder eventViewHolder, int index) {
        eventViewHolder.bind(items.get(index), options, listener);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_event, parent, false);
        return new EventViewHolder(v);
    }

    /**
     * Neither redraws nor saves; the caller refreshes the row and later calls saveSelection.
     */
    public void toggleItem(int index) {
        items.get(index).setEnabled(!items.get(index).isEnabled());
    }

    public void saveSelection() {
        Preferences.setLogFilter(joinSelectedNames());
    }
}
