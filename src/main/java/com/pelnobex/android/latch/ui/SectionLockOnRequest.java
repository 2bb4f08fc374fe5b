/*
 * Settings row for lock-on-request: a switch, a title and explanatory content, with the same
 * enable and check coupling as the auto-close row. setContentVisible swaps between showing the
 * content text with its on-label and showing the switch, never both. The changing flag and the two
 * listeners are stored for outside use and not read by this class's own methods.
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

public class SectionLockOnRequest extends LinearLayout {

    TextView title;
    TextView content;
    TextView onText;
    SwitchCompat latchito;

    StartChangingListener startChangingListener;
    OnLockOnRequestChangeListener lockOnRequestListener;
    boolean changing;

    public SectionLockOnRequest(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionLockOnRequest(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ButterKnife.bind(this, inflater.inflate(R.layout.custom_lockonrequest, this, true));
        // Attached before the initial setEnabled(false) and setChecked(false), so any check change
        // they cause reaches RequestCheckedListener.
        latchito.setOnCheckedChangeListener(new RequestCheckedListener(this));
        setEnabled(false);
        setChecked(false);
    }

    public void beginChanging() {
        changing = true;
    }

    /**
     * Visible content hides the switch and hidden content shows it; content and onText are used
     * without a null check, unlike latchito.
     */
    public void setContentVisible(boolean visible){
        int contentVisibility = visible? View.VISIBLE: View.GONE;
        int switchVisibility = visible?View.GONE:View.VISIBLE;
        content.setVisibility(contentVisibility);
        onText.setVisibility(contentVisibility);
        if (latchito != null) {
            latchito.setVisibility(switchVisibility);
        }

    }

    public void endChanging() {
        changing = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Checking also enables the switch; unchecking does not disable it.
     */
    public void setChecked(boolean b) {
        if (latchito != null) {
            latchito.setChecked(b);
        }
        if (b) {
            setEnabled(true);
        }
    }

    /**
     * Disabling unchecks the switch first; the layout's own enabled state stays as it is because
     * super.setEnabled is not called.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (!enabled && latchito != null) {
            latchito.setChecked(false);
        }
        if (latchito != null) {
            latchito.setEnabled(enabled);
        }
    }

    public void setOnLockOnRequestChangeListener(OnLockOnRequestChangeListener listener) {
        lockOnRequestListener = listener;
    }

    public void setOnStartChangingListener(StartChangingListener listener) {
        startChangingListener = listener;
    }

    public interface OnLockOnRequestChangeListener {
        void onLockRequestChanged(View v, boolean active);
    }

}
