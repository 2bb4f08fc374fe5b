/*
 * Shows a pairing tutorial in a ViewPager, with four bullet images marking the current page.
 * onCreate marks page 0, then attaches a BulletPagerAdapter built from this activity and e(), a
 * PageChangeListener, and a back-button listener, each holding the activity.
 */
package com.pelnobex.android.latch.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;

public class F_LearnHowPairing extends android.support.v4.app.j {
	// // ==========================
	// // = Atributos de Instancia =
	// // ==========================

	private ViewPager viewPager;

	/**
	 * Resets all four bullets to the other-page image, then marks the one for currentPage; a page
	 * outside 0 to 3, such as 4, leaves none marked.
	 */
	public void updateBullets(int currentPage) {

		ImageView b1 = (ImageView) findViewById(R.id.bullet1);
		ImageView b2 = (ImageView) findViewById(R.id.bullet2);
		ImageView b3 = (ImageView) findViewById(R.id.bullet3);
		ImageView b4 = (ImageView) findViewById(R.id.bullet4);

		b1.setImageResource(R.drawable.tutorial_page_other);
		b2.setImageResource(R.drawable.tutorial_page_other);
		b3.setImageResource(R.drawable.tutorial_page_other);
		b4.setImageResource(R.drawable.tutorial_page_other);

		switch (currentPage) {
		case 0:
			b1.setImageResource(R.drawable.tutorial_page_current);
			break;
		case 1:
			b2.setImageResource(R.drawable.tutorial_page_current);
			break;
		case 2:
			b3.setImageResource(R.drawable.tutorial_page_current);
			break;
		case 3:
			b4.setImageResource(R.drawable.tutorial_page_current);
			break;
		default:
			break;
		}
	}

	
	// ==========================
	// = Activity Lifecycle    =
	// ==========================

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.f_activity_learnhowpairing);

		// Page 0 is marked before the pager is set up, since a ViewPager opens on its first page.
		updateBullets(0);
		viewPager = (ViewPager) findViewById(R.id.f_flipper);
		BulletPagerAdapter adapter = new BulletPagerAdapter(F_LearnHowPairing.this,
				e());
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		Button f_back = (Button) findViewById(R.id.f_button_back);
		f_back.setOnClickListener(new BackClickListener(this));
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {

		boolean keyHandled = false;
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:
			// The back key finishes with the downward translate animations and counts as handled,
			// so the superclass never sees it.
			finish();
			overridePendingTransition(R.anim.translate_down_in,
					R.anim.translate_down_out);
			keyHandled = true;
			break;
		default:
			keyHandled = super.onKeyDown(keyCode, msg);
			break;
		}
		return keyHandled;
	}
	
	
	@Override
	protected void onPause() {
		super.onPause();
		// Pause and resume are passed on to LatchApplication.
		LatchApplication.activityPaused();
	}

	@Override
	protected void onResume() {
		super.onResume();
		LatchApplication.activityResumed();
	}
	
	
    
}
