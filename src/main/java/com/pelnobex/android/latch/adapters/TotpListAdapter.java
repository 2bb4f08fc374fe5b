/*
 * Shows one list built from two sources. The TreeNode items, which are TOTP accounts and groups,
 * come first; the suggested services follow only when showSuggestions is on. Positions below
 * items.size() map to items, and the rest map to suggestions offset by items.size().
 * firstTotpIndex holds the selected account's position: setItems recomputes it, onItemMoved keeps
 * it in step with swaps, and notifySelection passes the selected account to the
 * TotpSelectionListener. When a drag ends, the reordered items go to the ItemsListener.
 */
package com.pelnobex.android.latch.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.fragments.LatchSelectionListener;
import com.pelnobex.android.latch.fragments.TotpSelectionListener;
import com.pelnobex.android.latch.listeners.ItemCallback;
import com.pelnobex.android.latch.listeners.ItemsListener;
import com.pelnobex.android.latch.model.Service2;
import com.pelnobex.android.latch.model.ServiceItem;
import com.pelnobex.android.latch.model.TotpAccount;
import com.pelnobex.android.latch.model.TreeNode;
import com.pelnobex.android.latch.ui.drag.DragListener;
import com.pelnobex.android.latch.viewholders.GroupViewHolder;
import com.pelnobex.android.latch.viewholders.TOTPSuggestionViewHolder;
import com.pelnobex.android.latch.viewholders.TOTPViewHolder;

import java.util.ArrayList;
import java.util.Collections;

/**
 * List of TOTP accounts and TOTP groups, optionally followed by the suggested TOTP services.
 * One TOTP account is selected at a time (the first one by default); its code is shown by the
 * TotpSelectionListener.
 */
public class TotpListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DragListener {

    /**
     * The view type decides which holder onCreateViewHolder inflates; getItemViewType picks it by
     * position.
     */
    private static final int TYPE_TOTP = 0;
    private static final int TYPE_GROUP = TYPE_TOTP + 1;
    private static final int TYPE_SUGGESTION = TYPE_GROUP + 1;

    private final LatchSelectionListener suggestionListener;
    final TotpSelectionListener clickListener;
    private final ItemCallback bulletsListener;
    private final ItemsListener changeListener;
    private final boolean showSuggestions;

    /**
     * setItems replaces this with the caller's list rather than a copy, so swaps made while
     * dragging change that list too.
     */
    private ArrayList<TreeNode> items = new ArrayList<>();
    /**
     * Stays empty unless showSuggestions is on; only setItems fills it.
     */
    private ArrayList<Service2> suggestions = new ArrayList<>();

    /**
     * Position of the selected TOTP account, -1 when the list holds none.
     */
    int firstTotpIndex = -1;

    public TotpListAdapter(LatchSelectionListener suggestionListener,
                           TotpSelectionListener clickListener,
                           ItemCallback bulletsListener,
                           ItemsListener changeListener,
                           boolean showSuggestions) {
        this.suggestionListener = suggestionListener;
        this.clickListener = clickListener;
        this.bulletsListener = bulletsListener;
        this.changeListener = changeListener;
        this.showSuggestions = showSuggestions;
    }

    /**
     * Bounds and type are checked on each call, so an index of -1, an out-of-range index or one
     * pointing at a group gives null instead of an exception or a bad cast.
     */
    private TotpAccount getSelectedTotp() {
        if (firstTotpIndex >= 0 && firstTotpIndex < items.size() && items.get(firstTotpIndex) instanceof TotpAccount) {
            return (TotpAccount) items.get(firstTotpIndex);
        }
        return null;
    }

    private void notifySelection() {
        TotpAccount selected = getSelectedTotp();
        // With no selected account or no listener, nothing is reported.
        if (selected != null && clickListener != null) {
            clickListener.onItemSelected(selected);
        }
    }

    /**
     * Sets the accounts and groups to show. The selected account is kept when it is still in the
     * list, otherwise the first account is selected.
     */
    public void setItems(ArrayList<TreeNode> newItems) {
        // The old id is read before items is replaced, because afterwards firstTotpIndex would
        // point into the new list.
        TotpAccount selected = getSelectedTotp();
        String selectedId = selected != null ? selected.getId() : null;

        items = newItems != null ? newItems : new ArrayList<TreeNode>();
        firstTotpIndex = -1;
        // The first account is taken as a fallback, and a later account whose id equals the old
        // selection overrides it. With accounts at 1 and 4 and the old selection at 4, the result
        // is 4; if the old id is gone, 1 stays. With selectedId null, equals is false for every
        // item, so the first account wins.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof TotpAccount
                    && (firstTotpIndex < 0 || items.get(i).getId().equals(selectedId))) {
                firstTotpIndex = i;
            }
        }

        // With suggestions off, the list is not touched here, so it stays empty and getItemCount
        // counts only items.
        if (showSuggestions) {
            suggestions = LatchApplication.getInstance().getLatchManager().listAccounts(true);
        }
        // setItems does not call notifyDataSetChanged itself, so rows are redrawn only when
        // refresh or another notify call follows.
        notifySelection();
    }

    /**
     * Redraws the rows after the selection changed and shows the selected account.
     */
    public void refresh() {
        notifyDataSetChanged();
        notifySelection();
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Positions at or beyond items.size() are suggestions, so moves touching them are ignored
        // and suggestions cannot be dragged.
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= items.size() || toPosition >= items.size()) {
            return;
        }
        Collections.swap(items, fromPosition, toPosition);
        // The selection follows the swapped account: moving 2 to 3 with the selection at 2 sets it
        // to 3, and with the selection at 3 sets it to 2.
        if (firstTotpIndex == fromPosition) {
            firstTotpIndex = toPosition;
        } else if (firstTotpIndex == toPosition) {
            firstTotpIndex = fromPosition;
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onDragFinished() {
        // The final order is reported once per drag, not on every swap.
        if (changeListener != null) {
            changeListener.onItems(items);
        }
    }

    @Override
    public int getItemCount() {
        // Items come first, then suggestions: 5 items and 3 suggestions give 8 rows, with
        // positions 5 to 7 being suggestions.
        return items.size() + suggestions.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= items.size()) {
            return TYPE_SUGGESTION;
        }
        // ServiceItem nodes are groups; every other TreeNode is drawn as a TOTP account and cast
        // to TotpAccount when bound.
        return items.get(position) instanceof ServiceItem ? TYPE_GROUP : TYPE_TOTP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_GROUP) {
            return new GroupViewHolder(inflater.inflate(R.layout.group_row, parent, false));
        } else if (viewType == TYPE_SUGGESTION) {
            return new TOTPSuggestionViewHolder(inflater.inflate(R.layout.view_holder_totp_suggestion, parent, false));
        }
        View v = inflater.inflate(R.layout.view_holder_totp, parent, false);
        return new TOTPViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatches on the holder's class, which matches the view type because each type creates
        // exactly one holder class.
        if (viewHolder instanceof TOTPSuggestionViewHolder) {
            TOTPSuggestionViewHolder suggestionHolder = (TOTPSuggestionViewHolder) viewHolder;
            // Suggestion positions are shifted back by items.size(): position 6 with 5 items reads
            // suggestion 1.
            suggestionHolder.bind(suggestions.get(position - items.size()));
            suggestionHolder.setListener(suggestionListener);
            suggestionHolder.setBulletsListener(bulletsListener);
        } else if (viewHolder instanceof GroupViewHolder) {
            GroupViewHolder groupHolder = (GroupViewHolder) viewHolder;
            groupHolder.bind((ServiceItem) items.get(position));
            groupHolder.setBulletsListener(bulletsListener);
            // A forwarder is created on each bind and holds this adapter, so a recycled holder
            // reports back here.
            groupHolder.setItemListener(new SelectionForwarder(this));
        } else if (viewHolder instanceof TOTPViewHolder) {
            TOTPViewHolder totpHolder = (TOTPViewHolder) viewHolder;
            TotpAccount totp = (TotpAccount) items.get(position);
            totpHolder.bind(totp);

            String name = totp.getDefaultName();
            // The service is looked up by the trimmed, lower-cased default name. An account
            // without a name, or a service without a non-empty image URL, gets the default icon.
            Service2 service = name != null
                    ? LatchApplication.getInstance().getLatchManager().getExtra(name.toLowerCase().trim())
                    : null;
            if (service != null && service.getImageUrl() != null && !service.getImageUrl().isEmpty()) {
                totpHolder.loadIcon(service.getImageUrl());
            } else {
                totpHolder.showDefaultIcon();
            }

            totpHolder.setBulletsListener(bulletsListener);
            totpHolder.setSelectListener(new TotpEventForwarder(this));
            // Both branches are needed because holders are recycled; otherwise a holder once
            // selected would keep its highlight on another row.
            if (position == firstTotpIndex) {
                totpHolder.select();
            } else {
                totpHolder.deselect();
            }
        }
    }
}
