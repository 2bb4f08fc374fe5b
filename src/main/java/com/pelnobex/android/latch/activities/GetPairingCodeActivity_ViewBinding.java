/*
 * Wires GetPairingCodeActivity's fields to its layout views and routes clicks on the close button
 * to the activity through CloseClickListener. Each lookup fails if the view is missing or has
 * another type, and the quoted label goes into the error message. unbind releases the target and
 * the click listener and may run only once.
 */
package com.pelnobex.android.latch.activities;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ui.TOTPProgress;

public class GetPairingCodeActivity_ViewBinding implements Unbinder {

    private GetPairingCodeActivity target;

    private View closeButtonView;

    public GetPairingCodeActivity_ViewBinding(final GetPairingCodeActivity target, View source) {
        this.target = target;

        View view;
        target.secondsLeft = Utils.findRequiredViewAsType(source, R.id.secondsLeft, "field 'secondsLeft'", TextView.class);
        target.textToken = Utils.findRequiredViewAsType(source, R.id.textToken, "field 'textToken'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pairingProgressBar, "field 'progressBar'", TOTPProgress.class);
        view = Utils.findRequiredView(source, R.id.addNewServiceCloseButton, "method 'onClickAddNewServiceCloseButton'");
        closeButtonView = view;
        view.setOnClickListener(new CloseClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws instead of clearing again.
        if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.closeButtonView.setOnClickListener((View.OnClickListener)null);
            this.closeButtonView = null;
        }
    }
}
