/*
 * A holo-light date picker dialog whose calendar weeks start on Monday.
 */
package com.pelnobex.android.latch.dialogs;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.widget.DatePicker;

import java.util.Calendar;

public class MondayFirstDatePickerDialog extends DatePickerDialog {
    public MondayFirstDatePickerDialog(Context context, OnDateSetListener listener, int year,
                                       int month, int dayOfMonth) {
        super(context, THEME_HOLO_LIGHT, listener, year, month, dayOfMonth);

        final DatePicker picker = getDatePicker();
        // setFirstDayOfWeek exists only from API 21, so older devices keep the locale's default
        // first day.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            picker.setFirstDayOfWeek(Calendar.MONDAY);
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
        super.onDateChanged(view, year, month, dayOfMonth);
    }
}
