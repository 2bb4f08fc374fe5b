/*
 * Connects OperationFilterLogActivity to its layout. The constructor fills the list, toolbar,
 * title and apply-button fields and wires the apply button to a click listener; unbind clears
 * them.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class OperationFilterLogActivity_ViewBinding implements Unbinder {

    private OperationFilterLogActivity target;

    private View applyFilterView;

    public OperationFilterLogActivity_ViewBinding(final OperationFilterLogActivity target, View source) {
        this.target = target;

        View view;
        target.eventList = Utils.findRequiredViewAsType(source, R.id.eventList, "field 'eventList'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        // The apply button is both a field and a click target. It is found once, cast to Button
        // with a type check, and kept in applyFilterView for unbind.
        view = Utils.findRequiredView(source, R.id.applyFilterButton, "field 'applyFilterButton' and method 'onClickFilterApply'");
        target.applyFilterButton = Utils.castView(view, R.id.applyFilterButton, "field 'applyFilterButton'", Button.class);
        applyFilterView = view;
        view.setOnClickListener(new FilterApplyClickListener(this, target));
    }

    @Override
    public void unbind() {
        OperationFilterLogActivity target = this.target;
        // Any unbind after the first does nothing, since target is already null.
        if (target == null) {
            return;
        }
        this.target = null;
        target.eventList = null;
        target.toolbar = null;
        target.toolbarTitle = null;
        target.applyFilterButton = null;
        // Removing the listener drops its reference to this binding and the activity.
        applyFilterView.setOnClickListener(null);
        applyFilterView = null;
    }

}
