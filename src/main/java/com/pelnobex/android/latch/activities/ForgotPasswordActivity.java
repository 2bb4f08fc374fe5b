/*
 * Hosts the password recovery flow, which doubles as a change-password screen when the
 * "change_pass" extra is true. onCreate sets up the toolbar with a close icon, reads that flag,
 * and puts the main fragment in forgotpassword_container. It also retitles the screen when
 * changing a password. Once the fragment reports a username through onUsername, the container
 * shows a success message for that username.
 */
package com.pelnobex.android.latch.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.fragments.ForgotPasswordMainFragment;
import com.pelnobex.android.latch.fragments.ForgotPasswordSuccessMessageFragment;
import com.pelnobex.android.latch.fragments.UsernameListener;

public class ForgotPasswordActivity extends ToolbarActivity implements UsernameListener {

    /**
     * False unless the intent carries "change_pass" as true; a bundle without the key also gives
     * false.
     */
    private boolean changePassword;

    Toolbar toolbar;

    TextView recoverTitle;


    private void showChangePasswordTitle(boolean change) {
        if (change) recoverTitle.setText(getString(R.string.settings_config_change_password));
    }

    private void readChangePasswordFlag() {
        if (getIntent().getExtras() != null) {
            this.changePassword = getIntent().getExtras().getBoolean("change_pass");
        }
    }

    private void showMainFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.forgotpassword_container, ForgotPasswordMainFragment.newInstance(changePassword));
        transaction.commit();
    }

    @Override
    public void onUsername(String username) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.forgotpassword_container, ForgotPasswordSuccessMessageFragment.newInstance(username));
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishWithTransition();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setActionBarTitle(R.drawable.ic_close);
        // The flag must be read before showMainFragment and showChangePasswordTitle, because both
        // use it; any later and they would see false.
        readChangePasswordFlag();
        if (savedInstanceState == null) showMainFragment();
        showChangePasswordTitle(changePassword);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returning true consumes the home tap, so the superclass never handles it.
        if (item.getItemId() == android.R.id.home) {
            finishWithTransition();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
