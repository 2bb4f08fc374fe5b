/*
 * Lists HistoryEntry rows with two holder kinds chosen by breach type: entries of type ACCOUNT use
 * BreachAccountViewHolder and all others use BreachPasswordViewHolder. Both kinds share the
 * breach_row layout and the same ResultListener. getItemViewType maps each entry to a ViewType
 * code, and onCreateViewHolder maps the code back to a holder class.
 */
package com.pelnobex.android.latch.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.listeners.ResultListener;
import com.pelnobex.android.latch.breach.model.BreachType;
import com.pelnobex.android.latch.breach.model.HistoryEntry;
import com.pelnobex.android.latch.viewholders.BaseBreachViewHolder;
import com.pelnobex.android.latch.viewholders.BreachAccountViewHolder;
import com.pelnobex.android.latch.viewholders.BreachPasswordViewHolder;

import java.util.ArrayList;
import java.util.Collection;

public final class BreachRowAdapter extends RecyclerView.Adapter<BaseBreachViewHolder> {
    /**
     * The codes are what RecyclerView stores as view types, so they must stay distinct.
     */
    public enum ViewType {
        ACCOUNT(0),
        PASSWORD(1);

        private final int code;

        ViewType(int code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }
    }

    private final ArrayList<HistoryEntry> items = new ArrayList<>();
    private final ResultListener listener;

    public BreachRowAdapter(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the given collection into the adapter's own list and redraws every row.
     */
    public final void setItems(Collection<HistoryEntry> newBreaches) {
        items.clear();
        items.addAll(newBreaches);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Calling equals on the constant keeps a null type from throwing; a null or non-ACCOUNT
        // type maps to PASSWORD (code 1).
        return BreachType.ACCOUNT
                .equals(items.get(position).getType()) ? ViewType.ACCOUNT.getCode() : ViewType.PASSWORD.getCode();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BaseBreachViewHolder viewHolder, int i) {
        HistoryEntry item = items.get(i);
        viewHolder.bind(item);
    }

    @Override
    public BaseBreachViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.breach_row, parent, false);
        // viewType is boxed to Integer, so equals compares values. Code 0 gives the account holder
        // and any other code gives the password holder.
        boolean isAccountBreach = Integer.valueOf(BreachRowAdapter.ViewType.ACCOUNT.getCode())
                .equals(viewType);
        return isAccountBreach ? new BreachAccountViewHolder(v, listener) :
                new BreachPasswordViewHolder(v, listener);
    }

}
