package com.pelnobex.android.latch.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ViewIds;
import com.pelnobex.android.latch.listeners.ResultListener;
import com.pelnobex.android.latch.breach.model.HistoryEntry;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Abstract class for holding a view of a breach.
 *
 * @property listener Optional listener that will receive events when the breach item is selected.
 * @property breachId The ID of the breach that will be passed to the listener.
 * @property titleView Title view of any kind of breach.
 * @property dateView Date view of any kind of breach.
 * @property checkedIcon View of the checked status of any kind of breach.
 *
 */
public abstract class BaseBreachViewHolder extends RecyclerView.ViewHolder {

    private final ResultListener listener;
    protected String breachId;
    private final AppCompatTextView titleView;
    private final AppCompatTextView dateView;
    private final AppCompatImageView checkedIcon;

    public BaseBreachViewHolder(View view, ResultListener listener) {
        super(view);

        this.titleView = (AppCompatTextView) view.findViewById(ViewIds.txtBreachText);
        this.dateView= (AppCompatTextView) view.findViewById(ViewIds.txtBreachDate);
        this.checkedIcon = (AppCompatImageView) view.findViewById(ViewIds.imgBreachChecked);

        this.listener = listener;
    }

    protected final String getBreachId() {
        return breachId;
    }

    protected final ResultListener getListener() {
        return listener;
    }

    protected final AppCompatTextView getTitleView() {
        return titleView;
    }

    /**
     * Assigns the generic fields for any breach.
     */
    public void bind(HistoryEntry breach) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());

        this.breachId = breach.getCheckId();

        try {
            // makes the ParseException handler legal in Java
            if (false) {
                throw (ParseException) null;
            }
            TextView date = this.dateView;
            date.setText(format.format(breach.getTimestamp()));
        } catch (ParseException e) {

        }

        if (breach.getChecked() != null) {
            this.checkedIcon.setImageResource(R.drawable.ic_service_new_service);
        } else {
            this.checkedIcon.setImageResource(R.drawable.ic_latch_modified);
        }

    }

}
