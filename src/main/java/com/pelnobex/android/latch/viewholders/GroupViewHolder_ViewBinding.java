/*
 * Connects a GroupViewHolder to the views of its row: each field is looked up by id. The options
 * view also gets a GroupBulletsClickListener built from this binding and the holder. unbind nulls
 * the fields and detaches that listener, and it throws if called a second time.
 */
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

    // folderImage is the same view that GroupViewHolder.alignNameToIcon places the name after.
    target.icon = Utils.findRequiredViewAsType(view, R.id.folderImage, "field 'icon'", AppCompatImageView.class);
    target.root = Utils.findRequiredViewAsType(view, R.id.folderRoot, "field 'root'", RelativeLayout.class);
    target.groupName = Utils.findRequiredViewAsType(view, R.id.folderName, "field 'groupName'", TextView.class);
    target.groupItems = Utils.findRequiredViewAsType(view, R.id.folderAccounts, "field 'groupItems'", TextView.class);
    target.checkImage = Utils.findRequiredViewAsType(view, R.id.folderRowSelected, "field 'checkImage'", ImageView.class);

    // The options view is looked up once and kept in bulletsView. It serves as the bullets field
    // and as the click source, and unbind can reach it again to remove its listener.
    bulletsView = Utils.findRequiredView(view, R.id.totpOptionsButton, "field 'bullets' and method 'onBulletsClicked'");
    target.bullets = Utils.castView(bulletsView, R.id.totpOptionsButton, "field 'bullets'", LinearLayout.class);
    bulletsView.setOnClickListener(new GroupBulletsClickListener(this, target));
  }

  @Override
  public void unbind() {
    GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.root = null;
    target.groupName = null;
    target.groupItems = null;
    target.checkImage = null;
    target.bullets = null;

    // The row view outlives this binding, so its click listener is removed explicitly; nulling the
    // holder fields above does not detach it.
    bulletsView.setOnClickListener(null);
    bulletsView = null;
  }

}
