package com.pelnobex.android.latch.activities;

import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.TextView;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.util.FontSpan;
import com.pelnobex.android.latch.util.FontUtils;

import java.util.Calendar;

public class G2_About extends android.support.v7.a.f {

    // ==========================
    // = Activity Lifecycle    =
    // ==========================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g2_activity_about);

        android.support.v7.a.a actionBar = f();
        actionBar.a(true);
        actionBar.e(true);
        actionBar.b(true);
        actionBar.a(new ColorDrawable(getResources().getColor(
                android.R.color.transparent)));
        SpannableString s = new SpannableString(
                getString(R.string.g2_about_abtitle));
        // The span covers the whole title, from 0 to its length; EXCLUSIVE_EXCLUSIVE keeps text
        // later inserted at either edge unstyled.
        s.setSpan(new FontSpan(this, "fonts/fs_joey_medium.ttf"), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        actionBar.a(s);

        TextView t1 = (TextView) findViewById(R.id.g2_about_content);
        FontUtils.setFont(t1, "fonts/roboto_light.ttf");

        TextView footer = (TextView) findViewById(R.id.g2_about_footer);
        FontUtils.setFont(footer, "fonts/roboto_light.ttf");
        TextView footercopyright = (TextView) findViewById(R.id.g2_about_footercopyright);
        FontUtils.setFont(footercopyright, "fonts/roboto_light.ttf");
        // The current year is passed as a format argument, so the string resource needs a
        // placeholder for it to appear.
        footercopyright.setText(getString(R.string.g2_about_footer_copyright,
                Calendar.getInstance().get(Calendar.YEAR)));

        // pkgVersion stays empty if the lookup throws NameNotFoundException, giving the label plus
        // one space; on success, a version name V gives label, space, V and a trailing space.
        String pkgVersion = "";
        try {
            pkgVersion = LatchApplication.getInstance()
                    .getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionName;
            pkgVersion += " ";
        } catch (PackageManager.NameNotFoundException e) {
        }
        footer.setText(getString(R.string.g2_about_footer) + " " + pkgVersion);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        boolean keyHandled = false;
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
            // android.R.id.home is the item the action bar sends for its home button; it exits
            // exactly like the back key.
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
        // Lifecycle changes are passed on to LatchApplication.
        LatchApplication.activityPaused();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LatchApplication.activityResumed();
    }

}
