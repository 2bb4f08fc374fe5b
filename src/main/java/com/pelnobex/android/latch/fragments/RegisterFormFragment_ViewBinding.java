/*
 * Wires RegisterFormFragment's fields to views in its inflated layout, looking each one up by id
 * and checking its type. It also attaches listeners that forward events to the fragment. The four
 * text fields get focus-change listeners that pass hasFocus on. The terms label, marketing label,
 * terms link, register button and policy link get debounced click listeners. Each view that
 * carries a listener is also kept privately, so that unbind can detach the listener and then
 * release the view.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class RegisterFormFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes a second unbind call fail.
   */
  private RegisterFormFragment target;

  /**
   * This field and the other private view fields exist only so unbind can remove the listeners;
   * the register button and policy link have no field on the fragment itself.
   */
  private View viewUserName;

  private View viewUserMail;

  private View viewPassword;

  private View viewPropagandaLabel;

  private View viewRegisterButton;

  private View viewPolicyLink;

  private View viewReadEula;

  private View viewEulaLabel;

  private View viewRepeatPassword;

  /**
   * findRequiredView and castView throw when the id is missing from source or the view has another
   * type. The description strings name the affected field or method in that error.
   */
  public RegisterFormFragment_ViewBinding(final RegisterFormFragment target, View source) {
    this.target = target;

    View view;
    // The view that is looked up is used both as the fragment field and as the listener owner, so
    // the field and the listener always point at the same view.
    view = Utils.findRequiredView(source, R.id.registerNameField, "field 'userNameText' and method 'onUserNameFocusChange'");
    target.userNameText = Utils.castView(view, R.id.registerNameField, "field 'userNameText'", EditText.class);
    viewUserName = view;
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onUserNameFocusChange(hasFocus);
      }
    });
    target.userNameError = Utils.findRequiredViewAsType(source, R.id.registerNameFieldError, "field 'userNameError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.registerEmailField, "field 'userMailText' and method 'onUserMailFocusChanged'");
    target.userMailText = Utils.castView(view, R.id.registerEmailField, "field 'userMailText'", EditText.class);
    viewUserMail = view;
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onUserMailFocusChanged(hasFocus);
      }
    });
    target.userMailError = Utils.findRequiredViewAsType(source, R.id.registerEmailFieldError, "field 'userMailError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.registerPasswordField, "field 'passwordText' and method 'onPasswordFocusChanged'");
    target.passwordText = Utils.castView(view, R.id.registerPasswordField, "field 'passwordText'", EditText.class);
    viewPassword = view;
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onPasswordFocusChanged(hasFocus);
      }
    });
    target.passwordError = Utils.findRequiredViewAsType(source, R.id.registerPasswordFieldError, "field 'passwordError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.registerRepeatPasswordField, "field 'repeatPasswordText' and method 'onRepeatPAsswordFocusChanged'");
    target.repeatPasswordText = Utils.castView(view, R.id.registerRepeatPasswordField, "field 'repeatPasswordText'", EditText.class);
    viewRepeatPassword = view;
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onRepeatPAsswordFocusChanged(hasFocus);
      }
    });
    target.repeatPasswordError = Utils.findRequiredViewAsType(source, R.id.registerRepeatPasswordFieldError, "field 'repeatPasswordError'", TextView.class);
    // The checkboxes get no listener here. They toggle through normal CheckBox behaviour, while
    // their labels toggle them through the fragment.
    target.eulaAgreement = Utils.findRequiredViewAsType(source, R.id.registerTyCCheckbox, "field 'eulaAgreement'", CheckBox.class);
    target.eulaAgreementError = Utils.findRequiredViewAsType(source, R.id.registerTyCCheckboxError, "field 'eulaAgreementError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.registerTyCLabel, "field 'eulaAgreementLabel' and method 'onEulaAgreementClick'");
    target.eulaAgreementLabel = Utils.castView(view, R.id.registerTyCLabel, "field 'eulaAgreementLabel'", TextView.class);
    viewEulaLabel = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEulaAgreementClick();
      }
    });
    target.propagandaAgreement = Utils.findRequiredViewAsType(source, R.id.registerMktCheckbox, "field 'propagandaAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.registerMktLabel, "field 'propagandaAgreementLabel' and method 'onPropagandaLableClick'");
    target.propagandaAgreementLabel = Utils.castView(view, R.id.registerMktLabel, "field 'propagandaAgreementLabel'", TextView.class);
    viewPropagandaLabel = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPropagandaLableClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.registerTyCLink, "field 'readEula' and method 'onReadEulaClick'");
    target.readEula = Utils.castView(view, R.id.registerTyCLink, "field 'readEula'", TextView.class);
    viewReadEula = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReadEulaClick();
      }
    });
    // Only a click handler is bound for the register button, so the fragment never holds a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.registerButton, "method 'onRegisterButtonClick'");
    viewRegisterButton = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.registerPolicyLink, "method 'onReadPolicyClick'");
    viewPolicyLink = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReadPolicyClick();
      }
    });
  }

  /**
   * Can be called only once; a second call throws IllegalStateException. It sets every fragment
   * view field to null.
   */
  @Override
  public void unbind() {
    RegisterFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameText = null;
    target.userNameError = null;
    target.userMailText = null;
    target.userMailError = null;
    target.passwordText = null;
    target.passwordError = null;
    target.repeatPasswordText = null;
    target.repeatPasswordError = null;
    target.eulaAgreement = null;
    target.eulaAgreementError = null;
    target.eulaAgreementLabel = null;
    target.propagandaAgreement = null;
    target.propagandaAgreementLabel = null;
    target.readEula = null;

    // Removing the listeners matters because each anonymous listener captures the fragment;
    // without this, the views would keep the fragment reachable after unbinding.
    viewUserName.setOnFocusChangeListener(null);
    viewUserName = null;
    viewUserMail.setOnFocusChangeListener(null);
    viewUserMail = null;
    viewPassword.setOnFocusChangeListener(null);
    viewPassword = null;
    viewRepeatPassword.setOnFocusChangeListener(null);
    viewRepeatPassword = null;
    viewEulaLabel.setOnClickListener(null);
    viewEulaLabel = null;
    viewPropagandaLabel.setOnClickListener(null);
    viewPropagandaLabel = null;
    viewReadEula.setOnClickListener(null);
    viewReadEula = null;
    viewRegisterButton.setOnClickListener(null);
    viewRegisterButton = null;
    viewPolicyLink.setOnClickListener(null);
    viewPolicyLink = null;
  }
}
