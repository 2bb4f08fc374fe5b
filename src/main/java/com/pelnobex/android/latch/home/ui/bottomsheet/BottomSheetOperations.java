package com.pelnobex.android.latch.home.ui.bottomsheet;

import com.pelnobex.android.latch.model.Service2;
import com.pelnobex.android.latch.model.TreeNode;

/**
 * Implemented by the screens that show an item's options sheet: the sheet tells its screen the
 * option chosen, and the screen passes it on to its {@link BottomSheetHandler}.
 */
public interface BottomSheetOperations {
    /** Delete (a TOTP account) or delete/ungroup (a folder) was chosen. */
    void onOperationSelected(TreeNode operation);

    /** Move to folder was chosen for the item with this id. */
    void onOperationIdSelected(String operationId);

    /** Rename was chosen. */
    void onOperationUpdated(TreeNode operation);

    /** Delete was chosen, with the callbacks to report its outcome to. */
    void onOperationAction(TreeNode operation, OperationCallbacks callbacks);

    /** A suggested TOTP service was picked. */
    void onSuggestionSelected(Service2 suggestion);
}
