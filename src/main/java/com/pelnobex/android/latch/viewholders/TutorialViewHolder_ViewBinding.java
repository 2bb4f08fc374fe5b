/*
 * Sets the tutorial holder's icon and text fields from the row view and wires no listeners; unbind
 * nulls both fields, and a second call throws IllegalStateException.
 */
package com.pelnobex.android.latch.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class TutorialViewHolder_ViewBinding implements Unbinder {
  private TutorialViewHolder target;

  public TutorialViewHolder_ViewBinding(TutorialViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, naming the field in the message.
    target.tutorialIcon = Utils.findRequiredViewAsType(source, R.id.tutorialIcon, "field 'tutorialIcon'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tutorialText, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    TutorialViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the null check above.
    this.target = null;

    target.tutorialIcon = null;
    target.textView = null;
  }
}
