/*
 * Looks up the icon, the label and the add button in the suggestion row and writes them into the
 * holder's fields. It then attaches debounced listeners to the add button and the options button.
 * unbind reverses this once; a second call throws IllegalStateException.
 */
package com.pelnobex.android.latch.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class TOTPSuggestionViewHolder_ViewBinding implements Unbinder {
  private TOTPSuggestionViewHolder target;

  private View addButtonView;

  private View optionsButtonView;

  public TOTPSuggestionViewHolder_ViewBinding(final TOTPSuggestionViewHolder target, View source) {
    this.target = target;

    View view;
    target.totpIcon = Utils.findRequiredViewAsType(source, R.id.tutorialIcon, "field 'totpIcon'", ImageView.class);
    target.totpLabel = Utils.findRequiredViewAsType(source, R.id.tutorialName, "field 'totpLabel'", TextView.class);
    // findRequiredView throws when the id is absent, and the description string goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.tutorialAddButton, "field 'totpButton' and method 'onButtonClicked'");
    // castView throws if the found view is not an ImageView.
    target.totpButton = Utils.castView(view, R.id.tutorialAddButton, "field 'totpButton'", ImageView.class);
    // Kept so unbind can detach this button's listener.
    addButtonView = view;
    view.setOnClickListener(new TOTPSuggestionButtonListener(this, target));
    // The options button is wired only for clicks and is not stored on the holder.
    view = Utils.findRequiredView(source, R.id.totpOptionsButton, "method 'onBulletClicked'");
    optionsButtonView = view;
    view.setOnClickListener(new TOTPSuggestionBulletListener(this, target));
  }

  @Override
  public void unbind() {
    TOTPSuggestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a later unbind fail the null check above.
    this.target = null;

    target.totpIcon = null;
    target.totpLabel = null;
    target.totpButton = null;

    // Detaching drops each listener's reference to the binding and the holder.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    optionsButtonView.setOnClickListener(null);
    optionsButtonView = null;
  }

}
