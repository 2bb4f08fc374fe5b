/*
 * Notifies a listener when the user picks a node from a TOTP list.
 */
package com.pelnobex.android.latch.fragments;

import com.pelnobex.android.latch.model.TreeNode;

public interface TotpSelectionListener {

    public void onItemSelected(TreeNode item);

}
