/*
 * Checks that the app's launcher entry resolves to LandingActivity, and that a signed-out user
 * sees a three-page onboarding pager with the register and login buttons. A swipe to the second
 * page is then checked through the text that is actually shown. It runs on the plain Robolectric
 * runner, with no server setup.
 */
package com.pelnobex.android.latch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelnobex.android.latch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {

    @Test
    public void launcherShowsOnboardingForASignedOutUserAndSwipesToTheNextPage() {
        // A MAIN/LAUNCHER intent limited to the app's package, so the query lists only this app's
        // launcher activities; get(0) takes the first.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        assertEquals(LandingActivity.class.getName(), launcher.activityInfo.name);

        // The activity is started with the same intent the launcher would use.
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class, main).setup().get();
        ViewPager pager = activity.findViewById(R.id.a_flipper);
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(activity.findViewById(R.id.toRegisterButton).isShown());
        assertTrue(activity.findViewById(R.id.toLoginButton).isShown());

        // After moving to page index 1 and idling, the shown text must include that page's title.
        // contains is used because the pager can keep neighbouring pages attached and shown.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownText(pager).contains(activity.getString(R.string.a_page1_title)));
    }

    /**
     * Depth-first walk that collects the text of every TextView whose isShown() is true, one per
     * line. It still descends into hidden groups, but their children fail isShown, so they add
     * nothing.
     */
    private static String shownText(View view) {
        StringBuilder texts = new StringBuilder();
        if (view.isShown() && view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.append(shownText(group.getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
