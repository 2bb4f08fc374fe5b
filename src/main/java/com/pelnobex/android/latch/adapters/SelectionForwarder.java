/*
 * Passes item selections on to the host TotpListAdapter's clickListener. It reads the field on
 * each call, so selections are dropped while it is null and later changes to it take effect.
 */
package com.pelnobex.android.latch.adapters;

import com.pelnobex.android.latch.fragments.TotpSelectionListener;
import com.pelnobex.android.latch.model.TreeNode;

class SelectionForwarder implements TotpSelectionListener {
    final TotpListAdapter host;

    SelectionForwarder(TotpListAdapter host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(TreeNode item) {
        if (host.clickListener != null) {
            host.clickListener.onItemSelected(item);
        }
    }
}
