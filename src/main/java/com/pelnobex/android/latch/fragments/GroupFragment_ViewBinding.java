package com.pelnobex.android.latch.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.fragments.base.TOTPFragmentBase_ViewBinding;

public class GroupFragment_ViewBinding extends TOTPFragmentBase_ViewBinding {
  private GroupFragment target;

  private View copyView;

  private View logView;

  public GroupFragment_ViewBinding(final GroupFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = butterknife.a.c_2.c(source, R.id.totpActiveToolbar, "field 'toolbar'", Toolbar.class);
    target.folderName = butterknife.a.c_2.c(source, R.id.totpHeaderTitle, "field 'folderName'", TextView.class);
    target.operationsRecyclerView = butterknife.a.c_2.c(source, R.id.totpList, "field 'operationsRecyclerView'", RecyclerView.class);
    view = butterknife.a.c_2.a(source, R.id.totpActiveCopy, "method 'onClickTotpItemHeaderCopy'");
    copyView = view;
    view.setOnClickListener(new butterknife.a.b_2() {
      @Override
      public void a(View p0) {
        target.onClickTotpItemHeaderCopy();
      }
    });
    view = butterknife.a.c_2.a(source, R.id.totpActiveLog, "method 'onClickToptItemLog'");
    logView = view;
    view.setOnClickListener(new butterknife.a.b_2() {
      @Override
      public void a(View p0) {
        target.onClickToptItemLog();
      }
    });
  }
}
