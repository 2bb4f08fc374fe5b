/*
 * Shows a bottom sheet of actions for one operation and picks its layout by the operation's
 * runtime type: TOTP account, group or latch. The operation id travels in the arguments set by
 * newInstance and is resolved to a TreeNode in c. Each action button calls one of three notify
 * methods. These pass the operation to the host activity if it implements RegisterListener:
 * deletes go to onEventStarted, moves to onEventDeleted and renames to onEventUpdated.
 */
package com.pelnobex.android.latch.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Optional;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.fragments.RegisterListener;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.model.ServiceItem;
import com.pelnobex.android.latch.model.TotpAccount;
import com.pelnobex.android.latch.model.TreeNode;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class OperationsBottomSheetDialogFragment extends BottomSheetDialogFragment  {

    /**
     * Resolved in c; it stays null when no arguments were set, and onCreateView then falls back to
     * the superclass view.
     */
    TreeNode operation;

    /**
     * These three views are found only optionally, so they are filled only when the group layout
     * is bound.
     */
    LinearLayout groupDeleteLayout;

    ImageView groupDeleteIcon;

    TextView groupDeleteTextView;

    private RegisterListener listener;

    private View createGroupView(ServiceItem item) {
        View view = getLayoutInflater().inflate(R.layout.group_bottom_sheet, null);
        ButterKnife.bind(this, view);
        // Position 0 offers deleting the group, and any other position offers ungrouping its
        // accounts instead; the icon and label are set after bind because bind is what fills them.
        if(item.getPosition() == 0) {
            groupDeleteIcon.setImageResource(R.drawable.ic_delete);
            groupDeleteTextView.setText(R.string.menu_item_delete_group);
        } else {
            groupDeleteIcon.setImageResource(R.drawable.ic_ungroup_accounts);
            groupDeleteTextView.setText(R.string.menu_item_ungroup);
        }
        return view;
    }



    public static OperationsBottomSheetDialogFragment newInstance(String operation) {
        OperationsBottomSheetDialogFragment fragment = new OperationsBottomSheetDialogFragment();
        Bundle args = new Bundle();
        // The key must match the one c reads back.
        args.putString("operation_id", operation);
        fragment.setArguments(args);
        return fragment;
    }

    private View createLatchView() {
        View view = getLayoutInflater().inflate(R.layout.latch_bottom_sheet, null);
        ButterKnife.bind(this, view);

        LinearLayout moveLayout = (LinearLayout) view.findViewById(R.id.latchBottomSheetMove);

        // Move is offered only for top-level latches: a parent id of null or "ROOT" keeps it,
        // while a parent such as "g1" hides it.
        if (moveLayout != null && !(this.operation.getParentId() == null) && !this.operation.getParentId().equals("ROOT")) {
            moveLayout.setVisibility(View.GONE);
        }
        return view;
    }

    private View createTotpView() {
        View view = getLayoutInflater().inflate(R.layout.totp_bottom_sheet, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Optional
    public void onLatchMoveClick() {
        notifyMove();
    }

    @Optional
    public void onLatchRenameClick() {
        notifyRename();
    }

    @Optional
    public void onGroupDeleteClick() {
        notifyDelete();
    }

    @Optional
    public void onGroupRenameClick() {
        notifyRename();
    }

    @Optional
    public void onTotpDeleteClicked() {
        notifyDelete();
    }

    @Optional
    public void onTotpRenameClicked() {
        notifyRename();
    }

    @Optional
    public void onTotpMoveClicked() {
        notifyMove();
    }

    /**
     * Every notifier drops the event when no listener is attached, either because the host does
     * not implement RegisterListener or because aa has cleared it.
     */
    private void notifyDelete() {
        if (listener != null) {
            listener.onEventStarted(operation);
        }
    }

    private void notifyMove() {
        if (listener != null) {
            listener.onEventDeleted(operation);
        }
    }

    private void notifyRename() {
        if (listener != null) {
            listener.onEventUpdated(operation);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // The types are checked in this order and the first match wins; an operation of none of
        // these types, or null, gets the superclass view.
        if (this.operation instanceof TotpAccount) {
            view = createTotpView();
        } else if (this.operation instanceof ServiceItem) {
            view = createGroupView((ServiceItem) this.operation);
        } else if (this.operation instanceof Latch) {
            view = createLatchView();
        }
        if (view == null) {
            view = super.onCreateView(inflater, container, savedInstanceState);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RegisterListener) {
            listener = (RegisterListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this point, clicks no longer reach the host.
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.operation = LatchApplication.getInstance().getLatchManager().getServiceOrNull(getArguments().getString("operation_id"));
        }
    }


}
