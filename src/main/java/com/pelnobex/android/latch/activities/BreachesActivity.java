/*
 * Hosts the list of security breaches and opens a detail screen for the one the user picks. Each
 * onResume swaps a fresh fragment into breachsContainer, choosing between an empty-state fragment
 * and BreachesFragment. The choice depends on network status and the proxy's history. The shown
 * fragment reports a selection back through onResult. The back button and the toolbar home item
 * both leave with finishWithTransition.
 */
package com.pelnobex.android.latch.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.breach.model.BreachType;
import com.pelnobex.android.latch.fragments.BreachesFragment;
import com.pelnobex.android.latch.fragments.EmptyListFragment;
import com.pelnobex.android.latch.helpers.ServiceProxy;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.listeners.ResultListener;
import com.pelnobex.android.latch.utils.AppUtils;

public final class BreachesActivity extends ToolbarActivity implements ResultListener {

    @Override
    public void onResult(final String id, final BreachType breachType) {
        Intent intent = null;
        if (BreachType.PASSWORD.equals(breachType)) {
            intent = new Intent(this, PasswordBreachActivity.class);
        } else {
            intent = new Intent(this, AccountBreachActivity.class);
        }
        intent.putExtra("breach_id", id);
        startActivity(intent);
        overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishWithTransition();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breaches);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // A null item skips the switch and goes straight to the superclass.
        if (item != null) {
            switch (item.getItemId()) {
                case android.R.id.home: {
                    finishWithTransition();
                    break;
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate rebuilds the fragment every time the activity
        // returns to the foreground, for example after a breach detail screen closes.
        loadBreachesFragment();
    }

    @Override
    protected void onStart() {
            super.onStart();
    }

    /**
     * Connected with an empty history gives the empty-list fragment with the "no breaches"
     * message. Connected with entries, or offline, gives BreachesFragment. The history is only
     * consulted when the network is up.
     */
    public final void loadBreachesFragment() {
        Fragment fragment = null;
        if (LatchApiClient.isNetworkConnected()) {
            LatchApplication application = LatchApplication.getInstance();
            ServiceProxy serviceProxy = application.getLatchManager();
            if (serviceProxy.getHistory().isEmpty()) {
                fragment = EmptyListFragment.newInstanceWithBreach(getString(R.string.settings_security_breaches),
                        getString(R.string.settings_security_check_nobreaches), true);
            } else {
                fragment = BreachesFragment.Companion.create();
            }
        } else {
            fragment = BreachesFragment.Companion.create();
        }
        AppUtils.replaceFragment(this, R.id.breachsContainer, fragment);
    }

}
