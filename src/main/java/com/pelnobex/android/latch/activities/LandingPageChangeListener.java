/*
 * ViewPager page-change listener for LandingActivity that reacts only in onPageSelected, passing the page index
 * it receives to updatePageBullets; onPageScrolled and onPageScrollStateChanged do nothing.
 */
package com.pelnobex.android.latch.activities;

import androidx.viewpager.widget.ViewPager;

class LandingPageChangeListener implements ViewPager.OnPageChangeListener {

    final LandingActivity activity;

    LandingPageChangeListener(LandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int page) {
        activity.updatePageBullets(page);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
