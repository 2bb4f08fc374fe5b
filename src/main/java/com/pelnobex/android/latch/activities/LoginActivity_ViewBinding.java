/*
 * Looks up each required view in the inflated login layout, casts it and stores it in the matching
 * LoginActivity field. It also attaches click listeners to the register link, the login button and
 * the lost-password link. Utils.findRequiredView and findRequiredViewAsType throw when a view is
 * missing or of the wrong type, and the quoted text names the field or method in that message.
 * unbind can run once: it nulls target first, so a second call throws IllegalStateException, then
 * clears every field and removes all three click listeners.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These three references exist only so unbind can detach the click listeners set in the
   * constructor.
   */
  private View registerView;

  private View loginView;

  private View forgotView;

  /**
   * source must already hold the inflated layout. LoginActivity calls ButterKnife.bind right after
   * setContentView.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.editTextUser = Utils.findRequiredViewAsType(source, R.id.loginEmailField, "field 'editTextUser'", EditText.class);
    target.editTextPass = Utils.findRequiredViewAsType(source, R.id.loginPasswordField, "field 'editTextPass'", EditText.class);
    target.textRegister = Utils.findRequiredViewAsType(source, R.id.newRegister, "field 'textRegister'", TextView.class);
    // Each clickable view is fetched once with findRequiredView, then cast with castView for its
    // field. The same View object is kept for unbind and gets the listener.
    view = Utils.findRequiredView(source, R.id.newRegisterLink, "field 'buttonRegister' and method 'onRegisterClick'");
    target.buttonRegister = Utils.castView(view, R.id.newRegisterLink, "field 'buttonRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new LoginRegisterClickListener(this, target));
    target.emailError = Utils.findRequiredViewAsType(source, R.id.loginEmailFieldError, "field 'emailError'", TextView.class);
    target.passwordError = Utils.findRequiredViewAsType(source, R.id.loginPasswordFieldError, "field 'passwordError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'btnLogin' and method 'onLoginClick'");
    target.btnLogin = Utils.castView(view, R.id.loginButton, "field 'btnLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new LoginClickListener2(this, target));
    target.forgot = Utils.findRequiredViewAsType(source, R.id.lostPassword, "field 'forgot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lostPasswordLink, "field 'forgotLink' and method 'onLostPasswordClick'");
    target.forgotLink = Utils.castView(view, R.id.lostPasswordLink, "field 'forgotLink'", TextView.class);
    forgotView = view;
    view.setOnClickListener(new LostPasswordClickListener(this, target));
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextUser = null;
    target.editTextPass = null;
    target.textRegister = null;
    target.buttonRegister = null;
    target.emailError = null;
    target.passwordError = null;
    target.btnLogin = null;
    target.forgot = null;
    target.forgotLink = null;

    registerView.setOnClickListener(null);
    registerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgotView.setOnClickListener(null);
    forgotView = null;
  }
}
