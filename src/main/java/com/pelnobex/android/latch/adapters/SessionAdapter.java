/*
 * Lists DeviceInfo sessions in view_holder_session rows and gives every holder the shared
 * ItemFlagListener; an optional flag marks the first row for highlighting.
 */
package com.pelnobex.android.latch.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.listeners.ItemFlagListener;
import com.pelnobex.android.latch.model.DeviceInfo;
import com.pelnobex.android.latch.viewholders.SessionViewHolder;

import java.util.ArrayList;

public class SessionAdapter extends RecyclerView.Adapter<SessionViewHolder> {

    private ArrayList<DeviceInfo> sessions;
    private ItemFlagListener listener;
    private boolean highlightFirst;

    public SessionAdapter(ItemFlagListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SessionViewHolder sessionViewHolder, int i) {
        // Only position 0 is highlighted, and only while highlightFirst is set; every other row
        // gets false.
        sessionViewHolder.bind(sessions.get(i), this.highlightFirst && i == 0);
    }

    /**
     * Keeps the caller's list by reference and sends no notification; a null list shows as zero
     * rows.
     */
    public void setSessions(ArrayList<DeviceInfo> sessions) {
        this.sessions = sessions;
    }

    @Override
    public int getItemCount() {
        return sessions != null ? sessions.size() : 0;
    }

    @Override
    public SessionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_session, parent, false);
        return new SessionViewHolder(v, listener);
    }

    /**
     * Read at bind time, so it affects only rows bound after this call.
     */
    public void setHighlightFirst(boolean highlightFirst) {
        this.highlightFirst = highlightFirst;
    }
}
