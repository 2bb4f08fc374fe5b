/*
 * Binds the TotpFragment layout to the fragment's fields and wires four buttons to fragment
 * methods through debounced listeners. The base binding runs first and binds the base class's
 * views, then this constructor looks up each id in the source view. Every lookup is required:
 * ButterKnife throws IllegalStateException when a view is missing or has the wrong type. Each
 * clickable view is kept in a field of this binding.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.fragments.base.TOTPFragmentBase_ViewBinding;

public class TotpFragment_ViewBinding extends TOTPFragmentBase_ViewBinding {
    private TotpFragment target;

    private View noItemsButton;

    private View copyButton;

    private View logButton;

    private View addButton;


    public TotpFragment_ViewBinding(final TotpFragment target, View source) {
        super(target, source);
        this.target = target;

        // The quoted description names the field in the error raised when this id is absent or not
        // a FrameLayout.
        target.totpListHeader = Utils.findRequiredViewAsType(source, R.id.totpListHeader, "field 'totpListHeader'", FrameLayout.class);
        target.totpSuggestionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.totpList, "field 'totpSuggestionsRecyclerView'", RecyclerView.class);
        target.totpNoItemsHeader = Utils.findRequiredViewAsType(source, R.id.tutorialsHeader, "field 'totpNoItemsHeader'", LinearLayout.class);
        target.totpItemHeader = Utils.findRequiredViewAsType(source, R.id.totp_item_header, "field 'totpItemHeader'", RelativeLayout.class);
        target.totpHeaderToolbar = Utils.findRequiredViewAsType(source, R.id.totpActiveToolbar, "field 'totpHeaderToolbar'", Toolbar.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.totpSwipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The clicked views are stored only here, not on the fragment, because the fragment needs
        // their clicks and not the views themselves.
        View tmpField = Utils.findRequiredView(source, R.id.tutorialsButton, "method 'onClickToptNoItemsButton'");
        noItemsButton = tmpField;
        // Each listener gets this binding and the target, and calls one fragment method per click.
        tmpField.setOnClickListener(new TotpNoItemsClickListener(this,target)
        );

        tmpField = Utils.findRequiredView(source, R.id.totpActiveCopy, "method 'onClickTotpItemHeaderCopy'");
        copyButton = tmpField;
        tmpField.setOnClickListener(new TotpCopyClickListener(this,target)
        );
        tmpField = Utils.findRequiredView(source, R.id.totpActiveLog, "method 'onClickToptItemLog'");
        logButton = tmpField;
        tmpField.setOnClickListener(new TotpLogClickListener(this,target)
        );
        tmpField = Utils.findRequiredView(source, R.id.addTOTPButton, "method 'onClickAddAccount'");
        addButton = tmpField;
        tmpField.setOnClickListener(new TotpAddClickListener(this,target)
        );


    }

}
