/*
 * Shows one TOTP history entry: its icon, its title, and the entry's date and time, each formatted
 * separately with SimpleDateFormat. The caller says whether the entry is the last one, and the
 * last entry hides the connecting line.
 */
package com.pelnobex.android.latch.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.model.HistoryEntry;

import java.text.SimpleDateFormat;

/**
 * ViewHolder implementation for TOTP logs
 */

public class LogTotpViewHolder extends RecyclerView.ViewHolder {

    private static String DATE_FORMAT = "dd/MM/yyy";
    private static String TIME_FORMAT = "HH:mm";

    ImageView icon;
    TextView name;
    TextView date;
    TextView time;
    View line;

    private SimpleDateFormat dateFormat;
    private SimpleDateFormat timeFormat;

    public LogTotpViewHolder(View w) {
        super(w);
        ButterKnife.bind(this, w);
    }

    public void bind(HistoryEntry item, boolean last) {
        icon.setImageDrawable(item.getIcon());
        name.setText(item.getTitle());

        // Each bind creates new formatters from the patterns, using the default locale and time
        // zone. For example, a time of 9:05 in the morning shows "09:05" in the time field.
        dateFormat = new SimpleDateFormat(DATE_FORMAT);
        date.setText(dateFormat.format(item.getDate()));

        timeFormat = new SimpleDateFormat(TIME_FORMAT);
        time.setText(timeFormat.format(item.getDate()));

        if (last) {
            // INVISIBLE keeps the line's space, so the last row's layout does not shift.
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }

}
