/*
 * Connects a BaseNotificationActivity to the views under a root view and later disconnects it. The
 * constructor assigns each view field by id and fails if a view is missing or has the wrong type.
 * It also attaches a CloseButtonListener to the close button. unbind clears those fields and that
 * listener, and a binding can be cleared only once.
 */
package com.pelnobex.android.latch.activities.notification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ui.RoundCornerImage;

public class BaseNotificationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as cleared.
   */
  private BaseNotificationActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View closeButtonView;

  public BaseNotificationActivity_ViewBinding(final BaseNotificationActivity target, View source) {
    this.target = target;

    View view;
    // Each description string goes into the error raised when its lookup fails, naming the field
    // that could not be bound.
    target.notificationTitle = Utils.findRequiredViewAsType(source, R.id.notificationTitle, "field 'notificationTitle'", TextView.class);
    target.notificationSubtitle = Utils.findRequiredViewAsType(source, R.id.notificationSubtitle, "field 'notificationSubtitle'", TextView.class);
    target.notificationImage = Utils.findRequiredViewAsType(source, R.id.notificationImage, "field 'notificationImage'", RoundCornerImage.class);
    target.notificationIcon = Utils.findRequiredViewAsType(source, R.id.notificationIcon, "field 'notificationIcon'", ImageView.class);
    target.notificationTextOne = Utils.findRequiredViewAsType(source, R.id.notificationTextOne, "field 'notificationTextOne'", TextView.class);
    target.notificationTextTwo = Utils.findRequiredViewAsType(source, R.id.notificationTextTwo, "field 'notificationTextTwo'", TextView.class);
    target.notificationTextThree = Utils.findRequiredViewAsType(source, R.id.notificationTextThree, "field 'notificationTextThree'", TextView.class);
    target.notificationButtonOne = Utils.findRequiredViewAsType(source, R.id.notificationButtonOne, "field 'notificationButtonOne'", Button.class);
    target.notificationButtonTwo = Utils.findRequiredViewAsType(source, R.id.notificationButtonTwo, "field 'notificationButtonTwo'", Button.class);
    target.notificationCopyButton = Utils.findRequiredViewAsType(source, R.id.notificationCopyButton, "field 'notificationCopyButton'", ImageButton.class);
    // The relativeLayout field is bound to the notificationOTP id, not to an id of its own name.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.notificationOTP, "field 'relativeLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.notificationProgressbar, "field 'progressBar'", ProgressBar.class);
    target.notificationToken = Utils.findRequiredViewAsType(source, R.id.notificationToken, "field 'notificationToken'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notificationCloseButton, "method 'onClickCloseButton'");
    closeButtonView = view;
    view.setOnClickListener(new CloseButtonListener(this, target));
  }

  @Override
  public void unbind() {
    BaseNotificationActivity target = this.target;
    // A second unbind fails here, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationTitle = null;
    target.notificationSubtitle = null;
    target.notificationImage = null;
    target.notificationIcon = null;
    target.notificationTextOne = null;
    target.notificationTextTwo = null;
    target.notificationTextThree = null;
    target.notificationButtonOne = null;
    target.notificationButtonTwo = null;
    target.notificationCopyButton = null;
    target.relativeLayout = null;
    target.progressBar = null;
    target.notificationToken = null;

    // Removing the listener stops the close button from calling back through this binding after
    // unbind.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
