package com.pelnobex.android.latch.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;

public class RegisterSuccessFragment extends b.j.a.h {

    private String email;

    TextView successMessage;

    public static RegisterSuccessFragment newInstance(String email) {
        RegisterSuccessFragment fragment = new RegisterSuccessFragment();
        Bundle args = new Bundle();
        args.putString("email", email);
        fragment.m(args);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_success, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        successMessage.setText(Html.fromHtml(G().getString(R.string.register_success_message, email)));
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        if(t()!=null) {
            email = t().getString("email");
        }
    }
}
