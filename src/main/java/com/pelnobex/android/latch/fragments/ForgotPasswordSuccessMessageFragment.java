/*
 * Shows the confirmation text after a reset request, with the email address put into a string
 * resource and rendered as HTML. The address travels in the arguments Bundle under "email":
 * newInstance stores it, onCreate reads it into a field and onViewCreated formats it. This relies
 * on onCreate running before onViewCreated, which is the fragment lifecycle order.
 */
package com.pelnobex.android.latch.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;

public class ForgotPasswordSuccessMessageFragment extends Fragment {

    AppCompatTextView successMessage;
    private String email;

    public ForgotPasswordSuccessMessageFragment() {

    }

    public static ForgotPasswordSuccessMessageFragment newInstance(String email) {
        ForgotPasswordSuccessMessageFragment fragment = new ForgotPasswordSuccessMessageFragment();
        Bundle args = new Bundle();
        args.putString("email", email);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_forgot_password_success_message, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Html.fromHtml parses the formatted string, so markup in the resource is rendered rather
        // than shown as literal tags.
        successMessage.setText(Html.fromHtml(getResources().getString(R.string.reset_password_success_message, email)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            email = getArguments().getString("email");
        }
    }
}
