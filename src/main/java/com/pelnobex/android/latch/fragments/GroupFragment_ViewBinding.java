/*
 * Extends the base TOTP binding. After the superclass binds its own views, this class assigns the
 * group's toolbar, title and list and attaches click listeners to the copy and log buttons, and
 * each listener calls back into the fragment. unbind clears these in turn and then defers to the
 * superclass.
 */
package com.pelnobex.android.latch.fragments;

import butterknife.internal.Utils;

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
    // The superclass binds first, so its views are already set when this constructor runs.
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.totpActiveToolbar, "field 'toolbar'", Toolbar.class);
    target.folderName = Utils.findRequiredViewAsType(source, R.id.totpHeaderTitle, "field 'folderName'", TextView.class);
    target.operationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.totpList, "field 'operationsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.totpActiveCopy, "method 'onClickTotpItemHeaderCopy'");
    copyView = view;
    view.setOnClickListener(new GroupTotpCopyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.totpActiveLog, "method 'onClickToptItemLog'");
    logView = view;
    view.setOnClickListener(new GroupLogClickListener(this, target));
  }

  @Override
  public void unbind() {
    GroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears only the fields this class assigned; the inherited ones are left to super.unbind.
    target.toolbar = null;
    target.folderName = null;
    target.operationsRecyclerView = null;

    copyView.setOnClickListener(null);
    copyView = null;
    logView.setOnClickListener(null);
    logView = null;

    // The superclass unbind runs last, after this class has released its own views and listeners.
    super.unbind();
  }
}
