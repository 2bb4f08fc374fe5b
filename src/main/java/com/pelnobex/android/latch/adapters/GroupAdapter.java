/*
 * Shows ServiceItem groups as group_row rows in a compact form. On each bind the holder's check,
 * items and bullets are hidden, the name is aligned to the icon and the background is set. A check
 * then appears only for expanded groups, and taps go to the given TotpSelectionListener.
 */
package com.pelnobex.android.latch.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.fragments.TotpSelectionListener;
import com.pelnobex.android.latch.model.ServiceItem;
import com.pelnobex.android.latch.viewholders.GroupViewHolder;

import java.util.ArrayList;

public class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied; after changing the list the caller calls refresh to redraw.
     */
    private final ArrayList<ServiceItem> groups;
    private final Activity activity;
    private final TotpSelectionListener listener;

    public GroupAdapter(Activity activity, ArrayList<ServiceItem> groups,
                        TotpSelectionListener listener) {
        this.activity = activity;
        this.groups = groups;
        this.listener = listener;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return groups != null ? groups.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_row, parent, false);
        return new GroupViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ServiceItem group = groups.get(position);
        GroupViewHolder viewGroup = (GroupViewHolder)viewHolder;
        viewGroup.bind(group);
        // Hiding comes first because holders are recycled: a holder last used for an expanded
        // group would otherwise keep its check.
        viewGroup.hideCheck();
        viewGroup.hideItems();
        viewGroup.hideBullets();
        viewGroup.alignNameToIcon();
        viewGroup.setBackgroundColor(activity.getResources().getColor(R.color.app_background));
        viewGroup.setItemListener(listener);
        if (group.isExpanded()) {
            viewGroup.showCheck();
        }
    }

}
