/*
 * Turns the start and end hours chosen in the night mode section into from and to timestamps, and
 * saves them through the latch manager for the activity's current latch. Hours are converted with
 * AppUtils.toUtcHour. They are dated today, or today and tomorrow when the range wraps past
 * midnight. Equal start and end hours are rejected with a toast, and the section is reset from the
 * stored schedule through updateNightModeSchedule.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.utils.AppUtils;
import com.pelnobex.android.latch.ui.SectionNightMode;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

class NightModeScheduleListener implements SectionNightMode.OnScheduleChangeListener {

    final LastOperationActivity activity;

    NightModeScheduleListener(LastOperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScheduleChanged(View view, int startHour, int endHour) {

        if (startHour != endHour) {

            // 24 is mapped to 0 before conversion, while endHour keeps the raw value for the wrap
            // test below.
            startHour = (startHour == 24) ? 0 : startHour;
            int end = (endHour == 24) ? 0 : endHour;

            // The dates come from the device's default time zone, while the hours are converted
            // with toUtcHour.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

            GregorianCalendar gregCal = new GregorianCalendar();
            gregCal.add(Calendar.DAY_OF_MONTH, 1);
            String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(gregCal.getTime());

            String startDate;
            String endDate;

            // the range ends tomorrow when it wraps past midnight
            if (AppUtils.toUtcHour(startHour) >= AppUtils.toUtcHour(end) &&
                    (startHour != end || endHour != 0)) {
                // Example, if toUtcHour(h) returned h: 22 to 6 is dated today to tomorrow, 8 to 17
                // stays on today, and 0 to 24 becomes 0 to 0, which wraps because endHour is 24.
                startDate = today;
                endDate = tomorrow;
                startDate += " ";
                endDate += " ";
            } else {
                startDate = today;
                endDate = today;
                startDate += " ";
                endDate += " ";
            }

            startDate += String.format("%02d", AppUtils.toUtcHour(startHour)) + ":00";
            endDate += String.format("%02d", AppUtils.toUtcHour(end)) + ":00";

            LatchApplication.getInstance().getLatchManager().updateLatchNames(activity.operation.getId(), startDate, endDate);

        } else {
            AppUtils.showToast(activity, R.string.k_schedule_diftimes);
            activity.updateNightModeSchedule();
        }
    }
}
