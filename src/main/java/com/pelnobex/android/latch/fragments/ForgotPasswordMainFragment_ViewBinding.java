package com.pelnobex.android.latch.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelnobex.android.latch.R;

public class ForgotPasswordMainFragment_ViewBinding implements Unbinder {
  private ForgotPasswordMainFragment target;

  private View recoverButtonView;

  public ForgotPasswordMainFragment_ViewBinding(ForgotPasswordMainFragment target, View source) {
    this.target = target;

    View view;
    target.userEmail = butterknife.a.c_2.c(source, R.id.recoverEmailField, "field 'userEmail'", EditText.class);
    target.userError = butterknife.a.c_2.c(source, R.id.recoverEmailFieldError, "field 'userError'", TextView.class);
    view = butterknife.a.c_2.a(source, R.id.recoverButton, "field 'recoverButton' and method 'onForgotPasswordClick'");
    target.recoverButton = butterknife.a.c_2.a(view, R.id.recoverButton, "field 'recoverButton'", Button.class);
    recoverButtonView = view;
    view.setOnClickListener(new butterknife.a.b_2() {
      @Override
      public void a(View p0) {
        target.onForgotPasswordClick();
      }
    });
  }
}
