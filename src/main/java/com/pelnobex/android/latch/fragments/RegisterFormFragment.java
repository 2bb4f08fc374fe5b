/*
 * Collects a registration form (name, email, password and its repeat, a required terms checkbox
 * and an optional marketing checkbox) and checks each field when it loses focus and again on
 * submit. Each check writes its result into the UI: the field's error label is shown or hidden and
 * the field's background is swapped. On submit, the visibility of those labels decides whether the
 * form is sent. If none is visible, the values go as a string map to
 * LatchApiClient.registerNative, with a RegisterCallback holding this fragment and the normalized
 * email. Views and listeners are bound in onCreateView, so no handler may run before the view
 * exists.
 */
package com.pelnobex.android.latch.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.api.LatchApiClient;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RegisterFormFragment extends Fragment {

    /**
     * Taken from the host in onAttach and set back to null in onDetach, so it is non-null only
     * while the fragment is attached.
     */
    RecoveryCallback listener;

    EditText userNameText;
    TextView userNameError;

    EditText userMailText;
    TextView userMailError;

    EditText passwordText;
    TextView passwordError;

    EditText repeatPasswordText;
    TextView repeatPasswordError;

    CheckBox eulaAgreement;
    TextView eulaAgreementError;
    TextView eulaAgreementLabel;

    CheckBox propagandaAgreement;
    TextView propagandaAgreementLabel;

    TextView readEula;

    /**
     * Runs the four text checks, then the terms check only if all four pass. For example, an empty
     * name together with an unchecked terms box shows only the name error; the terms error appears
     * on a later submit once the text fields are valid.
     */
    private void validateForm() {
        // Every field is validated so that all of their errors are shown
        boolean isValid = true;
        // The non-short-circuit &= still runs every validator after an earlier one fails, which is
        // what lets all the errors appear together.
        isValid &= validateUserName();
        isValid &= validateEmail();
        isValid &= validatePassword();
        isValid &= validateRepeatPassword();

        // submitRegistration has just hidden the terms error, so returning here leaves it hidden
        // until the text fields pass.
        if (!isValid) {
            return;
        }

        checkEulaAccepted();
    }

    /**
     * Checks run in this order: password empty, password shorter than six, repeat empty, repeat
     * different. The last two clear the password's own error and mark only the repeat field. For
     * example, "abcdef" with an empty repeat shows the repeat-empty message and leaves the
     * password field unmarked.
     */
    private boolean validatePassword() {
        String password = passwordText.getText().toString().trim();
        String password2 = repeatPasswordText.getText().toString().trim();

        if ("".equals(password)) {
            showPasswordError(getString(R.string.register_password_empty));
            return false;
        }
        // The length is counted after trimming, so "  abcde " counts as five characters and is
        // rejected.
        if (!(password.length() >= 6)) {
            showPasswordError(getString(R.string.register_password_too_short_error));
            return false;
        }

        if ("".equals(password2)) {
            clearPasswordError();
            showRepeatPasswordError(getString(R.string.register_repeat_password_empty));
            return false;
        }
        if (!password.equals(password2)) {
            clearPasswordError();
            showRepeatPasswordError(getString(R.string.register_password_error));
            return false;
        }
        clearPasswordError();
        clearRepeatPasswordError();
        return true;
    }

    /**
     * Compares only the repeat field with the trimmed password. It does not check the password's
     * length and does not touch the password's error, so the two fields keep separate error
     * states.
     */
    private boolean validateRepeatPassword() {
        String password = passwordText.getText().toString().trim();
        String password2 = repeatPasswordText.getText().toString().trim();

        if ("".equals(password2)) {
            showRepeatPasswordError(getString(R.string.register_repeat_password_empty));
            return false;
        }
        if (!password.equals(password2)) {
            showRepeatPasswordError(getString(R.string.register_password_error));
            return false;
        }
        clearRepeatPasswordError();
        return true;
    }

    /**
     * The address is trimmed before it is checked against Android's EMAIL_ADDRESS pattern. Letter
     * case is left alone here and only lowered when the form is sent.
     */
    private boolean validateEmail() {
        String email = userMailText.getText().toString().trim();

        if ("".equals(email)) {
            showEmailError(getString(R.string.register_email_empty));
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showEmailError(getString(R.string.register_invalid_email));
            return false;
        }
        clearEmailError();
        return true;
    }

    /**
     * The only rule is that the name is not empty after trimming, so a name made only of spaces
     * fails.
     */
    private boolean validateUserName() {
        String userName = userNameText.getText().toString().trim();

        if ("".equals(userName)) {
            showUserNameError(getString(R.string.register_username_error));
            return false;
        }
        clearUserNameError();
        return true;
    }

    /**
     * Each show method sets the message, makes the label VISIBLE and swaps in an error drawable.
     * The matching clear method undoes all three, so the show and clear methods must stay in pairs
     * for hasErrors to read the state correctly.
     */
    private void showEulaError(String error) {
        eulaAgreementError.setText(error);
        eulaAgreementError.setVisibility(View.VISIBLE);
        eulaAgreement.setButtonDrawable(R.drawable.checkbox_background_error);
    }

    private void showPasswordError(String error) {
        passwordError.setText(error);
        passwordError.setVisibility(View.VISIBLE);
        passwordText.setBackgroundResource(R.drawable.edittext_rounded_error);
    }

    private void showRepeatPasswordError(String error) {
        repeatPasswordError.setText(error);
        repeatPasswordError.setVisibility(View.VISIBLE);
        repeatPasswordText.setBackgroundResource(R.drawable.edittext_rounded_error);
    }

    private void showEmailError(String error) {
        userMailError.setText(error);
        userMailError.setVisibility(View.VISIBLE);
        userMailText.setBackgroundResource(R.drawable.edittext_rounded_error);
    }

    private void showUserNameError(String error) {
        userNameError.setText(error);
        userNameError.setVisibility(View.VISIBLE);
        userNameText.setBackgroundResource(R.drawable.edittext_rounded_error);
    }

    /**
     * The arguments bundle is empty because the form needs no input to start.
     */
    public static RegisterFormFragment newInstance() {
        RegisterFormFragment fragment = new RegisterFormFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    void onRegisterButtonClick() {
        submitRegistration();
    }

    private void submitRegistration() {
        String name = userNameText.getText().toString();
        String email = userMailText.getText().toString().trim().toLowerCase(Locale.ROOT);
        String password = passwordText.getText().toString();
        String passwordCheck = repeatPasswordText.getText().toString();
        Boolean terms = eulaAgreement.isChecked();
        Boolean communicationsAllowed = propagandaAgreement.isChecked();

        clearEulaError();
        validateForm();

        // The outcome of validation is read back from the error labels rather than returned, so
        // every error path must make its label visible.
        if (!hasErrors()) {
            Map<String, String> fields = new HashMap<>();
            fields.put("name", name);
            fields.put("email", email);
            fields.put("password", password);
            fields.put("passwordCheck", passwordCheck);
            // Boolean.toString sends the checkbox states as the strings "true" or "false".
            fields.put("terms", terms.toString());
            fields.put("communicationsAllowed", communicationsAllowed.toString());

            LatchApiClient.registerNative(fields, new RegisterCallback(this, email));
        } else {

            focusFirstError();

        }
    }

    /**
     * isShown is true only when the view and all its ancestors are visible and attached. Labels
     * hidden with INVISIBLE therefore count as no error.
     */
    private boolean hasErrors() {
        return (userNameError.isShown() || userMailError.isShown() || passwordError.isShown() || repeatPasswordError.isShown() || eulaAgreementError.isShown());
    }

    private void clearEulaError() {
        eulaAgreement.setButtonDrawable(R.drawable.checkbox_background);
        eulaAgreementError.setText("");
        // INVISIBLE, unlike GONE, keeps the label's space in the layout, so showing and hiding an
        // error does not move the fields below it.
        eulaAgreementError.setVisibility(View.INVISIBLE);
    }

    private void clearPasswordError() {
        passwordText.setBackgroundResource(R.drawable.edittext_white_rounded_transparent);
        passwordError.setText("");
        passwordError.setVisibility(View.INVISIBLE);
    }

    private void clearRepeatPasswordError() {
        repeatPasswordText.setBackgroundResource(R.drawable.edittext_white_rounded_transparent);
        repeatPasswordError.setText("");
        repeatPasswordError.setVisibility(View.INVISIBLE);
    }

    private void clearEmailError() {
        userMailText.setBackgroundResource(R.drawable.edittext_white_rounded_transparent);
        userMailError.setText("");
        userMailError.setVisibility(View.INVISIBLE);
    }

    private void clearUserNameError() {
        userNameText.setBackgroundResource(R.drawable.edittext_white_rounded_transparent);
        userNameError.setText("");
        userNameError.setVisibility(View.INVISIBLE);
    }

    /**
     * Fields are tested in form order and only the first field with a visible error gets focus.
     */
    private void focusFirstError() {
        if(userNameError.isShown()) userNameText.requestFocus();
        else if(userMailError.isShown()) userMailText.requestFocus();
        else if(passwordError.isShown()) passwordText.requestFocus();
        else if(repeatPasswordError.isShown()) repeatPasswordText.requestFocus();
        else if(eulaAgreementError.isShown()) eulaAgreement.requestFocus();
    }

    private void checkEulaAccepted() {
        if (!eulaAgreement.isChecked()) {
            showEulaError(getString(R.string.register_accept_terms));
        } else {
            clearEulaError();
        }
    }

    /**
     * Lets a tap on the label toggle the checkbox as well as a tap on the box itself.
     */
    void onEulaAgreementClick() {
        eulaAgreement.toggle();
    }

    void onPropagandaLableClick() {
        propagandaAgreement.toggle();
    }

    /**
     * Validation runs only when focus is lost (hasFocus false), so the user is not shown errors
     * while still typing.
     */
    void onUserNameFocusChange(boolean hasFocus) {
        if(!hasFocus)validateUserName();
    }

    void onUserMailFocusChanged(boolean hasFocus) {
        if (!hasFocus) validateEmail();
    }

    void onPasswordFocusChanged(boolean hasFocus) {
        if(!hasFocus) validatePassword();
    }

    /**
     * Only the repeat check runs here, so leaving this field never changes the password field's
     * error.
     */
    void onRepeatPAsswordFocusChanged(boolean hasFocus) {
        if(!hasFocus) validateRepeatPassword();
    }

    void onReadEulaClick() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/www/conditions.html"));
        startActivity(browserIntent);
    }

    void onReadPolicyClick() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/www/privacy.html"));
        startActivity(browserIntent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_form, container, false);
        // Binding fills the view fields and attaches the focus and click listeners that call this
        // fragment's handlers.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement RecoveryCallback makes attaching fail immediately with a
        // RuntimeException.
        if (!(context instanceof RecoveryCallback)) {
            throw new RuntimeException(context.toString() + " must implement OnViewTutorialsListener");
        }
        listener = (RecoveryCallback) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
