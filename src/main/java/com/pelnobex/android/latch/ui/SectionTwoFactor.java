/*
 * Builds a settings row whose visibility follows a four-valued ToggleState. setMode shows or hides
 * the row, the pull button and the switch, and for ON and OFF also sets the switch's checked
 * state. Switch changes arrive through TwoFactorCheckedListener. applyMode maps checked to ON and
 * unchecked to OFF, and passes the mode to the change listener only while notify is enabled. Pull
 * button clicks go to TwoFactorClickListener, with pullListener kept package-visible.
 */
package com.pelnobex.android.latch.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.model.Latch.ToggleState;

public class SectionTwoFactor extends LinearLayout {
    LinearLayout twoFactorRow;
    Button twoFactorPull;
    TextView title;
    SwitchCompat latchito;

    /**
     * False by default, so applyMode reports nothing until enableNotify is called.
     */
    private boolean notifyEnabled;

    private ToggleState mode;
    private OnTwoFactorChangeListener changeListener;
    OnTwoFactorPullListener pullListener;

    public SectionTwoFactor(Context context) {
        super(context);
        initView(context);
    }
    public SectionTwoFactor(Context c, AttributeSet attrs) {
        super(c, attrs);
        initView(c);
    }
    private void initView(Context c) {
        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_twofactor, this, true);
        // The layout was inflated into this view, so binding against this finds its ids.
        ButterKnife.bind(this);
        latchito.setOnCheckedChangeListener(new TwoFactorCheckedListener(this));
        // mode is assigned directly instead of through setMode, so the views keep their inflated
        // visibility until the first setMode call.
        mode = ToggleState.OFF;
        twoFactorPull.setOnClickListener(new TwoFactorClickListener(this));
    }

    void applyMode(boolean isChecked) {
        // Only ON or OFF can come from the switch; MANDATORY and DISABLED are reached only through
        // setMode.
        setMode(isChecked ? ToggleState.ON : ToggleState.OFF);
        if (notifyEnabled && this.changeListener != null) {
            this.changeListener.onTwoFactorChanged(this, mode);
        }
    }

    public void enableNotify() {
        notifyEnabled = true;
    }

    public void disableNotify() {
        notifyEnabled = false;
    }

    public void setMode(ToggleState tfstate) {
        mode = tfstate;
        // ON shows everything and checks the switch. MANDATORY shows the row and button but hides
        // the switch, leaving its checked state untouched. OFF shows the row and an unchecked
        // switch without the button. DISABLED hides all three.
        switch (mode) {
            case ON:
                twoFactorRow.setVisibility(VISIBLE);
                twoFactorPull.setVisibility(VISIBLE);
                if (latchito != null) {
                    latchito.setVisibility(VISIBLE);
                    latchito.setChecked(true);
                }
                break;
            case MANDATORY:
                twoFactorRow.setVisibility(VISIBLE);
                twoFactorPull.setVisibility(VISIBLE);
                if (latchito != null) {
                    latchito.setVisibility(GONE);
                }
                break;
            case OFF:
                twoFactorRow.setVisibility(VISIBLE);
                twoFactorPull.setVisibility(GONE);
                if (latchito != null) {
                    latchito.setVisibility(VISIBLE);
                    latchito.setChecked(false);
                }
                break;
            case DISABLED:
                twoFactorRow.setVisibility(GONE);
                twoFactorPull.setVisibility(GONE);
                if (latchito != null) {
                    latchito.setVisibility(GONE);
                }
                break;
        }
    }

    public void setOn2FactorChangeListener(OnTwoFactorChangeListener tfco) {
        this.changeListener = tfco;
    }

    public void setOn2FactorPullListener(OnTwoFactorPullListener tfpo) {
        this.pullListener = tfpo;
    }

    /**
     * Receives the section's view.
     */
    public interface OnTwoFactorPullListener {
        void onPull(View v);
    }

    /**
     * Receives the section's view and the mode just applied.
     */
    public interface OnTwoFactorChangeListener {
        void onTwoFactorChanged(View v, ToggleState mode);
    }
}
