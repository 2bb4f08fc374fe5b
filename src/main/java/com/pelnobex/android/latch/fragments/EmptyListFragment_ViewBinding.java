package com.pelnobex.android.latch.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class EmptyListFragment_ViewBinding implements Unbinder {
    private EmptyListFragment target;

    public EmptyListFragment_ViewBinding(EmptyListFragment emptyListFragment, View view) {
        this.target = emptyListFragment;
        emptyListFragment.titleText = Utils.c(view, R.id.toolbar_title, "field 'titleText'", TextView.class);
        emptyListFragment.toolbar = Utils.c(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        emptyListFragment.relativeLayout = Utils.c(view, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        emptyListFragment.totpNoItemsScrub = Utils.c(view, R.id.totpNoItemsScrub, "field 'totpNoItemsScrub'", ImageView.class);
        emptyListFragment.totpNoItemsIcon = Utils.c(view, R.id.totpNoItemsIcon, "field 'totpNoItemsIcon'", ImageView.class);
        emptyListFragment.messageText = Utils.c(view, R.id.totpNoItems, "field 'messageText'", TextView.class);
        emptyListFragment.totpNoItemsLogo = Utils.c(view, R.id.totpNoItemsLogo, "field 'totpNoItemsLogo'", ImageView.class);
        emptyListFragment.link = Utils.c(view, R.id.totpNoItemsLink, "field 'link'", TextView.class);
    }
}
