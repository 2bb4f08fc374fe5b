/*
 * First onboarding page: shows the app's version name under a label and offers a contact link that
 * opens an email chooser. The version is read from the package manager when the view is created.
 * The link's click arrives through LandingPage1_ViewBinding.
 */
package com.pelnobex.android.latch.fragments;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;

public class LandingPage1 extends Fragment {
    TextView versionText;

    public LandingPage1() {

    }

    public static LandingPage1 newInstance() {
        return new LandingPage1();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_landing_1, container, false);
        ButterKnife.bind(this, v);

        String version = "";

        try {
            // Flags of 0 ask for basic package info only, which already includes versionName.
            PackageInfo pInfo = LatchApplication.getInstance().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        versionText.setText(getString(R.string.b2_version) + " " + version);

        return v;
    }

    public void onContactClick() {
        // ACTION_SENDTO with a mailto URI matches only apps that handle email, and the chooser is
        // titled with the contact-us string.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "help@support.example", null));
        startActivity(Intent.createChooser(emailIntent, getString(R.string.settings_help_contact_us_button)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
