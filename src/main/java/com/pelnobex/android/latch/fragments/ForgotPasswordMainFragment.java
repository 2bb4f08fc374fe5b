/*
 * Collects an email address for a password-reset request, checks it and hands it to the API
 * client. The address sent is the stored session username when one is set, otherwise the trimmed,
 * lowercased text from the field. The recover button reaches submitEmail through
 * onForgotPasswordClick, and the keyboard's confirm action reaches it through onConfirm. In
 * change-password mode the email field is hidden and the button first asks for confirmation. A
 * failed check shows its message under the field with an error background, while a passing one
 * clears both and sends the request with a ForgotPasswordCallback.
 */
package com.pelnobex.android.latch.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.EditorActionCallback;
import com.pelnobex.android.latch.activities.totp.EditorFragment;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.session.SessionManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ForgotPasswordMainFragment extends EditorFragment implements EditorActionCallback {
    /**
     * These three views are assigned by ForgotPasswordMainFragment_ViewBinding during
     * ButterKnife.bind and set back to null by its unbind, so they are only usable while the view
     * exists.
     */
    EditText userEmail;
    TextView userError;
    Button recoverButton;
    /**
     * Holds the host from onAttach until onDetach, and is null outside that window.
     */
    UsernameListener listener;
    /**
     * Read from the arguments in onCreateView, and stays false when no arguments were supplied.
     */
    private boolean changePassword;

    /**
     * Returns an empty string when the address passes and a localized message otherwise; the empty
     * check runs first so blank input gets its own message, while text such as "user.example" with
     * no @ fails the pattern and gets the invalid-address message. It needs the fragment to be
     * attached, because it reads resources through getActivity().
     */
    private String validateEmail(String email) {
        if ("".equals(email)) {
            return getActivity().getApplicationContext().getResources().getString(R.string.forgot_password_empty_email);
        }
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return getActivity().getApplicationContext().getResources().getString(R.string.register_invalid_email);
        }
        return "";
    }

    public ForgotPasswordMainFragment() {

    }

    /**
     * The flag is stored under "change_pass", the same key onCreateView reads back.
     */
    public static ForgotPasswordMainFragment newInstance(boolean changePassword) {
        Bundle args = new Bundle();
        args.putBoolean("change_pass", changePassword);
        ForgotPasswordMainFragment fragment = new ForgotPasswordMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the soft keyboard before validating, using the window token of whatever view has
     * focus; this is skipped when there is no activity or nothing is focused.
     */
    final void submitEmail() {
        Activity activity = getActivity();
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && getActivity().getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        final String email = getEmailInput();
        String error = validateEmail(email);

        if ("".equals(error)) {
            userEmail.setBackgroundResource(R.drawable.edittext_rounded);
            userError.setVisibility(View.INVISIBLE);
            Map<String, String> data = new HashMap<>();
            data.put("email", email);
            // The request body has a single "email" key, and the callback receives both this
            // fragment and the address that was sent.
            LatchApiClient.requestPasswordReset(data, new ForgotPasswordCallback(this, email));
        } else {
            userEmail.setBackgroundResource(R.drawable.edittext_rounded_error);
            userError.setVisibility(View.VISIBLE);
            userError.setText(error);
        }
    }

    private String getEmailInput() {
        // A stored username takes precedence over the typed address
        String activeAccount = SessionManager.getUsername();

        if("".equals(activeAccount)) {
            activeAccount = userEmail.getText().toString().trim().toLowerCase(Locale.ROOT);
        }

        return activeAccount;
    }


    /**
     * Only change-password mode alters the views; otherwise the layout's defaults stand.
     */
    private void updateViewsForMode(){
        if(changePassword){
            recoverButton.setText(getString(R.string.settings_config_change_password));
            userEmail.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_forgot_password_main, container, false);
        // Binding must come before updateViewsForMode, which writes to the bound button and field.
        ButterKnife.bind(this, v);
        if(getArguments() != null){
            changePassword = getArguments().getBoolean("change_pass", false);
            updateViewsForMode();
        }

        // Registers this fragment as the editor-action callback for the email field, so the
        // confirm action lands in onConfirm.
        bindEditorAction(userEmail, this);
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement UsernameListener fails at once with a
        // RuntimeException.
        if (context instanceof UsernameListener) {
            listener = (UsernameListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnViewTutorialsListener");
        }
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

    @Override
    public void onConfirm() {
        submitEmail();
    }

    /**
     * In change-password mode a dialog asks for confirmation: Cancel goes to a
     * DismissDialogListener and OK goes to a ForgotPasswordResetListener. Otherwise the address is
     * submitted directly.
     */
    public void onForgotPasswordClick() {
        if(changePassword){
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.change_password_dialog_title);
            builder.setMessage(R.string.confirm_password_change);
            builder.setNegativeButton(R.string.cancel, new DismissDialogListener(this));
            builder.setPositiveButton(R.string.ok, new ForgotPasswordResetListener(this));

            final AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            submitEmail();
        }
    }
}
