package com.pelnobex.android.latch.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

/**
 * Binds the views of GroupViewHolder
 */
public class GroupViewHolder_ViewBinding implements Unbinder {

  private GroupViewHolder target;

  private View bulletsView;

  public GroupViewHolder_ViewBinding(final GroupViewHolder target, View view) {
    this.target = target;

    target.icon = Utils.c(view, R.id.folderImage, "field 'icon'", AppCompatImageView.class);
    target.root = Utils.c(view, R.id.folderRoot, "field 'root'", RelativeLayout.class);
    target.groupName = Utils.c(view, R.id.folderName, "field 'groupName'", TextView.class);
    target.groupItems = Utils.c(view, R.id.folderAccounts, "field 'groupItems'", TextView.class);
    target.checkImage = Utils.c(view, R.id.folderRowSelected, "field 'checkImage'", ImageView.class);

    bulletsView = Utils.findRequiredView(view, R.id.totpOptionsButton, "field 'bullets' and method 'onBulletsClicked'");
    target.bullets = Utils.a(bulletsView, R.id.totpOptionsButton, "field 'bullets'", LinearLayout.class);
    bulletsView.setOnClickListener(new GroupBulletsClickListener(this, target));
  }

}
