/*
 * Connects the notification bottom sheet's two rows to its fields and routes each row's clicks to
 * onClickEmail or onClickPhone; unbind clears fields and listeners and may run only once.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class NotificationBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private NotificationBottomSheetDialogFragment target;

  /**
   * Both row views are kept so unbind can remove the click listeners it installed.
   */
  private View emailView;

  private View phoneView;

  public NotificationBottomSheetDialogFragment_ViewBinding(
      final NotificationBottomSheetDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each row is found untyped, cast to LinearLayout for the field, and reused as the click
    // target.
    view = Utils.findRequiredView(source, R.id.notificationBottomSheetEmail, "field 'emailItemContainer' and method 'onClickEmail'");
    target.emailItemContainer = Utils.castView(view, R.id.notificationBottomSheetEmail, "field 'emailItemContainer'", LinearLayout.class);
    emailView = view;
    view.setOnClickListener(new NotificationEmailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.notificationBottomSheetPhone, "field 'phoneItemContainer' and method 'onClickPhone'");
    target.phoneItemContainer = Utils.castView(view, R.id.notificationBottomSheetPhone, "field 'phoneItemContainer'", LinearLayout.class);
    phoneView = view;
    view.setOnClickListener(new NotificationPhoneClickListener(this, target));
  }

  @Override
  public void unbind() {
    NotificationBottomSheetDialogFragment target = this.target;
    // Throws on a second call instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailItemContainer = null;
    target.phoneItemContainer = null;

    emailView.setOnClickListener(null);
    emailView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
