package com.pelnobex.android.latch.listeners;

import com.pelnobex.android.latch.model.TreeNode;

import java.util.ArrayList;

/**
 * Signature of a listener that wants to be called when some items arrive.
 */
public interface ItemsListener {
    /**
     * Method called when the list of items arrives.
     * @param items The list of items.
     */
    void onItems(ArrayList<TreeNode> items);
}
