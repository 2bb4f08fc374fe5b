/*
 * Shows ValidationSettingsFragment inside R.id.settingsContainer beneath a toolbar with a back
 * arrow. The back key and the home button both close the screen through closeActivity's slide-out
 * transition. onCreate sets the layout, sets up the toolbar, then commits the fragment.
 * findViewCached remembers findViewById results by id in a map that is created on first use.
 */
package com.pelnobex.android.latch.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ViewIds;
import com.pelnobex.android.latch.activities.totp.BaseLatchActivity;
import com.pelnobex.android.latch.fragments.ValidationSettingsFragment;

import java.util.HashMap;

/**
 * Shows the validation settings screen.
 */
public final class ValidationSettingsActivity extends BaseLatchActivity {

	private final void setupToolbar() {
		setSupportActionBar((Toolbar) findViewCached(ViewIds.toolbar));

		androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
		// Each call is guarded because getSupportActionBar can return null.
		if (actionBar != null) actionBar.setDisplayShowTitleEnabled(false);
		if (actionBar != null) actionBar.setTitle("");
		if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
		if (actionBar != null) actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
	}

	public final void closeActivity() {
		finish();
		// Called right after finish so that the exit uses these slide animations.
		overridePendingTransition(R.anim.translate_next_out, R.anim.translate_back_out);
	}

	private HashMap viewCache;

	public View findViewCached(int id) {
		if (viewCache == null) viewCache = new HashMap<>();
		View view = (View) viewCache.get(id);
		// A null lookup is stored too, but get then returns null again, so a missing id is
		// searched for on every call.
		if (view == null) {
			view = findViewById(id);
			viewCache.put(id, view);
		}
		return view;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		closeActivity();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_validation_settings);
		setupToolbar();

		if (savedInstanceState == null) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(R.id.settingsContainer, ValidationSettingsFragment.Companion.createFragment());
			transaction.commit();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// A null item gives a null id, which skips the home check and passes the item to the
		// superclass.
		Integer id = item != null ? Integer.valueOf(item.getItemId()) : null;
		if (id != null && id == android.R.id.home) {
			closeActivity();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
