/*
 * Lists HistoryEntry logs in view_holder_log_totp rows and tells each holder whether it is the
 * last row.
 */
package com.pelnobex.android.latch.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.model.HistoryEntry;
import com.pelnobex.android.latch.viewholders.LogTotpViewHolder;

import java.util.List;

public class TotpLogAdapter extends RecyclerView.Adapter<LogTotpViewHolder> {
    private List<HistoryEntry> logs;

    @Override
    public void onBindViewHolder(LogTotpViewHolder logTotpViewHolder, int i) {
        // The flag is true only at index size - 1; with 5 entries, only position 4 gets true.
        logTotpViewHolder.bind(logs.get(i), i == logs.size() - 1);
    }

    /**
     * Keeps the caller's list by reference and sends no change notification; a null list shows as
     * zero rows.
     */
    public void setLogs(List<HistoryEntry> logs) {
        this.logs = logs;
    }

    @Override
    public int getItemCount() {
        return logs != null ? logs.size() : 0;
    }

    @Override
    public LogTotpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_log_totp, parent, false);
        return new LogTotpViewHolder(v);
    }
}
