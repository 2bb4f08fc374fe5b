package com.pelnobex.android.latch.activities;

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
        target.secondsLeft = butterknife.a.c_2.c(source, R.id.secondsLeft, "field 'secondsLeft'", TextView.class);
        target.textToken = butterknife.a.c_2.c(source, R.id.textToken, "field 'textToken'", TextView.class);
        target.progressBar = butterknife.a.c_2.c(source, R.id.pairingProgressBar, "field 'progressBar'", TOTPProgress.class);
        view = butterknife.a.c_2.a(source, R.id.addNewServiceCloseButton, "method 'onClickAddNewServiceCloseButton'");
        closeButtonView = view;
        view.setOnClickListener(new CloseClickListener(this, target));
    }

    @Override
    public void unbind() {
        if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.closeButtonView.setOnClickListener((View.OnClickListener)null);
            this.closeButtonView = null;
        }
    }
}
