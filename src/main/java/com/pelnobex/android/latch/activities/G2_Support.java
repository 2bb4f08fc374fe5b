/*
 * Builds the Support screen with the same action bar styling as the other G2 screens: a
 * transparent background and a fs_joey_medium title from g2_support_abtitle. Two texts and two
 * buttons get the roboto_light font, and the buttons get a SupportUrlListener and a
 * ContactUsListener, each built with this activity. The back key and the home item both finish
 * with the translate_next_out and translate_back_out animations.
 */
package com.pelnobex.android.latch.activities;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.util.FontSpan;
import com.pelnobex.android.latch.util.FontUtils;

public class G2_Support extends android.support.v7.a.f {

    // ==========================
    // = Activity Lifecycle    =
    // ==========================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g2_activity_support);

        android.support.v7.a.a actionBar = f();
        actionBar.a(true);
        actionBar.e(true);
        actionBar.b(true);
        actionBar.a(new ColorDrawable(getResources().getColor(
                android.R.color.transparent)));
        SpannableString s = new SpannableString(
                getString(R.string.g2_support_abtitle));
        // FontSpan spans the full title text, so the custom font applies to every character of it.
        s.setSpan(new FontSpan(this, "fonts/fs_joey_medium.ttf"), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        actionBar.a(s);

        TextView t1 = (TextView) findViewById(R.id.g2_support_content);
        FontUtils.setFont(t1, "fonts/roboto_light.ttf");
        TextView t2 = (TextView) findViewById(R.id.g2_support_subcontent);
        FontUtils.setFont(t2, "fonts/roboto_light.ttf");
        Button b1 = (Button) findViewById(R.id.g2_support_url);
        FontUtils.setFont(b1, "fonts/roboto_light.ttf");
        // The URL button and the contact button each get their own listener class, built with this
        // activity.
        b1.setOnClickListener(new SupportUrlListener(this));
        Button b2 = (Button) findViewById(R.id.g2_button_contactus);
        FontUtils.setFont(b2, "fonts/roboto_light.ttf");
        b2.setOnClickListener(new ContactUsListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        boolean keyHandled = false;
        // Back finishes and returns true, so the superclass never sees it; other keys go to
        // super.onKeyDown.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                overridePendingTransition(R.anim.translate_next_out,
                        R.anim.translate_back_out);
                keyHandled = true;
                break;
            default:
                keyHandled = super.onKeyDown(keyCode, msg);
                break;
        }
        return keyHandled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean keyHandled = false;
        int id = item.getItemId();
        switch (id) {
            // Only the home item is handled, and its exit matches the back key's.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.translate_next_out,
                        R.anim.translate_back_out);
                keyHandled = true;
                break;
            default:
                keyHandled = super.onOptionsItemSelected(item);
                break;
        }
        return keyHandled;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are reported to LatchApplication, like the other screens.
        LatchApplication.activityPaused();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LatchApplication.activityResumed();
    }

}
