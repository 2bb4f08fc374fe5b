/*
 * Opens the breach information page. On click it builds an ACTION_VIEW intent from the URL string
 * resource, starts it from the stored activity and plays the forward slide animation.
 */
package com.pelnobex.android.latch.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelnobex.android.latch.R;

/**
 * Opens the web page of the breach data source from a breach detail screen.
 */
final class PasswordBreachLinkClickListener implements View.OnClickListener {
  final Activity activity;

  PasswordBreachLinkClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // If no installed app handles the URL, startActivity throws ActivityNotFoundException.
    Intent intent = new Intent(Intent.ACTION_VIEW,
        Uri.parse(this.activity.getString(R.string.settings_security_breach_link_url)));
    this.activity.startActivity(intent);
    this.activity.overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
  }
}
