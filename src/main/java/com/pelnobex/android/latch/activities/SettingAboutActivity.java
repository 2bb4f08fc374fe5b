package com.pelnobex.android.latch.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.utils.UiUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Calendar;

/** SettingAboutActivity Show and manage about settings */
public class SettingAboutActivity extends ToolbarActivity
    implements AppBarLayout.OnOffsetChangedListener {

  /**
   * Every view field is filled by ButterKnife.bind in onCreate and set back to null by unbind.
   */
  TextView settingsAboutCopyright;

  TextView settingsAboutVersion;

  TextView content;

  Toolbar toolbar;

  AppBarLayout appBarLayout;

  ImageView settingsAboutImageToolbar;

  LinearLayout scrollLinearLayout;

  /**
   * Full scale. Scroll progress is subtracted from it, so the icon goes from 1.0 when the bar is
   * expanded to 0.0 when it is collapsed.
   */
  private static float minScale = 1.0f;
  /**
   * Size in dp used for the padding calculation, not pixels. dpToPx converts it for each offset
   * change.
   */
  private static int iconMaxSize = 75;

  // -------------------------------------------------------
  // --------------------- PRIVATE -------------------------
  // -------------------------------------------------------

  // -------------------------------------------------------
  // ------------------- PRIVATE VIEWS ---------------------
  // -------------------------------------------------------

  private void setAboutContent() {
    // Get resource string
    Resources resources = getResources();
    // The resource contains HTML tags. Html.fromHtml turns them into styled text before it is
    // shown.
    String aboutContent = resources.getString(R.string.settings_about_content);
    // Load HTML tags
    content.setText(Html.fromHtml(aboutContent));
  }

  /**
   * The FrameLayout is set as the dialog view before create(). The layout is inflated into it
   * afterwards, using the dialog's own inflater.
   */
  private void showThirdPartyDialog() {
    // Create builder
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // Set view in builder
    FrameLayout frameLayout = new FrameLayout(getApplicationContext());
    // The container uses the application context rather than this activity.
    builder.setView(frameLayout);
    // Inflate dialog in builder
    AlertDialog dialog = builder.create();
    // Inflating into frameLayout attaches the notices layout directly to the dialog's view.
    dialog.getLayoutInflater()
        .inflate(R.layout.dialog_thirdparty, frameLayout);
    // Create ok listener
    dialog.setButton(
        DialogInterface.BUTTON_NEUTRAL,
        getResources().getText(R.string.ok),
        new AboutDialogDismissListener(this));
    // Setup dialog
    dialog.setTitle(R.string.settings_about_third_parties);
    // Cancelable means back or an outside tap closes the dialog as well as the neutral OK button.
    dialog.setCancelable(true);
    // Show dialog
    dialog.show();
  }

  // -------------------------------------------------------
  // ------------------- PRIVATE LISTENERS -----------------
  // -------------------------------------------------------

  private void setupAppBarListener() {
    appBarLayout.addOnOffsetChangedListener(this);
  }

  // -------------------------------------------------------
  // ----------------- PRIVATE ANDROID LIFECYCLE -----------
  // -------------------------------------------------------

  /**
   * Set copyright text
   */
  private void setCopyrightText() {
    // The current year is formatted into the string resource, so the line follows the device
    // clock.
    String copyrightText =
        getString(
            R.string.settings_about_copyright,
            Calendar.getInstance().get(Calendar.YEAR));
    settingsAboutCopyright.setText(copyrightText);
  }

  /**
   * Set version text
   */
  private void setVersionText() {
    // Starts empty. If the package cannot be found, the text becomes the version label followed by
    // a single space.
    String version = "";
    try {
      PackageManager manager =
          LatchApplication.getInstance().getPackageManager();
      // Flag 0 asks for basic package information only, which is enough to get versionName.
      PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
      version = info.versionName;
    } catch (PackageManager.NameNotFoundException ignored) {
    }
    settingsAboutVersion.setText(getString(R.string.b2_version) + " " + version);
  }

  // -------------------------------------------------------
  // --------------------- PUBLIC --------------------------
  // -------------------------------------------------------

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    // Progress is the scrolled share of the total range. With range 200 and offset -100,
    // percentage is 0.5 and both scale axes become 0.5. Top and bottom padding are then both
    // dpToPx(37.5).
    int maxScroll = appBarLayout.getTotalScrollRange();
    float percentage = (float) Math.abs(verticalOffset) / (float) Math.abs(maxScroll);
    settingsAboutImageToolbar.setScaleX(minScale-percentage);
    settingsAboutImageToolbar.setScaleY(minScale-percentage);
    int topPadding = Math.round(UiUtils.dpToPx(iconMaxSize*(minScale-percentage), this));
    // Bottom padding grows as top padding shrinks. Their sum always stays at iconMaxSize dp before
    // rounding.
    int bottomPadding = Math.round(UiUtils.dpToPx(iconMaxSize*percentage, this));
    scrollLinearLayout.setPadding(0, topPadding, 0, bottomPadding);
  }

  // -------------------------------------------------------
  // --------------------- LISTENERS -----------------------
  // -------------------------------------------------------

  @Override
  public void onBackPressed() {
    // finish activity on back press
    super.onBackPressed();
    // The transition helper runs after the default back handling.
    finishWithTransition();
  }

  public void onClickUseLicense() {
    Intent intent =
        new Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://app.example/www/conditions.html"));
    // The link opens in whatever app handles ACTION_VIEW. The slide-in pair is then applied to
    // that switch.
    startActivity(intent);
    overridePendingTransition(
        R.anim.translate_next_in, R.anim.translate_back_in);
  }

  public void onClickThirdParties() {
    // Bound to the third-party row by SettingAboutActivity_ViewBinding.
    showThirdPartyDialog();
  }

  public void onClickPrivacy() {
    Intent intent =
        new Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://app.example/www/privacy.html"));
    // Same path as the licence link, but for the privacy page.
    startActivity(intent);
    overridePendingTransition(
        R.anim.translate_next_in, R.anim.translate_back_in);
  }

  // -------------------------------------------------------
  // ----------------- ANDROID LIFECYCLE -------------------
  // -------------------------------------------------------

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings_about);
    // Binding must follow setContentView and come before the setup calls, because each of them
    // writes to a bound view.
    ButterKnife.bind(this);

    // initialice toolbar
    setSupportActionBar(toolbar);
    // add back arrow
    setActionBarTitle(R.drawable.ic_arrow_back);

    // Set copyright text
    setCopyrightText();
    // Set version text
    setVersionText();
    // Setup app bar listener
    setupAppBarListener();
    // Set about content
    setAboutContent();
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
}
