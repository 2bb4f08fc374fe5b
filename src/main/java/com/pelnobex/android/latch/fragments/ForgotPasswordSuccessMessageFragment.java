package com.pelnobex.android.latch.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;

public class ForgotPasswordSuccessMessageFragment extends b.j.a.h {

    AppCompatTextView successMessage;
    private String email;

    public ForgotPasswordSuccessMessageFragment() {

    }

    public static ForgotPasswordSuccessMessageFragment newInstance(String email) {
        ForgotPasswordSuccessMessageFragment fragment = new ForgotPasswordSuccessMessageFragment();
        Bundle args = new Bundle();
        args.putString("email", email);
        fragment.m(args);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_forgot_password_success_message, container, false);
        ButterKnife.a(this, v);
        return v;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);

        successMessage.setText(Html.fromHtml(G().getString(R.string.reset_password_success_message, email)));
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        if (t() != null) {
            email = t().getString("email");
        }
    }
}
