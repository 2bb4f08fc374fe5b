/*
 * Forwards a tap to the code listener with the holder's adapter position, read at click time so it
 * reflects any moves since the row was bound.
 */
package com.pelnobex.android.latch.viewholders;

import android.view.View;

import com.pelnobex.android.latch.listeners.CodeListener;

class EventClickListener implements View.OnClickListener {

    final EventViewHolder holder;
    final CodeListener listener;

    EventClickListener(EventViewHolder holder, CodeListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // While a layout is pending this may be RecyclerView.NO_POSITION, which is passed on
        // unchanged.
        listener.onCode(this.holder.getAdapterPosition());
    }
}
