/*
 * Shows the confirmation text after a successful registration. The email passed to newInstance is
 * stored in the arguments, read back in onCreate, and put into a string resource that is rendered
 * as HTML. Because onCreate runs before onViewCreated, the email is already set when the text is
 * built.
 */
package com.pelnobex.android.latch.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;

public class RegisterSuccessFragment extends Fragment {

    private String email;

    TextView successMessage;

    public static RegisterSuccessFragment newInstance(String email) {
        RegisterSuccessFragment fragment = new RegisterSuccessFragment();
        Bundle args = new Bundle();
        // Keeping the email in the arguments bundle, not only in a field, lets the system restore
        // it when it recreates the fragment.
        args.putString("email", email);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_success, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getString fills the resource's format placeholder with email, and Html.fromHtml turns
        // the markup in the result into styled text.
        successMessage.setText(Html.fromHtml(getResources().getString(R.string.register_success_message, email)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment was built without newInstance, and email then
        // stays null.
        if(getArguments()!=null) {
            email = getArguments().getString("email");
        }
    }
}
