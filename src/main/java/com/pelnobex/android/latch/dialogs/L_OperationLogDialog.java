/*
 * Shows a list dialog sized to 80% of the screen height, in one of two modes chosen by the
 * "dialog_type" extra. In filter mode the adapter is built from this activity alone, and tapping a
 * row returns its position under "STATUS_EXTRA". In stats mode the adapter is built from the
 * OperationStats extra, and the header shows the date range, or the today label when start and end
 * are equal. The OK button closes without setting a result.
 */
package com.pelnobex.android.latch.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.a.OperationLogAdapter;
import com.pelnobex.android.latch.c.OperationStats;
import com.pelnobex.android.latch.j.FontUtils;

/**
 * Dialog that shows the operation log filter or stats list
 */
public class L_OperationLogDialog extends Activity {

	// Activity extras
	public static String EXTRA_DIALOG_TYPE = "dialog_type";
	public static String EXTRA_STATS = "stats_extra";
	public static String EXTRA_START_DATE = "start_date_extra";
	public static String EXTRA_END_DATE = "end_date_extra";
	
	// Dialog types
	public static String TYPE_FILTER = "FILTER";
	public static String TYPE_STATS = "STATS";
	
	/**
	 * Day, unpadded month and year separated by slashes; CustomDatePickerDialog also uses it for
	 * the text it returns.
	 */
	public static String DATE_FORMAT = "dd/M/yyyy";
	
	private ListView listView;

    OperationLogAdapter adapter;

    String dialogType;
	
    private String startDate;
    private String endDate;
    
    private OperationStats stats;    
    
    /**
     * Setups and populates dialog list
     */
    private void setupList() {
    	
		// dialogType must be non-null here; any value other than TYPE_FILTER builds the stats
		// adapter.
		if (dialogType.equals(L_OperationLogDialog.TYPE_FILTER)) {
			adapter = new OperationLogAdapter(this);
			
			listView.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					
					Intent intent = new Intent();
					// The row position is returned as it is, so the order of the adapter's rows
					// gives each position its meaning for the caller.
					intent.putExtra("STATUS_EXTRA", position);
					setResult(RESULT_OK, intent);
					
					finish();
				}
				
			});
			
		} else {
			adapter = new OperationLogAdapter(this, stats);
		}
		
		listView.setAdapter(adapter);			
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.l_operationlog_dialog_filter);
		
		// Force dialog height (80% of screen height)
        DisplayMetrics metrics = getResources().getDisplayMetrics();        
        // E.g. a 1920-pixel-high screen gives 1536 pixels; the width still wraps the content.
        int height = (int) (metrics.heightPixels * 0.8);
		this.getWindow().setLayout(LayoutParams.WRAP_CONTENT, height);	
		
		// Required extra: the equals() calls below and in setupList dereference it.
		dialogType = getIntent().getStringExtra(EXTRA_DIALOG_TYPE);
		
		if (dialogType.equals(TYPE_STATS)) {
			startDate = getIntent().getStringExtra(EXTRA_START_DATE);
			endDate = getIntent().getStringExtra(EXTRA_END_DATE);
			
			// Set dialog title
			TextView headerTitle = (TextView) findViewById(R.id.l_dialog_header);
			String text = getResources().getString(R.string.l_button_stats) + " ("; 

			// If start and end are the same text the range reads as today; otherwise it shows
			// "start - end" in parentheses after the stats label.
			if (startDate.equals(endDate)) {
				text += getResources().getString(R.string.l_today);
			}
			else {
				text += startDate + " - " + endDate; 
			}
			
			text += ")";
			
			headerTitle.setText(text);
		}
		
		// Get stats data
		stats = (OperationStats) getIntent().getSerializableExtra(EXTRA_STATS);
		
		// Setup list
    	listView = (ListView) findViewById(R.id.l_dialog_list);
    	// stats is read just before this call, since the stats branch of setupList passes it to
    	// the adapter.
    	setupList();
    	
		Button btnOk = (Button) findViewById(R.id.l_dialog_ok);
		FontUtils.applyFont(btnOk, "fonts/roboto_light.ttf");		
		btnOk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Closes without calling setResult, so only a row tap in filter mode returns data.
				finish();
			}
		});    	
	}
}
