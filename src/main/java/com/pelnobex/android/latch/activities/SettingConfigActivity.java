/*
 * Shows app settings by placing SettingsFragment in a container under a toolbar that has a back
 * arrow. The home arrow and the back key both leave through closeActivity, which finishes and
 * applies the slide-out animation pair.
 */
package com.pelnobex.android.latch.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.BaseLatchActivity;
import com.pelnobex.android.latch.fragments.SettingsFragment;

public class SettingConfigActivity extends BaseLatchActivity {

  /**
   * Filled by ButterKnife.bind in onCreate. setupToolbar depends on that.
   */
  Toolbar toolbar;

  private void setupToolbar() {
    // Initialize toolbar
    setSupportActionBar(toolbar);
    // Set back arrow in navigation bar
    androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
    // The action bar may be absent. In that case the toolbar keeps its defaults and no back arrow
    // is set.
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setTitle("");
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
    }
  }

  @Override
  public void onBackPressed() {
    // finish activity on back press
    super.onBackPressed();
    closeActivity();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_settings);

    // Must come after setContentView so that the toolbar exists before setupToolbar uses it.
    ButterKnife.bind(this);

    // setup toolbar
    setupToolbar();
    // Show settings fragment
    if (savedInstanceState == null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(R.id.settingsContainer, SettingsFragment.newInstance());
      transaction.commit();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
        // if back option is selected
      case android.R.id.home:
        closeActivity();
        // Returns true so the home press counts as handled.
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Public and shared by back and home. The transition override follows finish so this exit uses
   * the slide-out pair.
   */
  public void closeActivity() {
    finish();
    overridePendingTransition(R.anim.translate_next_out, R.anim.translate_back_out);
  }
}
