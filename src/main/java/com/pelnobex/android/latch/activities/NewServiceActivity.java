/*
 * Screen that offers to generate a new pairing code. Its button opens GetPairingCodeActivity with
 * a slide animation when the network is up and shows a network error otherwise. Back and the
 * toolbar home button both leave through finishWithTransition.
 */
package com.pelnobex.android.latch.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.api.LatchApiClient;

public class NewServiceActivity extends ToolbarActivity {

    Toolbar toolbar;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishWithTransition();
    }

    /**
     * Without a connection nothing is started and only the error is shown.
     */
    public void onClickGenerateNewCodeButton() {
        if (LatchApiClient.isNetworkConnected()) {
            startActivity(new Intent(this, GetPairingCodeActivity.class));
            overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
        } else {
            showNetworkError();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_service);
        // Binding must come before setSupportActionBar, because binding is what fills the toolbar
        // field.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        setActionBarTitle(R.drawable.ic_arrow_back);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishWithTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
