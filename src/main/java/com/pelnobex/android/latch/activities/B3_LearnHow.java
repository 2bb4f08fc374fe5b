/*
 * Shows a nine-page how-to pager with nine bullet images and highlights the current page's bullet
 * through updateBullets. That method is public so that a LearnHowPageChangeListener built with
 * this activity can call it. The on-screen back button and the hardware back key both finish with
 * the same downward slide, and pause and resume are reported to LatchApplication.
 */
package com.pelnobex.android.latch.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;

public class B3_LearnHow extends android.support.v4.app.FragmentActivity {
	
	private ViewPager viewPager;
	private LearnHowPagerAdapter adapter;
	
	/**
	 * Actualiza los bullets.
	 * @param currentPosition Posición actual.
	 */
	public void  updateBullets (int currentPosition) {
		ImageView bullet1 = (ImageView) findViewById(R.id.bullet1);
		ImageView bullet2 = (ImageView) findViewById(R.id.bullet2);
		ImageView bullet3 = (ImageView) findViewById(R.id.bullet3);
		ImageView bullet4 = (ImageView) findViewById(R.id.bullet4);
		ImageView bullet5 = (ImageView) findViewById(R.id.bullet5);
		ImageView bullet6 = (ImageView) findViewById(R.id.bullet6);
		ImageView bullet7 = (ImageView) findViewById(R.id.bullet7);
		ImageView bullet8 = (ImageView) findViewById(R.id.bullet8);
		ImageView bullet9 = (ImageView) findViewById(R.id.bullet9);
		
		bullet1.setImageResource(R.drawable.tutorial_page_other);
		bullet2.setImageResource(R.drawable.tutorial_page_other);
		bullet3.setImageResource(R.drawable.tutorial_page_other);
		bullet4.setImageResource(R.drawable.tutorial_page_other);
		bullet5.setImageResource(R.drawable.tutorial_page_other);
		bullet6.setImageResource(R.drawable.tutorial_page_other);
		bullet7.setImageResource(R.drawable.tutorial_page_other);
		bullet8.setImageResource(R.drawable.tutorial_page_other);
		bullet9.setImageResource(R.drawable.tutorial_page_other);

		// All nine were reset to "other" first, so positions 0 to 8 light exactly one bullet; for
		// example position 8 lights bullet9, while 9 or a negative value leaves none lit.
		switch (currentPosition) {
		case 0:
			bullet1.setImageResource(R.drawable.tutorial_page_current);
			break;
		case 1:
			bullet2.setImageResource(R.drawable.tutorial_page_current);
			break;
		case 2:
			bullet3.setImageResource(R.drawable.tutorial_page_current);
			break;
		case 3:
			bullet4.setImageResource(R.drawable.tutorial_page_current);
			break;
		case 4:
			bullet5.setImageResource(R.drawable.tutorial_page_current);
			break;
		case 5:
			bullet6.setImageResource(R.drawable.tutorial_page_current);
			break;
		case 6:
			bullet7.setImageResource(R.drawable.tutorial_page_current);
			break;
		case 7:
			bullet8.setImageResource(R.drawable.tutorial_page_current);
			break;
		case 8:
			bullet9.setImageResource(R.drawable.tutorial_page_current);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.b3_activity_learnhow);
		
		// Safe to call before the pager exists, since it only needs the bullet views from the
		// layout just set.
		updateBullets(0);
		
		viewPager = (ViewPager) findViewById(R.id.b3_flipper);
		// ViewPager keeps up to this many pages alive on each side of the current one. With nine
		// pages the farthest distance is eight, so no page is destroyed and rebuilt while swiping.
		viewPager.setOffscreenPageLimit(9);
		adapter = new LearnHowPagerAdapter(this, getSupportFragmentManager());
		viewPager.setAdapter(adapter);
		// Starts on the first page, matching the bullet highlighted above.
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new LearnHowPageChangeListener(this));

		Button btnBack = (Button) findViewById(R.id.b3_button_back);
		// Uses the same finish and downward transition as the back key in onKeyDown, so both exits
		// look alike.
		btnBack.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
            	finish();
        		overridePendingTransition(R.anim.translate_down_in, R.anim.translate_down_out);
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
	        finish();
			overridePendingTransition(R.anim.translate_down_in, R.anim.translate_down_out);
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
    protected void onPause() {
    	super.onPause();
    	LatchApplication.activityPaused();
    }
	
	@Override 
	protected void onResume() {
		super.onResume(); 
		LatchApplication.activityResumed();
	}
}
