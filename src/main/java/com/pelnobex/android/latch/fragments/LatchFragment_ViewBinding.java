/*
 * Connects LatchFragment's layout to its fields: the constructor finds each required view by id,
 * checks its type, assigns it to the fragment and routes the add button's clicks to the fragment;
 * unbind undoes all of it and may run only once.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ui.Latchon;

public class LatchFragment_ViewBinding implements Unbinder {
  private LatchFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View addLatchView;

  public LatchFragment_ViewBinding(final LatchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, and names the field in the message.
    target.latchRecyclerView = Utils.findRequiredViewAsType(source, R.id.latchList, "field 'latchRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.latchonToolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.latchonTitle, "field 'title'", TextView.class);
    // The add button is found untyped first because the same view serves both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.addLatchButton, "field 'addLatch' and method 'onAddLatchClick'");
    target.addLatch = Utils.castView(view, R.id.addLatchButton, "field 'addLatch'", Button.class);
    addLatchView = view;
    view.setOnClickListener(new LatchAddClickListener(this, target));
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.latchSwipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.latchon = Utils.findRequiredViewAsType(source, R.id.latchon, "field 'latchon'", Latchon.class);
    target.folderImage = Utils.findRequiredViewAsType(source, R.id.folderImage, "field 'folderImage'", ImageView.class);
    target.externalModified = Utils.findRequiredViewAsType(source, R.id.externalModified, "field 'externalModified'", TextView.class);
  }

  @Override
  public void unbind() {
    LatchFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.latchRecyclerView = null;
    target.toolbar = null;
    target.title = null;
    target.addLatch = null;
    target.swipeRefreshLayout = null;
    target.latchon = null;
    target.folderImage = null;
    target.externalModified = null;

    addLatchView.setOnClickListener(null);
    addLatchView = null;
  }
}
