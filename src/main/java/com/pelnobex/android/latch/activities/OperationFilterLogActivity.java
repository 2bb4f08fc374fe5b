/*
 * Full-screen list that OperationLogActivity opens in one of two modes, chosen by the
 * DIALOG_TYPE_EXTRA string. In FILTER mode the list holds selectable action types; taps arrive
 * through onCode and toggle items. The apply button saves the selection and returns RESULT_OK so
 * the caller re-reads its filters. In STATS mode the title changes, the apply button is hidden and
 * the list is built from the UsageStats passed in STATS_EXTRA.
 */
package com.pelnobex.android.latch.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.adapters.EventAdapter;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.listeners.CodeListener;
import com.pelnobex.android.latch.model.UsageStats;

public class OperationFilterLogActivity extends ToolbarActivity implements CodeListener {

    /**
     * The caller must put either FILTER_TYPE or STATS_TYPE under this key.
     */
    public static String DIALOG_TYPE_EXTRA = "dialog_type";
    public static String STATS_EXTRA = "stats_extra";
    public static String FILTER_TYPE = "FILTER";
    public static String STATS_TYPE = "STATS";

    RecyclerView eventList;
    Toolbar toolbar;
    TextView toolbarTitle;
    Button applyFilterButton;

    private EventAdapter adapter;
    private String dialogType;
    private UsageStats stats;

    private void setupList() {
        // Any value other than FILTER_TYPE builds the stats adapter, so stats must be read from
        // the intent before this runs.
        adapter = dialogType.equals(FILTER_TYPE) ? new EventAdapter(this) : new EventAdapter(stats, this);
        eventList.setLayoutManager(new LinearLayoutManager(this));
        eventList.setAdapter(adapter);
    }

    @Override
    public void onCode(int position) {
        adapter.toggleItem(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishWithTransition();
    }

    public void onClickFilterApply() {
        if (LatchApiClient.isNetworkConnected()) {
            if (dialogType.equals(FILTER_TYPE)) {
                adapter.saveSelection();
                // Only filter mode sets RESULT_OK. Leaving any other way gives the caller no OK
                // result, so its filters are not reloaded.
                setResult(RESULT_OK, new Intent(this, OperationLogActivity.class));
            }
            finishWithTransition();
        } else {
            showNetworkError();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_filter);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        setActionBarTitle(R.drawable.ic_close);

        // The extra is required, because dialogType.equals is called on it here and in setupList.
        dialogType = getIntent().getStringExtra(DIALOG_TYPE_EXTRA);
        if (dialogType.equals(STATS_TYPE)) {
            toolbarTitle.setText(getString(R.string.total_operations_title));
            applyFilterButton.setVisibility(View.GONE);
        }

        stats = (UsageStats) getIntent().getSerializableExtra(STATS_EXTRA);

        setupList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishWithTransition();
        }
        return super.onOptionsItemSelected(item);
    }
}
