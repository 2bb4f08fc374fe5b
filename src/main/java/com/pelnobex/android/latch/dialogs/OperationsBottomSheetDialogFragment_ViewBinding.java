/*
 * Wires whichever action buttons the inflated bottom-sheet layout contains to their handlers on
 * the fragment. The group, TOTP and latch layouts each hold only a subset of these ids. Every
 * lookup therefore uses findViewById with a null check instead of a required lookup, and a click
 * listener is attached only when its view is present. Each listener is a debouncing subclass that
 * forwards to one fragment method.
 */
package com.pelnobex.android.latch.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class OperationsBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private OperationsBottomSheetDialogFragment target;

  private View latchMoveView;

  private View latchRenameView;

  private View groupDeleteView;

  private View groupRenameView;

  private View totpDeleteView;

  private View totpRenameView;

  private View totpMoveView;

  public OperationsBottomSheetDialogFragment_ViewBinding(OperationsBottomSheetDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.groupBottomSheetDelete);
    // The layout field is assigned whether or not the view was found; only the click listener
    // depends on the view being present.
    target.groupDeleteLayout = Utils.castView(view, R.id.groupBottomSheetDelete, "field 'groupDeleteLayout'", LinearLayout.class);
    if (view != null) {
      groupDeleteView = view;
      view.setOnClickListener(new OperationsGroupDeleteClickListener(this, target));
    }
    // Icon and label are optional lookups, and createGroupView relies on them being present in the
    // group layout.
    target.groupDeleteIcon = Utils.findOptionalViewAsType(source, R.id.groupBottomSheetDeleteIcon, "field 'groupDeleteIcon'", ImageView.class);
    target.groupDeleteTextView = Utils.findOptionalViewAsType(source, R.id.groupBottomSheetDeleteLabel, "field 'groupDeleteTextView'", TextView.class);
    view = source.findViewById(R.id.groupBottomSheetRename);
    if (view != null) {
      groupRenameView = view;
      view.setOnClickListener(new OperationsGroupRenameClickListener(this, target));
    }
    view = source.findViewById(R.id.totpBottomSheetDelete);
    if (view != null) {
      totpDeleteView = view;
      view.setOnClickListener(new TotpDeleteClickListener(this, target));
    }
    view = source.findViewById(R.id.totpBottomSheetRename);
    if (view != null) {
      totpRenameView = view;
      view.setOnClickListener(new TotpRenameClickListener(this, target));
    }
    view = source.findViewById(R.id.totpBottomSheetMove);
    if (view != null) {
      totpMoveView = view;
      view.setOnClickListener(new TotpMoveClickListener(this, target));
    }
    view = source.findViewById(R.id.latchBottomSheetMove);
    if (view != null) {
      latchMoveView = view;
      view.setOnClickListener(new LatchMoveClickListener(this, target));
    }
    view = source.findViewById(R.id.latchBottomSheetRename);
    if (view != null) {
      latchRenameView = view;
      view.setOnClickListener(new LatchRenameClickListener(this, target));
    }
  }

  @Override
  public void unbind() {
    OperationsBottomSheetDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupDeleteLayout = null;
    target.groupDeleteIcon = null;
    target.groupDeleteTextView = null;

    if (groupDeleteView != null) {
      groupDeleteView.setOnClickListener(null);
      groupDeleteView = null;
    }
    if (groupRenameView != null) {
      groupRenameView.setOnClickListener(null);
      groupRenameView = null;
    }
    if (totpDeleteView != null) {
      totpDeleteView.setOnClickListener(null);
      totpDeleteView = null;
    }
    if (totpRenameView != null) {
      totpRenameView.setOnClickListener(null);
      totpRenameView = null;
    }
    if (totpMoveView != null) {
      totpMoveView.setOnClickListener(null);
      totpMoveView = null;
    }
    if (latchMoveView != null) {
      latchMoveView.setOnClickListener(null);
      latchMoveView = null;
    }
    if (latchRenameView != null) {
      latchRenameView.setOnClickListener(null);
      latchRenameView = null;
    }
  }
}
