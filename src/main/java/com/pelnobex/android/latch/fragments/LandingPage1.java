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

import butterknife.ButterKnife;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;

public class LandingPage1 extends b.j.a.h {
    TextView versionText;

    public LandingPage1() {

    }

    public static LandingPage1 newInstance() {
        return new LandingPage1();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_landing_1, container, false);
        ButterKnife.a(this, v);

        String version = "";

        try {
            PackageInfo pInfo = LatchApplication.getInstance().getPackageManager().getPackageInfo(o().getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        versionText.setText(a(R.string.b2_version) + " " + version);

        return v;
    }

    public void onContactClick() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "help@support.example", null));
        a(Intent.createChooser(emailIntent, a(R.string.settings_help_contact_us_button)));
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }

    @Override
    public void da() {
        super.da();
    }
}
