/*
 * Starts ForgotPasswordActivity from PasswordBreachActivity with the boolean extra "change_pass"
 * set to true, then applies the slide-in animation. overridePendingTransition must follow
 * startActivity to apply to that launch. There is no debouncing, so each tap starts another
 * activity.
 */
package com.pelnobex.android.latch.activities;

import android.content.Intent;
import android.view.View;

import com.pelnobex.android.latch.R;

final class PasswordBreachClickListener implements View.OnClickListener {
  final PasswordBreachActivity activity;
  PasswordBreachClickListener( PasswordBreachActivity p0) {
    this.activity = p0;
  }
  public final @Override void onClick(View p0) {
    Intent intent = new Intent( this.activity, ForgotPasswordActivity.class);
    intent.putExtra("change_pass", true);
    this.activity.startActivity(intent);
    this.activity.overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
  }
}
