/*
 * Drives the main mixed list of TreeNode items, showing ServiceItem nodes as group rows and Latch
 * nodes as latch rows, and supports drag reordering. The caller supplies the list through setItems
 * and the selection and expansion state through setSelectedItem and setExpanded. None of these
 * setters notify, so the caller redraws afterwards. Dragging swaps entries in the shared list step
 * by step, and onDragFinished hands the final order to the ItemsListener.
 */
package com.pelnobex.android.latch.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.fragments.TotpSelectionListener;
import com.pelnobex.android.latch.listeners.FlagListener;
import com.pelnobex.android.latch.listeners.ItemCallback;
import com.pelnobex.android.latch.listeners.ItemsListener;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.model.ServiceItem;
import com.pelnobex.android.latch.model.TreeNode;
import com.pelnobex.android.latch.ui.drag.DragListener;
import com.pelnobex.android.latch.viewholders.GroupViewHolder;
import com.pelnobex.android.latch.viewholders.LatchViewHolder;

import java.util.ArrayList;
import java.util.Collections;

public class MainListAdapter extends RecyclerView.Adapter implements DragListener {

    private final ItemCallback latchListener;
    private final TotpSelectionListener clickListener;
    private final FlagListener totpListener;
    private final ItemsListener changeListener;
    private TreeNode selectedItem;
    private boolean expanded;
    /**
     * Shared with the caller rather than copied, so reorders made here also change the caller's
     * list.
     */
    ArrayList<TreeNode> items;

    private final int TYPE_LATCH = 0;
    /**
     * View type codes: 0 for latches and 1 for groups.
     */
    private final int TYPE_GROUP = TYPE_LATCH + 1;

    public MainListAdapter(ItemCallback latchListener,
                           TotpSelectionListener clickListener,
                           FlagListener totpListener,
                           ItemsListener changeListener) {
        this.latchListener = latchListener;
        this.clickListener = clickListener;
        this.totpListener = totpListener;
        this.changeListener = changeListener;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Swapping keeps the backing list in the same order as the rows on screen, so the
        // positions used by later moves and binds stay correct.
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onDragFinished() {
        if (changeListener != null) {
            changeListener.onItems(items);
        }
    }

    public void setSelectedItem(TreeNode selectedItem) {
        this.selectedItem = selectedItem;
    }

    public void setItems(ArrayList<TreeNode> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // ServiceItem is tested first. Nodes of neither kind fall back to the base adapter's
        // default, 0, which is the same code as TYPE_LATCH.
        if (items.get(position) instanceof ServiceItem) {
            return TYPE_GROUP;
        } else if (items.get(position) instanceof Latch) {
            return TYPE_LATCH;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if(viewType == TYPE_LATCH) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.latch_row, parent, false);
            viewHolder = new LatchViewHolder(v);
        } else if (viewType == TYPE_GROUP) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_row, parent, false);
            viewHolder = new GroupViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatches on the holder class created in onCreateViewHolder; both kinds get the same
        // bullets and item listeners.
        if (viewHolder instanceof GroupViewHolder) {
            GroupViewHolder viewGroup = (GroupViewHolder) viewHolder;
            viewGroup.bind((ServiceItem) items.get(position));
            viewGroup.setBulletsListener(latchListener);
            viewGroup.setItemListener(clickListener);
        } else if (viewHolder instanceof LatchViewHolder) {
            LatchViewHolder viewLatch = (LatchViewHolder) viewHolder;
            viewLatch.bind((Latch) items.get(position));
            viewLatch.setBulletsListener(latchListener);
            viewLatch.setItemListener(clickListener);
            viewLatch.setSwitchListener(totpListener);

            // When a Latch is selected, every latch row's switch enablement follows it. The switch
            // uses the expanded flag if the selected item is also a ServiceItem, and otherwise
            // whether that latch's access is open.
            if (selectedItem != null && selectedItem instanceof Latch)
                viewLatch.setEnabledState(selectedItem instanceof ServiceItem ?
                        this.expanded : ((Latch) selectedItem).isAccessOpen());
            // Checked after the selection rule so that a disabled subscription always wins: the
            // switch is disabled and unchecked whatever the selection says.
            if (((Latch)items.get(position)).isSubscriptionDisabled()) {
                viewLatch.setEnabledState(false);
                viewLatch.setChecked(false);
            }
        }
    }

    public void setExpanded (boolean exp) {
        this.expanded = exp;
    }

}
