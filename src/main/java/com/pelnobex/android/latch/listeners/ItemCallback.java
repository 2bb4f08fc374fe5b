package com.pelnobex.android.latch.listeners;

import com.pelnobex.android.latch.model.Service2;
import com.pelnobex.android.latch.model.TreeNode;

/**
 * Signature of listener that is called when an object or an account is selected.
 */
public interface ItemCallback {
    /**
     * Method called when an object is selected.
     * @param obj The object.
     */
    void onObjectSelected(Service2 obj);

    /**
     * Method called when an account is selected.
     * @param account The object account.
     */
    void onAccountSelected(TreeNode account);
}
