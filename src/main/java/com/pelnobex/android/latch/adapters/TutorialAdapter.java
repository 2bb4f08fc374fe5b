/*
 * Binds a list of Service2 entries to TutorialViewHolder rows. Each holder is created with the
 * ObjectListener, so taps go from the holder to the listener without passing through the adapter.
 * setItems replaces the whole list and redraws every row.
 */
package com.pelnobex.android.latch.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.listeners.ObjectListener;
import com.pelnobex.android.latch.model.Service2;
import com.pelnobex.android.latch.viewholders.TutorialViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List of services with a TOTP tutorial; a tapped row is handed to the ObjectListener.
 */
public class TutorialAdapter extends RecyclerView.Adapter<TutorialViewHolder> {

    private final ObjectListener listener;
    private List<Service2> items = new ArrayList<>();

    public TutorialAdapter(ObjectListener listener) {
        this.listener = listener;
    }

    public void setItems(List<Service2> items) {
        // A null list is swapped for an empty one so getItemCount and onBindViewHolder never see
        // null; a non-null list is kept as given, not copied.
        this.items = items != null ? items : new ArrayList<Service2>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TutorialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_tutorial, parent, false);
        return new TutorialViewHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(TutorialViewHolder holder, int position) {
        holder.bind(items.get(position));
    }
}
