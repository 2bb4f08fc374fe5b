/*
 * Looks up each view field of EmptyListFragment by id when ButterKnife binds it, and sets them all
 * to null in unbind. Every lookup goes through Utils.findRequiredViewAsType, so a missing or
 * wrongly typed view stops binding with an exception naming the field. No listeners are set here;
 * the fragment adds the link's click listener itself.
 */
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
        // Field names and ids differ in places: titleText binds to toolbar_title.
        emptyListFragment.titleText = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'titleText'", TextView.class);
        emptyListFragment.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        emptyListFragment.relativeLayout = Utils.findRequiredViewAsType(view, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        emptyListFragment.totpNoItemsScrub = Utils.findRequiredViewAsType(view, R.id.totpNoItemsScrub, "field 'totpNoItemsScrub'", ImageView.class);
        emptyListFragment.totpNoItemsIcon = Utils.findRequiredViewAsType(view, R.id.totpNoItemsIcon, "field 'totpNoItemsIcon'", ImageView.class);
        // messageText binds to totpNoItems and link to totpNoItemsLink. Keep these ids in step
        // with the layout.
        emptyListFragment.messageText = Utils.findRequiredViewAsType(view, R.id.totpNoItems, "field 'messageText'", TextView.class);
        emptyListFragment.totpNoItemsLogo = Utils.findRequiredViewAsType(view, R.id.totpNoItemsLogo, "field 'totpNoItemsLogo'", ImageView.class);
        emptyListFragment.link = Utils.findRequiredViewAsType(view, R.id.totpNoItemsLink, "field 'link'", TextView.class);
    }

    @Override
    public void unbind() {
        EmptyListFragment target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment no longer holds references to the old views.
        target.titleText = null;
        target.toolbar = null;
        target.relativeLayout = null;
        target.totpNoItemsScrub = null;
        target.totpNoItemsIcon = null;
        target.messageText = null;
        target.totpNoItemsLogo = null;
        target.link = null;
    }
}
