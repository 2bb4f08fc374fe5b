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
import com.pelnobex.android.latch.activities.base.EditorActionCallback;
import com.pelnobex.android.latch.activities.base.EditorFragment;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.session.SessionManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ForgotPasswordMainFragment extends EditorFragment implements EditorActionCallback {
    EditText userEmail;
    TextView userError;
    Button recoverButton;
    UsernameListener listener;
    private boolean changePassword;

    private String validateEmail(String email) {
        if ("".equals(email)) {
            return o().getApplicationContext().getResources().getString(R.string.forgot_password_empty_email);
        }
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return o().getApplicationContext().getResources().getString(R.string.register_invalid_email);
        }
        return "";
    }

    public ForgotPasswordMainFragment() {

    }

    public static ForgotPasswordMainFragment newInstance(boolean changePassword) {
        Bundle args = new Bundle();
        args.putBoolean("change_pass", changePassword);
        ForgotPasswordMainFragment fragment = new ForgotPasswordMainFragment();
        fragment.m(args);
        return fragment;
    }

    final void submitEmail() {
        Activity activity = o();
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && o().getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(o().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        final String email = getEmailInput();
        String error = validateEmail(email);

        if ("".equals(error)) {
            userEmail.setBackgroundResource(R.drawable.edittext_rounded);
            userError.setVisibility(View.INVISIBLE);
            Map<String, String> data = new HashMap<>();
            data.put("email", email);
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
            activeAccount = userEmail.getText().toString().trim().toLowerCase(Locale.getDefault());
        }

        return activeAccount;
    }


    private void updateViewsForMode(){
        if(changePassword){
            recoverButton.setText(a(R.string.settings_config_change_password));
            userEmail.setVisibility(View.GONE);
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_forgot_password_main, container, false);
        ButterKnife.a(this, v);
        if(t() != null){
            changePassword = t().getBoolean("change_pass", false);
            updateViewsForMode();
        }

        attachEditorAction(userEmail, this);
        return v;
    }

    @Override
    public void a(Context context) {
        super.a(context);
        if (context instanceof UsernameListener) {
            listener = (UsernameListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnViewTutorialsListener");
        }
    }

    @Override
    public void aa() {
        super.aa();
        listener = null;
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }

    @Override
    public void onEditorSubmit() {
        submitEmail();
    }

    public void onForgotPasswordClick() {
        if(changePassword){
            AlertDialog.Builder builder = new AlertDialog.Builder(o());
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
