package com.pelnobex.android.latch.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ui.Latchon;

public class LatchFragment_ViewBinding implements Unbinder {
  private LatchFragment target;

  private View addLatchView;

  public LatchFragment_ViewBinding(final LatchFragment target, View source) {
    this.target = target;

    View view;
    target.latchRecyclerView = c_2.c(source, R.id.latchList, "field 'latchRecyclerView'", RecyclerView.class);
    target.toolbar = c_2.c(source, R.id.latchonToolbar, "field 'toolbar'", Toolbar.class);
    target.title = c_2.c(source, R.id.latchonTitle, "field 'title'", TextView.class);
    view = c_2.a(source, R.id.addLatchButton, "field 'addLatch' and method 'onAddLatchClick'");
    target.addLatch = c_2.a(view, R.id.addLatchButton, "field 'addLatch'", Button.class);
    addLatchView = view;
    view.setOnClickListener(new LatchAddClickListener(this, target));
    target.swipeRefreshLayout = c_2.c(source, R.id.latchSwipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.latchon = c_2.c(source, R.id.latchon, "field 'latchon'", Latchon.class);
    target.folderImage = c_2.c(source, R.id.folderImage, "field 'folderImage'", ImageView.class);
    target.externalModified = c_2.c(source, R.id.externalModified, "field 'externalModified'", TextView.class);
  }
}
