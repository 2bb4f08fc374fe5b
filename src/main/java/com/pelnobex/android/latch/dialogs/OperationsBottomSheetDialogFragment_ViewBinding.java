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
      view.setOnClickListener(new OperationsTotpDeleteClickListener(this, target));
    }
    view = source.findViewById(R.id.totpBottomSheetRename);
    if (view != null) {
      totpRenameView = view;
      view.setOnClickListener(new OperationsTotpRenameClickListener(this, target));
    }
    view = source.findViewById(R.id.totpBottomSheetMove);
    if (view != null) {
      totpMoveView = view;
      view.setOnClickListener(new OperationsTotpMoveClickListener(this, target));
    }
    view = source.findViewById(R.id.latchBottomSheetMove);
    if (view != null) {
      latchMoveView = view;
      view.setOnClickListener(new OperationsLatchMoveClickListener(this, target));
    }
    view = source.findViewById(R.id.latchBottomSheetRename);
    if (view != null) {
      latchRenameView = view;
      view.setOnClickListener(new OperationsLatchRenameClickListener(this, target));
    }
  }
}
