/*
 * Callbacks for one Service2 update and for the start, update and deletion of a TreeNode event.
 */
package com.pelnobex.android.latch.fragments;

import com.pelnobex.android.latch.model.Service2;
import com.pelnobex.android.latch.model.TreeNode;

public interface RegisterListener {
    void onLatchUpdated(Service2 item);
    void onEventStarted(TreeNode node);
    void onEventUpdated(TreeNode node);
    void onEventDeleted(TreeNode node);
}
