/*
 * Opens an item's options sheet once the item is still known to the latch manager and the fragment
 * manager can still commit, then acts on the option the sheet reports back through the host
 * activity. The callbacks passed to show are kept in a field and reused by the later on-methods,
 * so outcomes reach the screen that last opened a sheet or last passed callbacks to
 * onOperationAction. Deleting a TOTP account waits for an alert dialog, while rename and move open
 * other activities with the item's id in the "operation_id" extra. Only deletes check the network
 * first.
 */
package com.pelnobex.android.latch.home.ui.bottomsheet;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;
import com.pelnobex.android.latch.folder.ui.MoveToFolderActivity;
import com.pelnobex.android.latch.helpers.ServiceProxy;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.model.Service2;
import com.pelnobex.android.latch.model.ServiceItem;
import com.pelnobex.android.latch.model.TotpAccount;
import com.pelnobex.android.latch.model.TreeNode;
import com.pelnobex.android.latch.rename.ui.RenameActivity;
import com.pelnobex.android.latch.tools.ActivityNavigator;
import com.pelnobex.android.latch.tools.TransitionAnimationType;

import javax.inject.Inject;

/**
 * Shows an item's options sheet for its screen and carries out the option chosen: rename (the
 * rename screen), move to folder (the folder screen), delete a TOTP account (after a confirmation)
 * or delete/ungroup a folder, through the latch manager. The outcome goes to the screen's
 * {@link OperationCallbacks}.
 */
public final class BottomSheetHandler {
    private static final String TAG = "options";

    private final Activity activity;
    /**
     * Starts with all-null callbacks, so an on-method called before any show or onOperationAction
     * reports to no one instead of failing on null.
     */
    private OperationCallbacks callbacks = new OperationCallbacks(null, null, null);

    @Inject
    public BottomSheetHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Read from the application instance on each call, so every action uses the manager the
     * application holds at that moment.
     */
    private static ServiceProxy latchManager() {
        return LatchApplication.getInstance().getLatchManager();
    }

    /** The options of a latch or latch folder. */
    public void showOptions(FragmentManager fragmentManager, String latchId, OperationCallbacks callbacks) {
        show(fragmentManager, latchId, callbacks);
    }

    /** The options of a TOTP account. */
    public void showTotpOptions(FragmentManager fragmentManager, String totpId, OperationCallbacks callbacks) {
        show(fragmentManager, totpId, callbacks);
    }

    /**
     * The callbacks are stored before the checks, so even a refused show reports its error to the
     * new screen. When isStateSaved is true, onSaveInstanceState has already run, and the dialog's
     * fragment commit would throw IllegalStateException.
     */
    private void show(FragmentManager fragmentManager, String id, OperationCallbacks callbacks) {
        this.callbacks = callbacks;
        if (latchManager().getServiceOrNull(id) == null || fragmentManager.isStateSaved()) {
            callbacks.error();
            return;
        }
        // The sheet gets only the id and looks the item up again itself; TAG names the fragment in
        // the manager.
        OperationOptionsBottomSheet.newInstance(id).show(fragmentManager, TAG);
    }

    public void onOperationSelected(TreeNode operation) {
        // The network is checked before the type, so an offline delete reports an error for any
        // item and logs no analytics event.
        if (!LatchApiClient.isNetworkConnected()) {
            callbacks.error();
        } else if (operation instanceof TotpAccount) {
            AnalyticsLogger.Companion.logTotpDeleteRequested(activity);
            // Nothing is reported here, because the dialog returns at once and its buttons report
            // the outcome later.
            confirmTotpDeletion((TotpAccount) operation);
        } else if (operation instanceof ServiceItem) {
            AnalyticsLogger.Companion.logGroupDeleteRequested(activity);
            ServiceItem folder = (ServiceItem) operation;
            // An empty folder is deleted; a folder with items is ungrouped.
            if (folder.getPosition() > 0) {
                latchManager().removeLatch(folder.getId());
            } else {
                latchManager().unpairLatch(folder.getId());
            }
            // Completion is reported as soon as the manager call returns, with no result from the
            // manager checked.
            callbacks.completed();
        } else {
            // Latches are unpaired from their service, not from here.
            callbacks.error();
        }
    }

    public void onOperationIdSelected(String operationId) {
        // Refuses a null id and an id the manager no longer knows, e.g. an item removed while the
        // sheet was open.
        if (operationId == null || latchManager().getServiceOrNull(operationId) == null) {
            callbacks.error();
            return;
        }
        AnalyticsLogger.Companion.logItemSelected(activity);
        Intent intent = new Intent(activity, MoveToFolderActivity.class);
        intent.putExtra("operation_id", operationId);
        ActivityNavigator.navigate(activity, intent, TransitionAnimationType.SLIDE_IN);
    }

    /**
     * The analytics event depends on the item's kind; any other TreeNode logs nothing but still
     * opens the rename screen.
     */
    public void onOperationUpdated(TreeNode operation) {
        if (operation == null) {
            callbacks.error();
            return;
        }
        if (operation instanceof ServiceItem) {
            AnalyticsLogger.Companion.logGroupRenamed(activity);
        } else if (operation instanceof TotpAccount) {
            AnalyticsLogger.Companion.logTotpRenamed(activity);
        } else if (operation instanceof Latch) {
            AnalyticsLogger.Companion.logItemRenamed(activity);
        }
        Intent intent = new Intent(activity, RenameActivity.class);
        intent.putExtra("operation_id", operation.getId());
        ActivityNavigator.navigate(activity, intent, TransitionAnimationType.SLIDE_IN);
    }

    public void onOperationAction(TreeNode operation, OperationCallbacks callbacks) {
        // Null keeps the callbacks stored by the last show, so a delete can reuse the screen's
        // callbacks from when the sheet opened.
        if (callbacks != null) {
            this.callbacks = callbacks;
        }
        onOperationSelected(operation);
    }

    public void onSuggestionSelected(Service2 suggestion) {
        // A null suggestion is ignored, with no callback at all.
        if (suggestion != null) {
            AnalyticsLogger.Companion.logSuggestionSelected(activity, suggestion.getName());
            latchManager().saveExtra(suggestion);
        }
    }

    private void confirmTotpDeletion(TotpAccount totp) {
        // Captures the current callbacks, so if another show replaces the field while the dialog
        // is open, this outcome still goes to the screen that asked.
        final OperationCallbacks outcome = callbacks;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.delete_totp_title)
                .setMessage(activity.getString(R.string.delete_totp_confirmation, totp.getDisplayName(), totp.getAccountName()))
                .setPositiveButton(R.string.menu_item_delete, (dialog, which) -> {
                    latchManager().removeTotp(totp.getId());
                    outcome.completed();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> outcome.cancelled())
                .show();
    }
}
