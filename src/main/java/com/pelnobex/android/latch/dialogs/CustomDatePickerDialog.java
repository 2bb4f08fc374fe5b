/*
 * Shows a date picker as an activity and returns the chosen day as a result, either as the start
 * of a range or as its end. Without "START_EXTRA" the default is today at 00:00:00, and OK returns
 * the Date under "START_EXTRA" plus its text under "END_EXTRA". With "START_EXTRA" the default is
 * today at 23:59:59, and OK returns only the text plus the caller's "POS_EXTRA". Dates are built
 * by writing day, month and year into strings and parsing them back. The picker keeps the last
 * selection that is not in the future, and cancel closes with no result set.
 */
package com.pelnobex.android.latch.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.DatePicker.OnDateChangedListener;
import android.widget.TextView;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.j.FontUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CustomDatePickerDialog extends Activity {

	private DatePicker datePicker;
	private TextView titleView;
	private Button cancelButton;
	private Button okButton;
	
	/**
	 * Day, month without padding and four-digit year. The strings built by parseDate and
	 * getCurrentDate have an unpadded day, which this pattern still parses.
	 */
	private static String dateFormat = "dd-M-yyyy"; 
	private static String timeFormat = "hh:mm:ss";
	/**
	 * Date and time are joined by one space, matching how each caller below concatenates them.
	 */
	private static String dateTimeFormat = dateFormat+" " + timeFormat; 
	
	/**
	 * Times appended to a day string to mark the start and the end of that day.
	 */
	static String startTime = "00:00:00";
	static String endTime = "23:59:59";	
	
	/**
	 * selectedDate and formattedDate hold the current choice; updateDates sets both in onCreate
	 * and the picker listener replaces them.
	 */
	Date selectedDate;
	String formattedDate;
	
	/**
	 * Start day passed in by the caller; set only when the intent carries "START_EXTRA".
	 */
	Date startDate = null;
	
	/**
	 * Returns a date by parsing the selected date time
	 * 
	 * @return Date, or null if it can't be parsed
	 */
	final Date parseDate(int year, int month, int day, String time) {
		
		Date date = null;
		
		try {			
			// The month is used exactly as passed in; DatePicker months start at 0, so its listener
			// adds 1.
			String parsedDate = day + "-" + month + "-" + year;			
			String value = parsedDate + " " + time;
	        // E.g. day 5 and month 3 produce a string starting "5-3-", which the "dd-M" pattern
	        // parses; on failure the method returns null and the listener ignores the change.
	        date = new SimpleDateFormat(dateTimeFormat).parse(value);
		} catch (ParseException e) {
		}
		
        return date;  
	}		
	
	private void updateDates(String time) {
		
        try {
			// The date and time are joined with the single space that dateTimeFormat expects.
			selectedDate = new SimpleDateFormat(dateTimeFormat).parse(getCurrentDate() + " " + time);
	        // The returned text uses the log dialog's DATE_FORMAT and carries no time.
	        formattedDate = new SimpleDateFormat(L_OperationLogDialog.DATE_FORMAT).format(selectedDate);			
		} catch (ParseException e) {
			// If today's string cannot be parsed, the current moment is used, so neither field is
			// left null.
			selectedDate = new Date();
	        formattedDate = new SimpleDateFormat(L_OperationLogDialog.DATE_FORMAT).format(selectedDate);
		}
	}
	
	/**
	 * Formats startDate as a day string, appends 23:59:59 and parses it back, falling back to now
	 * on failure. startDate must be non-null.
	 */
	final Date getEndDateTime() {
		
		Date date;
		
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
			date = new SimpleDateFormat(dateTimeFormat).parse(simpleDateFormat.format(startDate) + " " + endTime);
		} catch (ParseException e) {
			date = new Date();
		}
		
		return date;
	}
	
	private String getCurrentDate() {

		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		// Calendar months start at 0, so 1 is added to match the "M" pattern.
		month += 1;

		int day = calendar.get(Calendar.DAY_OF_MONTH);
		
		return day + "-" + month + "-" + year;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.date_picker_dialog);
		
		titleView = (TextView) findViewById(R.id.date_picker_dialog_title);
		String title = getIntent().getStringExtra("TITLE_EXTRA");
		if (title != null) {
			titleView.setText(title);
		}
		
		// A "START_EXTRA" key marks end mode: the caller's start Date is stored and today's end of
		// day becomes the default. Otherwise today's start of day is the default.
		if (getIntent().getExtras() != null) {
			if (getIntent().getExtras().containsKey("START_EXTRA")) { // End
				startDate = (Date) getIntent().getExtras().get("START_EXTRA");
				updateDates(endTime);
			}
			else {
				updateDates(startTime);
			}
		}
		else {
			updateDates(startTime);
		}
		
		datePicker = (DatePicker) findViewById(R.id.date_picker_dialog_date);
		
    	final Calendar calendar = Calendar.getInstance();
    	final int currentYear = calendar.get(Calendar.YEAR);;
    	final int currentMonth = calendar.get(Calendar.MONTH);
    	final int currentDay = calendar.get(Calendar.DAY_OF_MONTH);		
    	
        // (Re-)init date picker
    	datePicker.init(currentYear, currentMonth, currentDay, new OnDateChangedListener() {

			@Override
			public void onDateChanged(DatePicker view, int year, int monthOfYear,
					int dayOfMonth) {
				
				Date parsedDate = parseDate(year, monthOfYear + 1, dayOfMonth, startTime);
				
				// Allows to update just if the new date isn't after the current date
				if (parsedDate != null && parsedDate.compareTo(new Date()) <= 0) {
					
					selectedDate = parsedDate;
			        formattedDate = new SimpleDateFormat(L_OperationLogDialog.DATE_FORMAT).format(parsedDate);
				}
			}    		
    	});  
    	
		cancelButton = (Button) findViewById(R.id.date_picker_dialog_cancel);
		FontUtils.applyFont(cancelButton, "fonts/roboto_light.ttf");
		cancelButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				finish();
			}
		});
		
		okButton = (Button) findViewById(R.id.date_picker_dialog_ok);
		FontUtils.applyFont(okButton, "fonts/roboto_light.ttf");
		okButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				// Start mode returns the Date and its text. End mode returns only the text and
				// echoes POS_EXTRA, which is 0 if the caller gave none.
				if (getIntent().getExtras() == null || !getIntent().getExtras().containsKey("START_EXTRA")) {
					Intent intent = new Intent();
					intent.putExtra("START_EXTRA", selectedDate);
					intent.putExtra("END_EXTRA", formattedDate);
					setResult(RESULT_OK, intent);
					finish();
				}
				else {
					if (getIntent().getExtras().containsKey("START_EXTRA")) { // End
						Intent intent = new Intent();
						intent.putExtra("END_EXTRA", formattedDate);
						intent.putExtra("POS_EXTRA", getIntent().getExtras().getInt("POS_EXTRA"));
						setResult(RESULT_OK, intent);
						finish();
					}
				}
			}
		});		
	}
}
