/*
 * Builds a settings row with a single switch whose checked changes go to SilenceCheckedListener.
 * The silenceEnabled flag, toggled by enableSilence and disableSilence, and the silence listener
 * are package-visible state kept beside the switch. There is no content to show or hide; only the
 * switch's checked and enabled states change.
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

public class SectionSilence extends LinearLayout {
    TextView title;
    SwitchCompat latchito;
    StartChangingListener startChangingListener;
    OnSilenceChangeListener silenceListener;

    boolean silenceEnabled;

    public SectionSilence(Context context) {
        super(context);
        initView(context);
    }
    public SectionSilence(Context c, AttributeSet attrs) {
        super(c, attrs);
        initView(c);
    }
    private void initView(Context c) {
        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.custom_silence_operation, this, true);
        ButterKnife.bind(this, layout);
        // Registered after ButterKnife.bind, since latchito is null before binding.
        latchito.setOnCheckedChangeListener(new SilenceCheckedListener(this));
        // Starts disabled and unchecked until a caller checks the section.
        setEnabled(false);
        setChecked(false);
    }

    public void enableSilence() {
        silenceEnabled = true;
    }

    public void disableSilence() {
        silenceEnabled = false;
    }

    /**
     * Checking also enables the switch; unchecking leaves the enabled state unchanged.
     */
    public void setChecked(boolean checked) {
        if (latchito!=null) {
            latchito.setChecked(checked);

        }
        if (checked){
            setEnabled(true);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling unchecks the switch before disabling it, so a disabled switch is never left
        // on.
        if (!enabled && latchito != null)
            latchito.setChecked(false);
        if (latchito != null)
            latchito.setEnabled(enabled);
    }

    public void setOnSilenceChangeListener(OnSilenceChangeListener sco) {
        this.silenceListener = sco;
    }

    public interface OnSilenceChangeListener {
        void onSilenceChanged(View v, boolean silent);
    }
}
