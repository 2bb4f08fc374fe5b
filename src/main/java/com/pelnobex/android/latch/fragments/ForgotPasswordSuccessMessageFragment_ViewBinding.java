package com.pelnobex.android.latch.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.pelnobex.android.latch.R;

public class ForgotPasswordSuccessMessageFragment_ViewBinding implements Unbinder {
  private ForgotPasswordSuccessMessageFragment target;

  public ForgotPasswordSuccessMessageFragment_ViewBinding(ForgotPasswordSuccessMessageFragment target,
      View source) {
    this.target = target;

    target.successMessage = butterknife.a.c_2.c(source, R.id.recoverSuccessMessage, "field 'successMessage'", AppCompatTextView.class);
  }
}
