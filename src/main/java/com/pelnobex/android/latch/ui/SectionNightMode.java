/*
 * Builds a settings row with a switch that, when on, reveals a subtitle and an hour-range slider
 * spanning 0 to 24 that is added in code. The switch's checked listener leads to applyVisibility,
 * which shows or hides the content and reports the new state to the opening listener only while
 * openingEnabled is set. CountdownTask waits about 1.6 seconds off the UI thread, then rewrites
 * the subtitle and passes its range to the schedule listener. setEnabled(false) also unchecks the
 * switch, while setChecked(true) also enables it.
 */
package com.pelnobex.android.latch.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;

public class SectionNightMode extends LinearLayout {
    TextView title;
    SwitchCompat latchito;
    TextView subtitle;
    RelativeLayout content;
    CountdownTask scheduleTask;
    StartChangingListener startChangingListener;

    /**
     * Created in initView rather than found by binding, so it is absent from the generated view
     * binding.
     */
    private RangeSeekBar<Integer> seekBar;

    /**
     * False by default, so state changes in applyVisibility are not reported until
     * enableOpeningListener is called.
     */
    boolean openingEnabled;
    private OnScheduleChangeListener scheduleListener;
    private OnScheduleOpeningListener openingListener;

    public SectionNightMode(Context context) {
        super(context);
        initView(context);
    }

    public SectionNightMode(Context c, AttributeSet attrs) {
        super(c, attrs);
        initView(c);
    }

    private void initView(Context c) {
        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's children become children of this LinearLayout, and
        // binding must follow so the ids can be found.
        View layout = inflater.inflate(R.layout.custom_nightmode, this, true);
        ButterKnife.bind(this, layout);

        // Set only after ButterKnife.bind, because latchito is null until binding fills it.
        latchito.setOnCheckedChangeListener(new NightModeCheckedListener(this));

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Range is 0 to 24 with MATCH_PARENT size; the slider goes into the
        // latchSettingSeekbarLayout container from the inflated layout.
        seekBar = new RangeSeekBar<>(0, 24, c);
        seekBar.setLayoutParams(params);
        seekBar.setOnRangeSeekBarChangeListener(new RangeChangeListener(this));
        RelativeLayout seekBarContainer = findViewById(R.id.latchSettingSeekbarLayout);
        seekBarContainer.addView(seekBar);
        // Starting disabled and unchecked hides the subtitle and content until a caller checks the
        // section.
        setEnabled(false);
        setChecked(false);
    }

    void applyVisibility(boolean isChecked) {
        if (isChecked) {
            showContent();
        } else {
            hideContent();
        }
        // Visibility changes always happen; only the notification is gated, and it is skipped if
        // no opening listener is set.
        if (openingEnabled && this.openingListener != null) {
            this.openingListener.onOpeningChanged(this, isChecked);
        }
    }

    private void updateSubtitle(int start, int end) {
        String text = getContext().getString(R.string.settings_schedhule_time, start, end);
        subtitle.setText(text);
    }

    private void showContent(){
        subtitle.setVisibility(VISIBLE);
        content.setVisibility(VISIBLE);
    }

    public void hideContent(){
        subtitle.setVisibility(GONE);
        content.setVisibility(GONE);
    }

    public void setScheduleRange(int start, int end) {
        seekBar.setSelectedMinValue(start);
        seekBar.setSelectedMaxValue(end);
        // 24 is displayed as 0 while the slider keeps 24, e.g. setScheduleRange(22, 24) selects
        // 22..24 but shows 22 and 0 in the subtitle.
        updateSubtitle(start == 24 ? 0: start, end == 24 ? 0 : end);
    }

    public void enableOpeningListener() {
        openingEnabled = true;
    }

    public void disableOpeningListener() {
        openingEnabled = false;
    }

    /**
     * Checking also enables the switch and shows the content; unchecking only hides the content
     * and leaves the enabled state as it was.
     */
    public void setChecked(boolean checked) {
        if (latchito != null) {
            latchito.setChecked(checked);
        }
        if (checked){
            setEnabled(true);
            showContent();
        }else{
            hideContent();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling forces the switch off first, so a disabled section is never left checked.
        if (!enabled && latchito != null) {
            latchito.setChecked(false);
        }
        if (latchito != null) {
            latchito.setEnabled(enabled);
        }
    }

    public void setOnScheduleChangeListener(OnScheduleChangeListener eof) {
        this.scheduleListener = eof;
    }

    public void setOnScheduleOpeningListener(OnScheduleOpeningListener ooo) {
        this.openingListener = ooo;
    }

    public void setOnStartChangingListener(StartChangingListener sco) {
        this.startChangingListener = sco;
    }
    /**
     * onPreExecute on the UI thread sets remaining to 1600 ms. doInBackground sleeps in 200 ms
     * steps until that reaches zero, which takes eight steps. onPostExecute then runs on the UI
     * thread with the start and end captured at construction.
     */
    class CountdownTask extends AsyncTask<String, String, String> {
        int remaining;
        int start;
        int end;
        public CountdownTask(int start, int end) {
            this.start = start;
            this.end = end;
        }
        @Override
        protected String doInBackground(String... strings) {
            while (remaining > 0) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    // An interrupt ends the wait early: remaining becomes 0, then -200 after the
                    // subtraction below, and the loop exits.
                    remaining = 0;
                }
                remaining = remaining - 200;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // start and end pass through unchanged here, so unlike setScheduleRange an end of 24
            // is shown as 24.
            updateSubtitle(start, end);
            if (scheduleListener != null) {
                scheduleListener.onScheduleChanged(SectionNightMode.this, start, end);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            remaining = 1600;
        }
    }

    /**
     * Receives the section's view and the switch's new checked state.
     */
    public interface OnScheduleOpeningListener {
        void onOpeningChanged(View v, boolean opening);
    }

    /**
     * Receives the section's view and the selected hour range.
     */
    public interface OnScheduleChangeListener {
        void onScheduleChanged(View v, int start, int end);
    }
}
