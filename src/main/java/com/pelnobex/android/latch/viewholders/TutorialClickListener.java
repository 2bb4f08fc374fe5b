/*
 * Passes a tap on a tutorial row to the holder's listener, with the Service2 this listener was
 * created for. Taps are ignored while the holder has no listener.
 */
package com.pelnobex.android.latch.viewholders;

import android.view.View;

import com.pelnobex.android.latch.model.Service2;

class TutorialClickListener implements View.OnClickListener {

    final TutorialViewHolder holder;
    final Service2 service;

    TutorialClickListener(TutorialViewHolder holder, Service2 service) {
        this.holder = holder;
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        if (holder.listener != null) {
            holder.listener.onObject(service);
        }
    }
}
