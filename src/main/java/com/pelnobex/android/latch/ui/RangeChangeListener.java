/*
 * On each range change, cancels any existing ScheduleTask of the SectionNightMode and starts a new
 * one with the selected min and max, so an earlier task is cancelled before the newest pair is
 * scheduled.
 */
package com.pelnobex.android.latch.ui;

class RangeChangeListener implements RangeSeekBar.OnRangeSeekBarChangeListener<Integer> {
    final SectionNightMode section;

    RangeChangeListener(SectionNightMode section) {
        this.section = section;
    }

    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
        if (section.scheduleTask != null) {
            section.scheduleTask.cancel(true);
        }
        section.scheduleTask = section.new CountdownTask(minValue, maxValue);
        section.scheduleTask.execute();


        if (maxValue == 24) maxValue = 0;
        if (minValue == 24) minValue = 0 ;
    }
}
