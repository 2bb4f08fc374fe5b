/*
 * Abstract activity that reacts to item callbacks from lists and bottom sheets. Selection
 * callbacks store a new bottom sheet in bottomSheet. Each event callback first calls qa() on that
 * sheet when V() is true, logs an analytics event by item type and then acts. A ServiceItem start
 * toggles group membership, and a TotpAccount start asks for delete confirmation. An update opens
 * RenameDialog with request code 1, and a delete opens GroupDialog with request code 2.
 * onActivityResult handles only request code 1 and applies the rename through LatchManager.
 */
package com.pelnobex.android.latch.activities.totp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.dialogs.GroupDialog;
import com.pelnobex.android.latch.dialogs.OperationsBottomSheetDialogFragment;
import com.pelnobex.android.latch.dialogs.RenameDialog;
import com.pelnobex.android.latch.dialogs.TotpSuggestionBottomSheetDialogFragment;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;
import com.pelnobex.android.latch.fragments.RegisterListener;
import com.pelnobex.android.latch.listeners.ItemCallback;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.model.Service2;
import com.pelnobex.android.latch.model.ServiceItem;
import com.pelnobex.android.latch.model.TotpAccount;
import com.pelnobex.android.latch.model.TreeNode;
import com.pelnobex.android.latch.utils.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class OperationsActivity extends ToolbarActivity
        implements RegisterListener, ItemCallback {
    /**
     * Holds the most recently created sheet, so each later V()/qa() check applies only to that
     * sheet.
     */
    BottomSheetDialogFragment bottomSheet;

    private void handleGroupOperation(ServiceItem item) {
        // A position above zero removes the item from the group; zero or a negative value adds it.
        // For example, position 3 calls removeFromGroup and position 0 calls addToGroup.
        if (item.getPosition() > 0) {
            LatchApplication.getInstance().getLatchManager().removeLatch(item.getId());
        } else {
            LatchApplication.getInstance().getLatchManager().unpairLatch(item.getId());
        }
    }

    private void showDeleteTotpDialog(TotpAccount totpAccount) {

        // The confirmation text is delete_totp_confirmation formatted with the display name first
        // and the account name second.
        String accountTitle = totpAccount.getDisplayName();
        String accountName = totpAccount.getAccountName();

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(R.string.delete_totp_title);
        // The delete button text is paired with DeleteTotpDialogListener and android's cancel text
        // with CancelDialogListener, so only the first one deletes.
        alertDialogBuilder
                .setMessage(getResources().getString(R.string.delete_totp_confirmation, accountTitle,
                        accountName))
                .setPositiveButton(R.string.menu_item_delete, new DeleteTotpDialogListener(this, totpAccount))
                .setNegativeButton(android.R.string.cancel, new CancelDialogListener(this));
        alertDialogBuilder.show();
    }

    @Override
    public void onObjectSelected(Service2 service) {
        // Replaces the stored sheet, so the V()/qa() checks in the event callbacks apply to this
        // new sheet.
        bottomSheet = TotpSuggestionBottomSheetDialogFragment.newInstance(service);
        bottomSheet.show(getSupportFragmentManager(), "menu");
    }

    @Override
    public void onAccountSelected(TreeNode item) {
        bottomSheet = OperationsBottomSheetDialogFragment.newInstance(item.getId());
        bottomSheet.show(getSupportFragmentManager(), "menu");
    }

    @Override
    public void onLatchUpdated(Service2 operation) {
        // The same null and V() check starts each event callback, so qa() runs before the action
        // the event leads to.
        if (null != bottomSheet && bottomSheet.isAdded()) {
            bottomSheet.dismiss();
        }

        // A null operation skips both logging and selectService.
        if (null != operation) {
            AnalyticsLogger.Companion.logSuggestionSelected(this, operation.getName());
            LatchApplication.getInstance().getLatchManager().saveExtra(operation);
        }
    }

    @Override
    public void onEventStarted(TreeNode item) {
        if (null != bottomSheet && bottomSheet.isAdded()) {
            bottomSheet.dismiss();
        }
        // Items that are neither ServiceItem nor TotpAccount are ignored here.
        if (null != item) {
            if (item instanceof ServiceItem) {
                AnalyticsLogger.Companion.logItemSelected(this);
                handleGroupOperation((ServiceItem) item);
            } else if (item instanceof TotpAccount) {
                AnalyticsLogger.Companion.logTotpSelected(this);
                showDeleteTotpDialog((TotpAccount) item);
            }
        }
    }

    @Override
    public void onEventUpdated(TreeNode item) {
        if (null != bottomSheet && bottomSheet.isAdded()) {
            bottomSheet.dismiss();
        }
        // Logging depends on the item type, but the rename screen opens for any non-null item,
        // including types that log nothing.
        if (null != item) {
            if (item instanceof ServiceItem) {
                AnalyticsLogger.Companion.logItemRenamed(this);
            } else if (item instanceof TotpAccount) {
                AnalyticsLogger.Companion.logTotpRenamed(this);
            } else if (item instanceof Latch) {
                AnalyticsLogger.Companion.logGroupRenamed(this);
            }

            Intent intent = new Intent(this, RenameDialog.class);
            // RenameDialog receives the item id under "operation_id" and returns it under the same
            // key, which onActivityResult reads back.
            intent.putExtra("operation_id", item.getId());

            startActivityForResult(intent, 1);
            overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
        }
    }

    @Override
    public void onEventDeleted(TreeNode item) {
        if (null != bottomSheet && bottomSheet.isAdded()) {
            bottomSheet.dismiss();
        }
        if (null != item) {
            if (item instanceof TotpAccount) {
                AnalyticsLogger.Companion.logTotpDeleteRequested(this);
            } else if (item instanceof Latch) {
                AnalyticsLogger.Companion.logGroupDeleteRequested(this);
            }

            Intent intent = new Intent(this, GroupDialog.class);
            // Request code 2 is not handled by onActivityResult in this class.
            intent.putExtra("operation_id", item.getId());

            startActivityForResult(intent, 2);
            overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The request code 1 used by onEventUpdated marks results from RenameDialog; other codes
        // and cancelled results are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bundle bundle = intent.getExtras();
            String opId = bundle.getString("operation_id");
            String name = bundle.getString("name");
            // A missing account name defaults to "", so renameOperation gets an empty string
            // instead of null.
            String newTotpAccoutName = bundle.getString("account_name", "");

            // An empty name shows a toast and renames nothing. For example, name "Work" with no
            // account_name calls renameOperation(opId, "Work", "").
            if ("".equals(name)) {
                AppUtils.showToast(this, R.string.groups_none_selected);
            } else {
                LatchApplication.getInstance().getLatchManager()
                        .updateService(opId, name, newTotpAccoutName);
            }
        }
    }
}
