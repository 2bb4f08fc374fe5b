/*
 * Looks up each required view in the inflated layout of LastOperationActivity, casts it to the
 * field's type, stores it in the matching field and attaches LastOperationGoToLogListener to the
 * logs button. Utils.findRequiredViewAsType throws when a view is missing or of the wrong type,
 * and the quoted text names the field or method in that message. unbind can run once: it nulls
 * target first, so a second call throws IllegalStateException, then clears every field and removes
 * the click listener.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ui.Latchon;
import com.pelnobex.android.latch.ui.SectionAutoclose;
import com.pelnobex.android.latch.ui.SectionLockOnRequest;
import com.pelnobex.android.latch.ui.SectionNightMode;
import com.pelnobex.android.latch.ui.SectionSilence;
import com.pelnobex.android.latch.ui.SectionTwoFactor;

public class LastOperationActivity_ViewBinding implements Unbinder {
  private LastOperationActivity target;

  /**
   * Kept only so unbind can detach the click listener, since the activity has no field for this
   * button.
   */
  private View logsButton;

  /**
   * source must already hold the inflated layout. The activity calls ButterKnife.bind right after
   * setContentView.
   */
  public LastOperationActivity_ViewBinding(final LastOperationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.latchonToolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.latchonTitle, "field 'title'", TextView.class);
    target.autoclose = Utils.findRequiredViewAsType(source, R.id.latchSettingsSectionAutoclose, "field 'autoclose'", SectionAutoclose.class);
    target.lockOnRequest = Utils.findRequiredViewAsType(source, R.id.latchSettingsSectionLockOnRequest, "field 'lockOnRequest'", SectionLockOnRequest.class);
    target.nmode = Utils.findRequiredViewAsType(source, R.id.latchSettingsSectionNightMode, "field 'nmode'", SectionNightMode.class);
    target.twoFactor = Utils.findRequiredViewAsType(source, R.id.latchSettingsSectionTwoFactor, "field 'twoFactor'", SectionTwoFactor.class);
    target.silence = Utils.findRequiredViewAsType(source, R.id.latchSettingsSectionSilence, "field 'silence'", SectionSilence.class);
    target.latchon = Utils.findRequiredViewAsType(source, R.id.latchon, "field 'latchon'", Latchon.class);
    target.externalModified = Utils.findRequiredViewAsType(source, R.id.externalModified, "field 'externalModified'", TextView.class);
    view = Utils.findRequiredView(source, R.id.latchSettingsLogsButton, "method 'onGoToLogClick'");
    logsButton = view;
    view.setOnClickListener(new LastOperationGoToLogListener(this, target));
  }

  @Override
  public void unbind() {
    LastOperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.autoclose = null;
    target.lockOnRequest = null;
    target.nmode = null;
    target.twoFactor = null;
    target.silence = null;
    target.latchon = null;
    target.externalModified = null;

    logsButton.setOnClickListener(null);
    logsButton = null;
  }
}
