package com.pelnobex.android.latch.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.pelnobex.android.latch.R;

public class NotificationBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private NotificationBottomSheetDialogFragment target;

  private View emailView;

  private View phoneView;

  public NotificationBottomSheetDialogFragment_ViewBinding(
      final NotificationBottomSheetDialogFragment target, View source) {
    this.target = target;

    View view;
    view = c_2.a(source, R.id.notificationBottomSheetEmail, "field 'emailItemContainer' and method 'onClickEmail'");
    target.emailItemContainer = c_2.a(view, R.id.notificationBottomSheetEmail, "field 'emailItemContainer'", LinearLayout.class);
    emailView = view;
    view.setOnClickListener(new NotificationEmailClickListener(this, target));
    view = c_2.a(source, R.id.notificationBottomSheetPhone, "field 'phoneItemContainer' and method 'onClickPhone'");
    target.phoneItemContainer = c_2.a(view, R.id.notificationBottomSheetPhone, "field 'phoneItemContainer'", LinearLayout.class);
    phoneView = view;
    view.setOnClickListener(new NotificationPhoneClickListener(this, target));
  }
}
