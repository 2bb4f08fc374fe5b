/*
 * Connects OperationLogActivity to its layout. The constructor looks up each required view by id,
 * stores it in the matching activity field, and wires click listeners to the date-range and
 * total-operation buttons; unbind clears the same fields and listeners. onCreate binds before it
 * touches any of these fields, so they are set by the time onLogResult and the other methods read
 * them.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class OperationLogActivity_ViewBinding implements Unbinder {

    private OperationLogActivity target;

    private View dateRangeView;
    private View totalOperationView;

    public OperationLogActivity_ViewBinding(final OperationLogActivity target, View source) {
        this.target = target;

        View view;
        target.emptyList = Utils.findRequiredViewAsType(source, R.id.operationLogEmptyListText, "field 'emptyList'", TextView.class);
        // The date and total buttons are both fields and click targets. Each is found once, cast
        // with a type check, and kept in a private field for unbind.
        view = Utils.findRequiredView(source, R.id.operationLogDateButton, "field 'dateRange' and method 'onClickDateRange'");
        target.dateRange = Utils.castView(view, R.id.operationLogDateButton, "field 'dateRange'", Button.class);
        dateRangeView = view;
        view.setOnClickListener(new DateRangeClickListener(this, target));
        // findRequiredViewAsType throws if the view is missing or of another type, so a layout
        // change shows up here at bind time.
        target.progress = Utils.findRequiredViewAsType(source, R.id.l_progressbar, "field 'progress'", RelativeLayout.class);
        target.logRecyclerView = Utils.findRequiredViewAsType(source, R.id.operationLogList, "field 'logRecyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.totalOperationLogCount = Utils.findRequiredViewAsType(source, R.id.totalOperationLogCount, "field 'totalOperationLogCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.totalOperationButton, "field 'totalOperationButton' and method 'onClickTotalOperationButton'");
        target.totalOperationButton = Utils.castView(view, R.id.totalOperationButton, "field 'totalOperationButton'", ImageButton.class);
        totalOperationView = view;
        view.setOnClickListener(new TotalOperationClickListener(this, target));
    }

    @Override
    public void unbind() {
        OperationLogActivity target = this.target;
        // Repeated unbind calls return here.
        if (target == null) {
            return;
        }
        this.target = null;
        target.emptyList = null;
        target.dateRange = null;
        target.progress = null;
        target.logRecyclerView = null;
        target.toolbar = null;
        target.toolbarTitle = null;
        target.totalOperationLogCount = null;
        target.totalOperationButton = null;
        // Clearing the listeners drops their references to this binding and the activity.
        dateRangeView.setOnClickListener(null);
        dateRangeView = null;
        totalOperationView.setOnClickListener(null);
        totalOperationView = null;
    }

}
