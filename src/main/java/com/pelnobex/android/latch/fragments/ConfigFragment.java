/*
 * Settings screen fragment that lists setting options, shows the signed-in user name and confirms
 * logout. ButterKnife.bind in onCreateView fills the view fields through
 * ConfigFragment_ViewBinding, so it must run before the list and name are set. SettingsAdapter
 * receives this fragment as its StateListener, and each of the three callbacks opens one settings
 * activity with a slide transition. The logout button, wired by the binding class, calls
 * onClickLogOut.
 */
package com.pelnobex.android.latch.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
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

public class ConfigFragment extends Fragment implements StateListener {
    /**
     * Assigned by ConfigFragment_ViewBinding and set to null on unbind; they are package-private
     * so the binding class can write them.
     */
    RecyclerView settingsOptions;
    TextView settingsSessionName;

    /**
     * Needs an attached activity, since getActivity() is dereferenced. The transition is applied
     * right after startActivity, which is when overridePendingTransition takes effect.
     */
    private void openActivity(Class cls) {
        Intent intent = new Intent(getContext(), cls);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
    }

    public static ConfigFragment newInstance() {
        return new ConfigFragment();
    }

    private void setupSettingsList() {
        SettingsAdapter settingsAdapter = new SettingsAdapter(this);
        this.settingsOptions.setLayoutManager(new LinearLayoutManager(getContext()));
        this.settingsOptions.setAdapter(settingsAdapter);
    }

    private void showSessionName() {
        // With a null username the name view keeps whatever text the layout gives it.
        if (SessionManager.getUsername() != null) {
            this.settingsSessionName.setText(SessionManager.getUsername());
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_config, viewGroup, false);
        // Binding must come before the two setup calls because both read the bound fields.
        ButterKnife.bind(this, inflate);
        setupSettingsList();
        showSessionName();
        return inflate;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
        Context context = getContext();
        // The code is 900 when connected and 899 when not. Only 899 goes to LatchErrorHandler, and
        // that path returns without showing the dialog.
        ApiResponse apiResponse = new ApiResponse(LatchApiClient.isNetworkConnected() ? 900 : 899);
        if (apiResponse.getCode() == 899) {
            LatchErrorHandler.handleError(context, apiResponse.getCode());
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.nav_signout));
        builder.setMessage(getString(R.string.close_session));
        // The dialog can't be dismissed by tapping outside it. Cancel has no listener and just
        // closes it, while OK runs ConfigDialogClickListener with this fragment.
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.ok), new ConfigDialogClickListener(this));
        builder.setNegativeButton(getString(R.string.cancel), null);
        builder.show();
    }
}
