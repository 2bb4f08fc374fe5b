/*
 * Attaches the views of the latchon layout to the matching Latchon fields and wires up the
 * button's touch handling. The button view is found once and kept in buttonView. latchonImage is
 * taken from that same view, and a LatchonTouchListener built from this binding and the target is
 * installed on it, so the button image is also the touch surface.
 */
package com.pelnobex.android.latch.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class Latchon_ViewBinding implements Unbinder {
    private Latchon target;

    private View buttonView;

    @SuppressLint("ClickableViewAccessibility")
    public Latchon_ViewBinding(Latchon target, View view) {
        this.target = target;
        target.latchonComponentsOpen = Utils.findRequiredViewAsType(view, R.id.latchonComponentsOpen,
                "field 'latchonComponentsOpen'", RelativeLayout.class);
        target.latchonComponentsClose = Utils.findRequiredViewAsType(view, R.id.latchonComponentsClose,
                "field 'latchonComponentsClose'", RelativeLayout.class);
        // The description names both the field and the touch method, since both depend on this one
        // view.
        buttonView = Utils.findRequiredView(view, R.id.latchonButtonImage,
                "field 'latchonImage' and method 'onLatchonTouch'");
        target.latchonImage = Utils.castView(buttonView, R.id.latchonButtonImage,
                "field 'latchonImage'", ImageView.class);
        buttonView.setOnTouchListener(new LatchonTouchListener(this, target));
        target.latchonShadow = Utils.findRequiredViewAsType(view, R.id.latchonShadow,
                "field 'latchonShadow'", ImageView.class);
        target.backgroundOpen = Utils.findRequiredViewAsType(view, R.id.latchonBackgroundOpen,
                "field 'backgroundOpen'", ImageView.class);
        target.backgroundClose = Utils.findRequiredViewAsType(view, R.id.latchonBackgroundClose,
                "field 'backgroundClose'", ImageView.class);
        target.textUnlock = Utils.findRequiredViewAsType(view, R.id.latchonUnblockedLabel,
                "field 'textUnlock'", TextView.class);
        target.textLock = Utils.findRequiredViewAsType(view, R.id.latchonBlockedLabel,
                "field 'textLock'", TextView.class);
    }

    @Override
    public void unbind() {
        Latchon target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.latchonComponentsOpen = null;
        target.latchonComponentsClose = null;
        target.latchonImage = null;
        target.latchonShadow = null;
        target.backgroundOpen = null;
        target.backgroundClose = null;
        target.textUnlock = null;
        target.textLock = null;

        buttonView.setOnTouchListener(null);
        buttonView = null;
    }
}
