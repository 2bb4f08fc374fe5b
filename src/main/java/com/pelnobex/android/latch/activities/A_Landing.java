/*
 * Shows a six-page swipeable tutorial with six bullet images marking the current page, unless
 * SessionChecker reports an existing session, in which case the checker opens the dashboard and no
 * tutorial UI is built. The pager gets a LandingPagerAdapter for its pages and a
 * LandingPageChangeListener that receives this activity, and updateBullets is public so such a
 * listener can call it. Pause and resume are reported to LatchApplication.
 */
package com.pelnobex.android.latch.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.pelnobex.android.latch.ActivityTracker;
import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.session.SessionChecker;

public class A_Landing extends android.support.v4.app.FragmentActivity {

	/**
	 * Only assigned on the no-session path, so it stays null when the dashboard is opened instead.
	 */
	private ViewPager viewPager;
	
	/**
	 * Actualiza los bullets.
	 * @param currentPosition Posición actual.
	 */
	public void updateBullets (int currentPosition) {
		ImageView bullet1 = (ImageView) findViewById(R.id.bullet1);
		ImageView bullet2 = (ImageView) findViewById(R.id.bullet2);
		ImageView bullet3 = (ImageView) findViewById(R.id.bullet3);
		ImageView bullet4 = (ImageView) findViewById(R.id.bullet4);
		ImageView bullet5 = (ImageView) findViewById(R.id.bullet5);
		ImageView bullet6 = (ImageView) findViewById(R.id.bullet6);
		
		bullet1.setImageResource(R.drawable.tutorial_page_other);
		bullet2.setImageResource(R.drawable.tutorial_page_other);
		bullet3.setImageResource(R.drawable.tutorial_page_other);
		bullet4.setImageResource(R.drawable.tutorial_page_other);
		bullet5.setImageResource(R.drawable.tutorial_page_other);
		bullet6.setImageResource(R.drawable.tutorial_page_other);
		
		// Every bullet was first reset to the "other" image, so positions 0 to 5 light exactly one
		// bullet; for example position 2 lights bullet3, while 6 or a negative value leaves all
		// six unlit.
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
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Comprueba si hay sesión inicializada para saltarse el landing page e ir al dashboard
		SessionChecker checker = new SessionChecker(this);
		if (checker.hasSession())
			checker.openDashboard();
		else {
	        // The layout has to be set before any findViewById call, including the ones inside
	        // updateBullets below.
	        setContentView(R.layout.a_activity_landing_tutorial);
	        
			viewPager = (ViewPager) findViewById(R.id.a_flipper);
			LandingPagerAdapter tutorial = new LandingPagerAdapter(this,getSupportFragmentManager());
	        viewPager.setAdapter(tutorial);
	        viewPager.setOnPageChangeListener(new LandingPageChangeListener(this));
	        
	        // Highlights the first bullet to match the page the pager starts on.
	        updateBullets(0);
	        
	        ActivityTracker.track(this);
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
