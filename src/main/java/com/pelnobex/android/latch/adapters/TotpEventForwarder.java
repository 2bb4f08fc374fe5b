/*
 * Stores the selected position as the host's firstTotpIndex and then refreshes the host, so the
 * redraw already sees the new index.
 */
package com.pelnobex.android.latch.adapters;

import com.pelnobex.android.latch.viewholders.TOTPViewHolder;

class TotpEventForwarder implements TOTPViewHolder.OnSelectListener {
    final TotpListAdapter host;

    TotpEventForwarder(TotpListAdapter host) {
        this.host = host;
    }

    @Override
    public void onSelected(int position) {
        host.firstTotpIndex = position;
        host.refresh();
    }
}
