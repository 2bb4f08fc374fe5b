/*
 * Settings row with an auto-close switch and a subtitle naming the current auto-lock choice from
 * Preferences. Disabling the row also unchecks the switch, and checking it re-enables the row and
 * refreshes the subtitle; only the switch's enabled state changes, never the layout's. The
 * changing flag and the two listeners are set here but not read by this class's own methods.
 */
package com.pelnobex.android.latch.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.utils.Preferences;

public class SectionAutoclose extends LinearLayout {

    TextView title;
    TextView subtitle;
    SwitchCompat latchito;

    StartChangingListener startChangingListener;
    OnAutocloseChangeListener autocloseListener;
    boolean changing;

    public SectionAutoclose(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionAutoclose(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ButterKnife.bind(this, inflater.inflate(R.layout.custom_autoclose, this, true));
        // Shows the first label until updateSubtitle below replaces it.
        subtitle.setText(getResources().getStringArray(R.array.autolock)[0]);
        // Attached before the setEnabled and setChecked calls below, so any check change they
        // cause reaches it.
        latchito.setOnCheckedChangeListener(new AutocloseCheckedListener(this));
        updateSubtitle();
        setEnabled(false);
        setChecked(false);
    }

    public void beginChanging() {
        changing = true;
    }

    public void endChanging() {
        changing = false;
    }

    /**
     * Finds Preferences.getAutoLock() in autolock_values and shows the autolock label at the same
     * index; values 0 and 60 with a stored 60 give index 1. No match falls back to index 0, and
     * the loop never stops early, so with duplicates the last match wins. The arrays are read as
     * parallel, so autolock needs an entry at every index of autolock_values.
     */
    public void updateSubtitle() {
        String actualItemPref = Preferences.getAutoLock();
        int actualItem = 0;
        String[] array = getResources().getStringArray(R.array.autolock_values);
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals(actualItemPref)) {
                actualItem = i;
            }
        }
        subtitle.setText(getResources().getStringArray(R.array.autolock)[actualItem]);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setChecked(boolean b) {
        if (latchito != null) {
            latchito.setChecked(b);
        }
        // Checking re-enables the switch and refreshes the subtitle; unchecking leaves the enabled
        // state alone.
        if (b) {
            setEnabled(true);
            updateSubtitle();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling unchecks first; super.setEnabled is not called, so only the switch changes
        // state.
        if (!enabled && latchito != null) {
            latchito.setChecked(false);
        }
        if (latchito != null) {
            latchito.setEnabled(enabled);
        }
    }

    public void setOnAutocloseChangeListener(OnAutocloseChangeListener listener) {
        autocloseListener = listener;
    }

    public void setOnStartChangingListener(StartChangingListener listener) {
        startChangingListener = listener;
    }

    public interface OnAutocloseChangeListener {
        void onAutocloseChanged(View v, boolean active);
    }

}
