/*
 * Builds the options sheet for one item, whose id arrives in the fragment arguments and is looked
 * up in the latch manager in onCreate. onCreateView picks the layout by the item's runtime type.
 * Each option dismisses the sheet and then calls the matching BottomSheetOperations method on the
 * host activity. A folder's delete row takes its icon and label from the folder's position, and a
 * latch's move row appears only for a latch directly under "ROOT". When the manager no longer
 * knows the id, the sheet closes itself without content.
 */
package com.pelnobex.android.latch.home.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.model.ServiceItem;
import com.pelnobex.android.latch.model.TotpAccount;
import com.pelnobex.android.latch.model.TreeNode;

/**
 * The options of one item (the id in its arguments), laid out for its kind: a TOTP account
 * (delete, rename, move), a folder (delete or ungroup, rename) or a latch (rename, and move when
 * it is a top-level latch). The option chosen goes to the host activity as a {@link BottomSheetOperations}.
 */
public final class OperationOptionsBottomSheet extends BottomSheetDialogFragment {
    private static final String ARG_OPERATION_ID = "operation_id";

    /**
     * Null when there are no arguments or the manager no longer has the id. It is set in onCreate,
     * so it is ready before onCreateView.
     */
    private TreeNode operation;

    /**
     * Uses arguments rather than a constructor parameter, because the fragment manager recreates
     * fragments through the no-argument constructor and restores only their arguments and saved
     * state.
     */
    public static OperationOptionsBottomSheet newInstance(String operationId) {
        OperationOptionsBottomSheet sheet = new OperationOptionsBottomSheet();
        Bundle args = new Bundle();
        args.putString(ARG_OPERATION_ID, operationId);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null only for a sheet that was built without newInstance.
        String id = getArguments() != null ? getArguments().getString(ARG_OPERATION_ID) : null;
        // The lookup runs again on every creation, including after recreation, so a sheet restored
        // after its item was deleted takes the dismiss path in onCreateView.
        operation = id == null ? null : LatchApplication.getInstance().getLatchManager().getServiceOrNull(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (operation instanceof TotpAccount) {
            View view = inflater.inflate(R.layout.totp_bottom_sheet, container, false);
            view.findViewById(R.id.totpBottomSheetDelete).setOnClickListener(v -> choose(host -> host.onOperationSelected(operation)));
            view.findViewById(R.id.totpBottomSheetRename).setOnClickListener(v -> choose(host -> host.onOperationUpdated(operation)));
            view.findViewById(R.id.totpBottomSheetMove).setOnClickListener(v -> choose(host -> host.onOperationIdSelected(operation.getId())));
            return view;
        }
        if (operation instanceof ServiceItem) {
            View view = inflater.inflate(R.layout.group_bottom_sheet, container, false);
            // A folder can be deleted when empty (position 0); otherwise its items are ungrouped.
            boolean empty = ((ServiceItem) operation).getPosition() == 0;
            ((ImageView) view.findViewById(R.id.groupBottomSheetDeleteIcon)).setImageResource(empty ? R.drawable.ic_delete : R.drawable.ic_ungroup_accounts);
            ((TextView) view.findViewById(R.id.groupBottomSheetDeleteLabel)).setText(empty ? R.string.menu_item_delete_group : R.string.menu_item_ungroup);
            view.findViewById(R.id.groupBottomSheetDelete).setOnClickListener(v -> choose(host -> host.onOperationSelected(operation)));
            view.findViewById(R.id.groupBottomSheetRename).setOnClickListener(v -> choose(host -> host.onOperationUpdated(operation)));
            return view;
        }
        if (operation instanceof Latch) {
            View view = inflater.inflate(R.layout.latch_bottom_sheet, container, false);
            View move = view.findViewById(R.id.latchBottomSheetMove);
            // Only top-level latches go into folders.
            move.setVisibility("ROOT".equals(operation.getParentId()) ? View.VISIBLE : View.GONE);
            // The listener is attached even when the row is hidden; a GONE view receives no
            // clicks.
            move.setOnClickListener(v -> choose(host -> host.onOperationIdSelected(operation.getId())));
            view.findViewById(R.id.latchBottomSheetRename).setOnClickListener(v -> choose(host -> host.onOperationUpdated(operation)));
            return view;
        }
        // The item is gone (e.g. deleted meanwhile): nothing to offer.
        dismissAllowingStateLoss();
        // dismissAllowingStateLoss, unlike dismiss, does not throw if state was already saved. The
        // base class then supplies no content view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Holds which host method to call, so choose can run it after the dismiss.
     */
    private interface Choice {
        void tell(BottomSheetOperations host);
    }

    /**
     * Dismisses first, then calls the host. A host activity that does not implement
     * BottomSheetOperations receives nothing, and the choice is dropped.
     */
    private void choose(Choice choice) {
        dismiss();
        if (getActivity() instanceof BottomSheetOperations) {
            choice.tell((BottomSheetOperations) getActivity());
        }
    }
}
