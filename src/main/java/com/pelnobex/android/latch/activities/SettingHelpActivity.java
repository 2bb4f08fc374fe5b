/*
 * Drives the Help screen: a collapsing app bar whose header icon shrinks as the bar scrolls, a
 * button that opens the FAQ page, and a contact button that offers mail apps through a chooser.
 * Scroll events come through onOffsetChanged once setupAppBarListener has registered this
 * activity. Button clicks reach onClickFaqButton and onClickContactButton through
 * SettingHelpActivity_ViewBinding. Home and back both leave through finishWithTransition.
 */
package com.pelnobex.android.latch.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.utils.UiUtils;
import com.google.android.material.appbar.AppBarLayout;

/**
 * SettingHelpActivity Shows and manage help settings
 */
public class SettingHelpActivity extends ToolbarActivity implements
        AppBarLayout.OnOffsetChangedListener {

    /**
     * Every view field is filled by ButterKnife.bind in onCreate and cleared by unbind.
     */
    Toolbar toolbar;

    AppBarLayout appBarLayout;

    ImageView settingsHelpImageToolbar;

    LinearLayout scrollLinearLayout;

    /**
     * Full scale. Scroll progress is subtracted from it, so the icon goes from 1.0 to 0.0.
     */
    private static float minScale=1.0f;
    /**
     * Size in dp for the top padding when the bar is fully expanded. It is smaller than the value
     * used on the About screen.
     */
    private static int iconMaxSize=45;

    // -------------------------------------------------------
    // --------------------- PRIVATE -------------------------
    // -------------------------------------------------------

    // -------------------------------------------------------
    // ------------------- PRIVATE LISTENERS -----------------
    // -------------------------------------------------------

    private void setupAppBarListener(){
        // Set listener for app bar
        appBarLayout.addOnOffsetChangedListener(this);
    }

    // -------------------------------------------------------
    // --------------------- PUBLIC --------------------------
    // -------------------------------------------------------

    /**
     * Called when an offset is changed
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // With range 200 and offset -50, percentage is 0.25. The icon scale becomes 0.75 and the
        // top padding dpToPx(33.75), rounded.
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(verticalOffset) / (float) Math.abs(maxScroll);
        // Change icon sizes depending on app bar location
        settingsHelpImageToolbar.setScaleX(minScale-percentage);
        settingsHelpImageToolbar.setScaleY(minScale-percentage);
        // Change scroll layout padding depending on app bar location
        int padTop = Math.round(UiUtils.dpToPx(iconMaxSize*(minScale-percentage), this));
        // Only the top padding changes. Unlike the About screen, no padding is moved to the
        // bottom.
        scrollLinearLayout.setPadding(0,padTop,0,0);
    }

    // -------------------------------------------------------
    // --------------------- LISTENERS -----------------------
    // -------------------------------------------------------

    public void onClickFaqButton(){
        // The FAQ page opens in whatever app handles ACTION_VIEW, followed by the slide-in pair.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/faq.html"));
        startActivity(intent);
        overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
    }

    @Override
    public void onBackPressed() {
        // finish activity on back press
        super.onBackPressed();
        // The transition helper runs after the default back handling.
        finishWithTransition();
    }

    public void onClickContactButton(){
        // ACTION_SENDTO with a mailto URI limits the offer to apps that handle e-mail. No subject
        // or body is filled in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto","help@app.example", null));
        // The chooser is titled with the contact button's own label, and the user picks the mail
        // app each time.
        startActivity(Intent.createChooser(intent, getString(R.string.settings_help_contact_us_button)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // if back option is selected
            case android.R.id.home:
                // Only the transition starts here. The superclass still gives the return value.
                finishWithTransition();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    // -------------------------------------------------------
    // ----------------- ANDROID LIFECYCLE -------------------
    // -------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_help);
        // Binding must come before setupAppBarListener, because the listener is registered on the
        // bound appBarLayout.
        ButterKnife.bind(this);

        // initialice toolbar
        setSupportActionBar(toolbar);
        // add back arrow
        setActionBarTitle(R.drawable.ic_arrow_back);
        // Setup app bar listener
        setupAppBarListener();
    }
}
