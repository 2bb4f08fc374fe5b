/*
 * Sets TOTPTutorialsActivity's toolbar and tutorialRecycler fields from the source view in its
 * constructor, and clears both fields and its own target reference in unbind. Unbind works only
 * once: a second call finds target already null and throws IllegalStateException.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class TOTPTutorialsActivity_ViewBinding implements Unbinder {
  private TOTPTutorialsActivity target;

  public TOTPTutorialsActivity_ViewBinding(TOTPTutorialsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tutorialRecycler = Utils.findRequiredViewAsType(source, R.id.tutorialRecycler, "field 'tutorialRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TOTPTutorialsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tutorialRecycler = null;
  }
}
