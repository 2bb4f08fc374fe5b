package com.pelnobex.android.latch.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.SettingAboutActivity;
import com.pelnobex.android.latch.activities.SettingConfigActivity;
import com.pelnobex.android.latch.activities.SettingHelpActivity;
import com.pelnobex.android.latch.adapters.SettingsAdapter;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.listeners.StateListener;
import com.pelnobex.android.latch.session.SessionManager;

public class ConfigFragment extends b.j.a.h implements StateListener {
    RecyclerView settingsOptions;
    TextView settingsSessionName;

    private void openActivity(Class cls) {
        Intent intent = new Intent(v(), cls);
        o().startActivity(intent);
        o().overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
    }

    public static ConfigFragment newInstance() {
        return new ConfigFragment();
    }

    private void setupSettingsList() {
        SettingsAdapter settingsAdapter = new SettingsAdapter(this);
        this.settingsOptions.setLayoutManager(new LinearLayoutManager(v()));
        this.settingsOptions.setAdapter(settingsAdapter);
    }

    private void showSessionName() {
        if (SessionManager.getUsername() != null) {
            this.settingsSessionName.setText(SessionManager.getUsername());
        }
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_config, viewGroup, false);
        ButterKnife.bind(this, inflate);
        setupSettingsList();
        showSessionName();
        return inflate;
    }

    @Override
    public void c(Bundle bundle) {
        super.c(bundle);
    }

    @Override // com.pelnobex.android.latch.listeners.StateListener
    public void onStateOne() {
        openActivity(SettingAboutActivity.class);
    }

    @Override // com.pelnobex.android.latch.listeners.StateListener
    public void onStateTwo() {
        openActivity(SettingConfigActivity.class);
    }

    @Override // com.pelnobex.android.latch.listeners.StateListener
    public void onStateThree() {
        openActivity(SettingHelpActivity.class);
    }

    public void onClickLogOut() {
        Context context = v();
        ApiResponse apiResponse = new ApiResponse(LatchApiClient.isNetworkConnected() ? 900 : 899);
        if (apiResponse.getCode() == 899) {
            LatchErrorHandler.handleError(context, apiResponse.getCode());
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.b(a(R.string.nav_signout));
        builder.a(a(R.string.close_session));
        builder.a(false);
        builder.b(a(R.string.ok), new ConfigDialogClickListener(this));
        builder.a(a(R.string.cancel), null);
        builder.c();
    }
}
