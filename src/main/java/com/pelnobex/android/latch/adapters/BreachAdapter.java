/*
 * Shows an array of Breach objects as a RecyclerView list, inflating one breach_detail_row per
 * item and letting BreachViewHolder fill it.
 */
package com.pelnobex.android.latch.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.breach.model.Breach;
import com.pelnobex.android.latch.viewholders.BreachViewHolder;

import java.util.ArrayList;
import java.util.Collections;

public final class BreachAdapter extends RecyclerView.Adapter<BreachViewHolder> {
    private final ArrayList<Breach> breaches = new ArrayList<>();

    @Override
    public BreachViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.breach_detail_row, viewGroup, false);
        return new BreachViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BreachViewHolder vh, int position) {
        Breach i = breaches.get(position);
        ((BreachViewHolder)vh).bind(i);
    }

    @Override
    public int getItemCount() {
        return breaches.size();
    }

    /**
     * Copies the array into the adapter's own list, so later changes to the array don't show. It
     * sends no change notification, so the caller must refresh the view. A null array throws after
     * the list has already been cleared.
     */
    public final void setBreaches(Breach[] breaches) {
        this.breaches.clear();
        Collections.addAll(this.breaches, breaches);
    }
}
