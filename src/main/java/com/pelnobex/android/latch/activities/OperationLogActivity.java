/*
 * Shows the history log of one service or latch, looked up by the "operation_id" extra, for a date
 * range. onCreate loads today's range through parseDates and queryLog, which builds an
 * id/fromMillis/toMillis query and fetches it with LatchApiClient. The response comes back through
 * onLogResult, which builds a HistoryLog and applies the action filters stored in Preferences. The
 * date button runs a two-step picker (from, then to) that shares the fromDate, toDate and
 * isPickingFrom fields and ends in a new query. For latches, the toolbar filter and the total
 * button open OperationFilterLogActivity in filter or stats mode, and a RESULT_OK return re-reads
 * the filters and refilters the loaded log.
 */
package com.pelnobex.android.latch.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.adapters.TotpLogAdapter;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.dialogs.MondayFirstDatePickerDialog;
import com.pelnobex.android.latch.model.ActionFilter;
import com.pelnobex.android.latch.model.HistoryEntry;
import com.pelnobex.android.latch.model.HistoryLog;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.model.TreeNode;
import com.pelnobex.android.latch.model.UsageStats;
import com.pelnobex.android.latch.utils.Preferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OperationLogActivity extends ToolbarActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Request code for both the filter and the stats launch of OperationFilterLogActivity. Only
     * filter mode returns RESULT_OK.
     */
    public static int REQUEST_FILTER = 1;

    /**
     * Parsing with these patterns accepts the unpadded day and month numbers that todayString
     * produces.
     */
    private static String DATE_FORMAT = "dd-M-yyyy";
    private static String TIME_FORMAT = "hh:mm:ss";

    private static String DATE_TIME_FORMAT = DATE_FORMAT + " " + TIME_FORMAT;

    private static String START_TIME = "00:00:00";
    private static String END_TIME = "23:59:59";

    private static String TODAY_FILTER_KEY = "TODAY_FILTER_CLICKED";

    TextView emptyList;
    Button dateRange;
    RecyclerView logRecyclerView;
    RelativeLayout progress;
    Toolbar toolbar;
    TextView toolbarTitle;
    TextView totalOperationLogCount;
    ImageButton totalOperationButton;

    private List<String> filters;
    private TotpLogAdapter logAdapter;
    private HistoryLog operationLog;
    private Menu menu;

    /**
     * True while the first (from) picker of the two-step selection is open and false for the
     * second (to) picker; onDateSet branches on it.
     */
    private boolean isPickingFrom;
    /**
     * The queried range. queryLog overwrites the time of day on both, so only the calendar day of
     * each matters.
     */
    private Date fromDate;
    private Date toDate;

    private TreeNode operation;

    /**
     * Copies the stored action filter into a new mutable list so ensureTotpFilter can add to it,
     * then refreshes the toolbar icon.
     */
    private void loadFilters() {
        filters = new ArrayList<>(Preferences.getLogActionsFilter());
        ensureTotpFilter();
        updateFilterIcon();
    }

    private void reloadLog() {
        parseDates();
        queryLog();
    }

    private void queryLog() {
        // Widens the range to whole days: fromDate becomes 00:00:00 and toDate 23:59:59, whatever
        // time makeDate or parseDates left on them.
        toDate.setHours(23);
        toDate.setMinutes(59);
        toDate.setSeconds(59);
        fromDate.setHours(0);
        fromDate.setMinutes(0);
        fromDate.setSeconds(0);

        // The query joins the operation id, start millis and end millis with slashes. For example,
        // id "abc" with 1000 and 2000 gives "abc/1000/2000".
        String query = operation.getId() + "/" + fromDate.getTime() + "/" + toDate.getTime();
        // The list and empty text stay hidden and the spinner shows until onLogResult handles the
        // response.
        logRecyclerView.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        emptyList.setVisibility(View.GONE);
        LatchApiClient.fetchHistory(query, new OperationLogCallback(this));
    }

    private void pickToDate() {
        isPickingFrom = false;
        // The to-picker opens on the day just chosen as the start.
        showDatePicker(fromDate, R.string.dialog_to_title);
    }

    private void updateEmptyState() {
        // Checks the filtered entries, not the full history, so a filter that excludes everything
        // shows the empty text.
        if (operationLog.getFilteredHistory().isEmpty()) {
            emptyList.setVisibility(View.VISIBLE);
        } else {
            emptyList.setVisibility(View.GONE);
        }
    }

    private void openFilter() {
        Intent intent = new Intent(this, OperationFilterLogActivity.class);
        intent.putExtra(OperationFilterLogActivity.DIALOG_TYPE_EXTRA, OperationFilterLogActivity.FILTER_TYPE);
        startActivityForResult(intent, REQUEST_FILTER);
        overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
    }

    private void openTotalFilter() {
        try {
            Intent intent = new Intent(this, OperationFilterLogActivity.class);
            intent.putExtra(OperationFilterLogActivity.DIALOG_TYPE_EXTRA, OperationFilterLogActivity.STATS_TYPE);
            // Runs inside the try. Before the first successful result operationLog is null; the
            // exception is caught and shown as a network error instead of opening the screen.
            UsageStats summary = operationLog.buildSummary();
            intent.putExtra(OperationFilterLogActivity.STATS_EXTRA, summary);
            startActivityForResult(intent, REQUEST_FILTER);
            overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
        } catch (Exception e) {
            showNetworkError();
        }
    }

    // picker and dates

    private void pickFromDate() {
        isPickingFrom = true;
        // The from-picker opens on the current day, not on the previous fromDate.
        showDatePicker(Calendar.getInstance().getTime(), R.string.dialog_from_title);
    }

    private void parseDates() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_FORMAT);
            // The parsed day is always the current date. If parsing fails, both ends fall back to
            // now, which queryLog then widens to the whole of today.
            String dateComponent = todayString();
            fromDate = sdf.parse(dateComponent + " " + START_TIME);
            toDate = sdf.parse(dateComponent + " " + END_TIME);
        } catch (ParseException e) {
            fromDate = new Date();
            toDate = new Date();
        }
    }

    private void updateFilterIcon() {
        // Before onCreateOptionsMenu, or for an operation that is not a Latch, menu is null and
        // the icon update is skipped.
        boolean hasFilter = filters != null && hasActiveFilter(filters);
        if (menu != null && menu.getItem(0) != null) {
            Drawable filterImage = hasFilter ? getResources().getDrawable(R.drawable.ic_filter_active) :
                    getResources().getDrawable(R.drawable.ic_filter);
            menu.getItem(0).setIcon(filterImage);
        }
    }

    private void refreshList() {
        // Filters are re-read from Preferences on every refresh. With no log loaded yet, only the
        // filter list and icon change.
        loadFilters();
        if (operationLog != null) {
            operationLog.setFilters(filters);
            updateEmptyState();
            logAdapter.setLogs(operationLog.getFilteredHistory());
            logAdapter.notifyDataSetChanged();
            setLogCount(operationLog.getFilteredHistory().size());
        }
    }

    private Date makeDate(int year, int month, int day) {
        // Starts from now, so the result keeps the current time of day. The month is zero-based,
        // as DatePicker reports it.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    // callbacks

    static void access$000(OperationLogActivity activity, ApiResponse result) {
        // Forwards a history response to onLogResult.
        activity.onLogResult(result);
    }

    void onLogResult(ApiResponse result) {
        progress.setVisibility(View.GONE);
        // Only codes 100 and 106 are read as data. Any other code is passed to LatchErrorHandler
        // and the list stays hidden.
        if (result.getCode() == 100 || result.getCode() == 106) {
            JSONObject entries = result.getData();
            try {
                UsageStats stats = UsageStats.fromJson(entries);
                List<HistoryEntry> operations = HistoryEntry.parseHistory(entries);
                // The new log is built with the current filters. refreshList then re-applies the
                // filters and updates the empty text, adapter and count.
                operationLog = new HistoryLog(stats, operations, filters);
                logRecyclerView.setVisibility(View.VISIBLE);
                refreshList();
            } catch (JSONException e) {
                // a malformed response leaves the list hidden
            }

        } else {
            LatchErrorHandler.handleError(LatchApplication.getInstance().getAppContext(), result.getCode());
        }
    }

    // Dialogs and listeners

    private void showDatePicker(Date date, int dialogTitle) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        MondayFirstDatePickerDialog mDatePickerDialog;

        mDatePickerDialog = new MondayFirstDatePickerDialog(this, this,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));

        mDatePickerDialog.setTitle(dialogTitle);
        mDatePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok).toUpperCase(), mDatePickerDialog);
        mDatePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel).toUpperCase(), mDatePickerDialog);
        mDatePickerDialog.show();
    }

    private void showDateRange(Date fromDate, Date toDate) {
        // The display pattern comes from the date_format string resource, separate from the
        // DATE_FORMAT used for parsing.
        SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.date_format));
        String from = sdf.format(fromDate);
        String to = sdf.format(toDate);
        dateRange.setText(from.concat(" - ").concat(to));
    }

    private void setDateRangeStyle(boolean active) {
        Drawable drawable;
        if (active) {
            dateRange.setBackgroundResource(R.drawable.btn_blue_rounded_check);
            dateRange.setTextColor(getResources().getColor(R.color.white));
            drawable = getResources().getDrawable(R.drawable.ic_calendar_white);
        } else {
            dateRange.setBackgroundResource(R.drawable.btn_blue_rounded_uncheck);
            dateRange.setTextColor(getResources().getColor(R.color.button_text_color));
            drawable = getResources().getDrawable(R.drawable.ic_calendar);
        }
        dateRange.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    private boolean hasActiveFilter(List<String> filters) {
        // A filter counts as active when any of these seven action types is missing. TOTP_SHOW is
        // left out because ensureTotpFilter always adds it.
        return !filters.contains(ActionFilter.ActionType.OPERATION_UNLOCK.name())
                || !filters.contains(ActionFilter.ActionType.ACCESS_SERVICE.name())
                || !filters.contains(ActionFilter.ActionType.OPERATION_LOCK.name())
                || !filters.contains(ActionFilter.ActionType.ACCESS_INTENT.name())
                || !filters.contains(ActionFilter.ActionType.SERVICE_DISABLED.name())
                || !filters.contains(ActionFilter.ActionType.SERVICE_ENABLED.name())
                || !filters.contains(ActionFilter.ActionType.LATCH_MODIFY.name());
    }

    private void setLogCount(int logCount) {
        totalOperationLogCount.setText(Integer.toString(logCount));
    }

    private void updateTotalButton(TreeNode operation) {
        if (operation instanceof Latch) {
            totalOperationButton.setVisibility(View.VISIBLE);
        } else {
            totalOperationButton.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps TOTP_SHOW in the filter list whatever was stored.
     */
    private void ensureTotpFilter() {
        if (!filters.contains(ActionFilter.ActionType.TOTP_SHOW.name()))
            filters.add(ActionFilter.ActionType.TOTP_SHOW.name());
    }

    private String todayString() {
        Calendar cal = Calendar.getInstance();
        int y = cal.get(Calendar.YEAR);
        // Calendar months are zero-based, so adding 1 gives the 1-based month that the M pattern
        // expects. No zero padding is added: day 5 of the third month gives "5-3-" followed by the
        // year.
        int m = cal.get(Calendar.MONTH) + 1;
        int d = cal.get(Calendar.DAY_OF_MONTH);
        return d + "-" + m + "-" + y;
    }

    private void setupRecycler() {
        logRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        logAdapter = new TotpLogAdapter();
        logRecyclerView.setAdapter(logAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result, which only filter mode returns, reloads the filters and refilters the
        // loaded log. No new query is made.
        if (requestCode == REQUEST_FILTER && resultCode == RESULT_OK) {
            loadFilters();
            refreshList();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves through finishWithTransition instead of super.onBackPressed.
        finishWithTransition();
    }

    public void onClickDateRange() {
        pickFromDate();
    }

    public void onClickTotalOperationButton() {
        openTotalFilter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_log);
        ButterKnife.bind(this);

        // With no matching operation the screen closes, and the return skips the rest of the
        // setup.
        operation = LatchApplication.getInstance().getLatchManager().getServiceOrNull(getIntent().getStringExtra("operation_id"));
        if (operation == null) {
            finishWithTransition();
            return;
        }

        setSupportActionBar(toolbar);
        setActionBarTitle(R.drawable.ic_arrow_back);

        toolbarTitle.setText(getString(R.string.l_title).concat(" ").concat(operation.getDisplayName()));

        LayoutInflater li = (LayoutInflater) getSystemService
                (LAYOUT_INFLATER_SERVICE);
        View footerView = li.inflate(R.layout.loglist_footer, null, false);
        footerView.setOnClickListener(null);

        updateTotalButton(operation);
        setupRecycler();
        // The adapter must exist before reloadLog, because onLogResult hands the logs to it.
        reloadLog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only a Latch gets the filter menu, and only then is menu kept, so updateFilterIcon
        // changes nothing for other operations.
        if (operation instanceof Latch) {
            this.menu = menu;
            getMenuInflater().inflate(R.menu.menu_filter, menu);
        }
        return true;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The first call stores the start day and opens the to-picker. The second stores the end
        // day, shows the range, marks the button active, zeroes the count and queries.
        if (isPickingFrom) {
            fromDate = makeDate(year, month, dayOfMonth);
            pickToDate();
        } else {
            toDate = makeDate(year, month, dayOfMonth);
            showDateRange(fromDate, toDate);
            setDateRangeStyle(true);
            // The count is cleared so the previous range's total is not shown while the new query
            // runs.
            setLogCount(0);
            queryLog();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishWithTransition();
        } else if (item.getItemId() == R.id.toolbarFilterButton) {
            openFilter();
        }

        return super.onOptionsItemSelected(item);
    }
}
