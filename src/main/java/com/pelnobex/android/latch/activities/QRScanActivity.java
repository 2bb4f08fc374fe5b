/*
 * Wraps the barcode capture screen in its own layout, toolbar menu and slide animations. On every
 * resume it checks the camera permission again, and either asks for it or shows an explanatory
 * toast. The toolbar gives two ways out. Home finishes with a cancelled result. Close jumps back
 * to DashboardActivity and clears the activities above it. Every path that finishes the screen
 * goes through closeWithAnimation, so all exits use the same slide-out pair.
 */
package com.pelnobex.android.latch.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.utils.AppUtils;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * QRScanActivity
 *
 * <p>Customised QRScanActivity to permit modification
 */
public class QRScanActivity extends CaptureActivity {

  /**
   * overridePendingTransition is called right after finish so that the slide-out pair replaces the
   * default exit animation for this close.
   */
  private void closeWithAnimation() {
    finish();
    overridePendingTransition(R.anim.translate_next_out, R.anim.translate_back_out);
  }

  /**
   * Runs on every resume, so denying once does not stop the check. If the system reports that a
   * rationale is due, only the toast appears and no request is made on that pass. Request code 1
   * is the code any permission result handler would see.
   */
  private void requestCameraPermission() {
    // check camera permission
    int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
    // if permission is not grated...
    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
      // show a toast if we must explain to the users
      if (ActivityCompat.shouldShowRequestPermissionRationale(
          this, android.Manifest.permission.CAMERA)) {
        AppUtils.showToast(this, R.string.qr_camera_permission);
      } else {
        // permission not granted yet, ask for it
        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, 1);
      }
    }
  }

  /**
   * Create barcode preview
   *
   * @return decoratedBarcodeView
   */
  @Override
  protected DecoratedBarcodeView initializeContent() {
    // Inflates the custom layout and returns its scanner view. The cast throws ClassCastException
    // if scan_barcode_scanner in that layout is not a DecoratedBarcodeView.
    setContentView(R.layout.qrscan_activity);
    return (DecoratedBarcodeView) findViewById(R.id.scan_barcode_scanner);
  }

  @Override
  public void onBackPressed() {
    // if no scan take the back button as it should :-)
    super.onBackPressed();
    // The animated close runs after the default back handling, so the slide-out pair applies to
    // this exit.
    closeWithAnimation();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.onlyclose, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    switch (id) {
        // back button is pressed
      case android.R.id.home:
        // A cancelled result tells the caller that no code was scanned before the screen closes.
        setResult(Activity.RESULT_CANCELED);
        closeWithAnimation();
        break;
        // close button is pressed
      case R.id.navbar_button_close:
        // FLAG_ACTIVITY_CLEAR_TOP brings back the dashboard already in the task and drops every
        // activity above it, this one included, without calling finish here.
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.translate_down_in, R.anim.translate_down_out);
        break;
      default:
        // Any other menu item goes to the base class, which decides whether it was consumed.
        return super.onOptionsItemSelected(item);
    }
    return true;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The check sits in onResume rather than onCreate, so it runs again when the user comes back
    // from the permission dialog or the system settings.
    requestCameraPermission();
  }
}
