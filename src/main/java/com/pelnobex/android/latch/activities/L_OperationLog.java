/*
 * Shows the log of one operation, chosen by the "operation_id" extra, as a list with a today
 * toggle, a date-range toggle, a filter button, a stats button and a close button. onCreate builds
 * the views, gives each control a listener that holds this activity, creates the store and
 * adapter, and then clicks the today toggle so a filter is selected from the start. A date range
 * takes two picker steps: the from picker's result opens the to picker, and the to picker's result
 * stores both dates, relabels the date toggle and calls loadLog. fromDate, toDate, activeFilter
 * and previousFilterText are the shared filter state that is restored when a picker is cancelled.
 */
package com.pelnobex.android.latch.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.adapters.OperationLogAdapter;
import com.pelnobex.android.latch.model.Operation;
import com.pelnobex.android.latch.model.OperationLogStore;
import com.pelnobex.android.latch.dialogs.CustomDatePickerDialog;
import com.pelnobex.android.latch.dialogs.L_OperationLogDialog;
import com.pelnobex.android.latch.utils.DeviceUtils;
import com.pelnobex.android.latch.utils.FontUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class L_OperationLog extends Activity {
    
    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell the
     * filter dialog's result apart from the results of the two date pickers.
     */
    public static int REQUEST_FILTER = 1;
    
    public static int REQUEST_FROM_DATE = 2;
    public static int REQUEST_TO_DATE = 3;

    
    /**
     * Pattern that parses the strings todayDateString builds; the single M accepts a one- or
     * two-digit month.
     */
    private static String DATE_FORMAT = "dd-M-yyyy";
    private static String TIME_FORMAT = "hh:mm:ss";
    private static String DATE_TIME_FORMAT = DATE_FORMAT + " " + TIME_FORMAT;
    
    /**
     * Appended to today's date so the first range covers the whole day, from its first second to
     * its last.
     */
    private static String START_OF_DAY = "00:00:00";
    private static String END_OF_DAY = "23:59:59";
    
    OperationLogStore operationLog;
    ListView logList;

    Date fromDate;
    Date toDate;
    
    private Operation operation;
    
    /**
     * Date toggle label from the last completed range; the cancel branch of onActivityResult
     * writes it back onto the toggle.
     */
    private String previousFilterText;
    
    /**
     * Text shown on the date toggle button for the selected range
     */
    
    private String dateRangeText;
    
    /**
     * The following members allow us to determine (and toggle) correctly the right
     * filter button
     */
    
    static String TODAY_FILTER_TAG = "TODAY_FILTER_CLICKED";
    private static String DATE_FILTER_TAG = "DATE_FILTER_CLICKED";
    
    /**
     * Holds TODAY_FILTER_TAG or DATE_FILTER_TAG. onActivityResult sets DATE_FILTER_TAG once a
     * range is complete, and calls equals on this field when a picker is cancelled, so it must be
     * non-null by then.
     */
    String activeFilter;
    
    ToggleButton todayToggle;
    ToggleButton dateToggle;
    
    private Button closeButton;
    private Button statsButton;
    private Button filterButton;
    
    RelativeLayout progressBar;
    
    TextView emptyListView;
    private TextView titleView;

    /**
     * Raw list that loadEntries fills; refreshLog hands it to operationLog straight after.
     */
    List entries;
    
    private OperationLogAdapter adapter;
    
    /**
     * Starts loading the log of the current operation.
     */
    final void loadLog(){
    
        // Passes this activity and the operation's id to LogLoadTask and starts it; onCreate sets
        // operation before any listener is attached.
        new LogLoadTask(this, operation.getId()).execute();
        
    }

   
    /**
     * FILTER
     */
    
    final void openFilterDialog(){
        // Opens the dialog in its filter mode; an OK result comes back to onActivityResult under
        // REQUEST_FILTER, which reloads the list.
        Intent i = new Intent(L_OperationLog.this, L_OperationLogDialog.class);
        i.putExtra(L_OperationLogDialog.EXTRA_DIALOG_TYPE, L_OperationLogDialog.TYPE_FILTER);
        startActivityForResult(i, REQUEST_FILTER);
    }
    
    /**
     * DATE RANGE
     */
    
    final void openFromDatePicker(){
        
        Intent i = new Intent(L_OperationLog.this, CustomDatePickerDialog.class);
        
        // The picker's chosen Date and label come back as DATE_EXTRA and DATE_STR_EXTRA under
        // REQUEST_FROM_DATE.
        i.putExtra("TITLE_EXTRA", getResources().getString(R.string.l_from));
        
        startActivityForResult(i, REQUEST_FROM_DATE);
        
        
    }
    
    /**
     * Second step of the range: the only caller is onActivityResult, after the from date is
     * stored, so fromDate is already set when it goes out as START_EXTRA.
     */
    private void openToDatePicker(){
        
        Intent i = new Intent(L_OperationLog.this, CustomDatePickerDialog.class);
        
        i.putExtra("TITLE_EXTRA", getResources().getString(R.string.l_to));
        i.putExtra("START_EXTRA", fromDate);
        

        
        startActivityForResult(i, REQUEST_TO_DATE);
        
        
    }
    
    /**
     * DATE RANGE AUXILIAR METHODS
     */
    
    final void initDates(){
        
        // Sets the range to all of today by parsing today's date joined with START_OF_DAY and with
        // END_OF_DAY.
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_FORMAT);
            String today = todayDateString();

        
            fromDate = format.parse(today + " " + START_OF_DAY);
            toDate = format.parse(today + " " + END_OF_DAY);
        } catch (ParseException e) {
            // This should never happen (hardcoded date format strings)
            fromDate = new Date();
            toDate = new Date();
        }

    }
    
    /**
     * Builds "day-month-year" with no zero padding, to match DATE_FORMAT. Calendar.MONTH counts
     * from 0, hence the +1, so day 5 of March gives "5-3-" followed by the year.
     */
    private String todayDateString(){
        
        Calendar today = Calendar.getInstance();

        int year = today.get(Calendar.YEAR);
        int month = (today.get(Calendar.MONTH)+1);

        int day = today.get(Calendar.DAY_OF_MONTH);
      
        return day + "-" + month + "-" + year ;

    }
    
    /**
     * LIST HANDLING
     */
    
    private void setupLogAdapter(){

        // Creates a new store and binds the adapter to its entries. This must run after logList is
        // found and before refreshLog uses operationLog or adapter.
        operationLog = new OperationLogStore();        

        
        // Link the store's entries to the list view
        adapter = new OperationLogAdapter(this, operationLog.getEntries());
        logList.setAdapter(adapter);
        
    }
    
    /**
     * Reloads the entries and pushes them to the list.
     */
    
   final void refreshLog(){
       // The order matters: entries is refreshed, copied into the store, and handed to the
       // adapter, which is then told to redraw. Without notifyDataSetChanged the ListView keeps
       // showing the old rows.
       loadEntries();
       
       operationLog.setEntries(entries);
        
       adapter.updateEntries(operationLog.getEntries());
       adapter.notifyDataSetChanged();
    }
    
    final void loadEntries(){
        
        // Replaces the field with the list DeviceUtils returns; refreshLog is the only reader of
        // entries.
        entries = DeviceUtils.getLogEntries();
    }
    
    final void closeScreen(){
        
        // Finishes first, then replaces the default transition with the exit animation pair; the
        // back key also comes through here.
        finish();
        overridePendingTransition(R.anim.translate_next_out, R.anim.translate_back_out);  
    }

    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
                
        // Any other pair of request and result, such as a cancelled filter dialog, matches no
        // branch and changes nothing.
        if(requestCode == REQUEST_FILTER && resultCode == Activity.RESULT_OK){
            
            loadEntries();
            
            // Refresh view
            refreshLog();
            
        }else if( requestCode == REQUEST_FROM_DATE && resultCode == Activity.RESULT_OK){
            /**
             * User has selected the first date of the range. We must open the date chooser again
             * allowing us to choose the second one.
             */
            fromDate = (Date) data.getSerializableExtra("DATE_EXTRA");
            // Kept as the first half of the range label, which the to branch completes.
            dateRangeText = data.getStringExtra("DATE_STR_EXTRA");
            
            // This call will setup "onActivityResult" to listen back from REQUEST_TO_DATE call
            
            openToDatePicker();
            
            
        }else if (requestCode == REQUEST_TO_DATE && resultCode == Activity.RESULT_OK ){
            // We need to change the date label and make the list project what's between those days.
            
            toDate = (Date) data.getSerializableExtra("DATE_EXTRA");

            // A from label "A" and a to label "B" become "A - B".
            dateRangeText = dateRangeText + " - " + data.getStringExtra("DATE_STR_EXTRA");
            
            dateToggle.setText(dateRangeText);
            
            activeFilter = DATE_FILTER_TAG;
            
            // Saved so that a picker cancelled later can put this label back.
            previousFilterText = dateToggle.getText().toString();
            
            // fromDate and toDate are both set before this reload starts.
            loadLog();
            
        }else if( (requestCode == REQUEST_FROM_DATE || requestCode == REQUEST_TO_DATE ) && resultCode== Activity.RESULT_CANCELED){
            
            /**
             * We should set again the previous filter state: if "today" was active, select it
             * again, otherwise restore the previous date range text.
             */
            
            if (activeFilter.equals(TODAY_FILTER_TAG)){
                // When today was the active filter, both toggles are set back explicitly, which
                // undoes whatever the click that opened the picker changed.
                todayToggle.setChecked(true);
                dateToggle.setChecked(false);
            }else{
                // The toggle was flipped by the click that opened the picker; its checked state and
                // label are restored here.
                dateToggle.setChecked(true);
                dateToggle.setText(previousFilterText);
            }
            
        }
        
        
    }
        
 
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        // The layout must be set before any of the findViewById calls below.
        setContentView(R.layout.l_operationlog);
        
        /**
         * Recovering the operation object from opener intent.
         */

        String operationId = getIntent().getStringExtra("operation_id");
        
        // Looked up in the application's operation manager by id; the title below and loadLog both
        // dereference it.
        operation = LatchApplication.getInstance().getOperationManager().getOperation(operationId);
        
        titleView = (TextView) findViewById(R.id.l_title);
        // Appends the operation's label to the title text that comes from the layout.
        titleView.setText(titleView.getText() + " " + operation.getLabel());
        
        emptyListView = (TextView) findViewById(R.id.l_empty_list);
        
        FontUtils.setFont(titleView, "fonts/fs_joey_medium.ttf");
        
        todayToggle = (ToggleButton) findViewById(R.id.l_today);
        // Each listener gets this activity, which gives it package access to the fields and
        // methods not marked private.
        todayToggle.setOnClickListener(new TodayClickListener(this));
        
        dateToggle = (ToggleButton) findViewById(R.id.l_date);
        dateToggle.setOnClickListener(new DateClickListener(this));
        
        statsButton = (Button) findViewById(R.id.l_stats);
        FontUtils.setFont(statsButton, "fonts/roboto_light.ttf");
        statsButton.setOnClickListener(new StatsClickListener(this));
        
        filterButton = (Button) findViewById(R.id.l_filter);
        filterButton.setOnClickListener(new FilterClickListener(this));
        
        closeButton = (Button) findViewById(R.id.l_close);
        closeButton.setOnClickListener(new LogCloseListener(this));
        
        progressBar = (RelativeLayout) findViewById(R.id.l_progressbar);
        
        logList = (ListView) findViewById(R.id.l_log_list);
        
        
        /**
         * Footer added at the bottom of the list
         */
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and given a null click listener. It is added before
        // setupLogAdapter sets the adapter, which is the order older Android versions require for
        // addFooterView.
        View footer = inflater.inflate(R.layout.loglist_footer, null, false);
        footer.setOnClickListener(null);
        
        logList.addFooterView(footer);
        
        // Runs after logList is found, so the adapter has a list to attach to.
        setupLogAdapter();
        
        /**
         * Select the today filter initially
         */
        
        todayToggle.performClick();

    
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch(keyCode) {
        // Back is consumed and sent through closeScreen so it gets the same exit animation.
        case KeyEvent.KEYCODE_BACK:
            closeScreen();
            return true;
        default:
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to LatchApplication's static tracking; onResume reports the matching
        // resume.
        LatchApplication.activityPaused();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LatchApplication.activityResumed();
    }


    
}
