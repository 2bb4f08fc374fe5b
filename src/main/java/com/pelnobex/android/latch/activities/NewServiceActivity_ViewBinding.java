/*
 * Connects NewServiceActivity to its layout. The constructor fills the toolbar field and attaches
 * a click listener to the generate-code button, and unbind undoes both.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class NewServiceActivity_ViewBinding implements Unbinder {

    private NewServiceActivity target;

    private View generateNewCodeView;

    public NewServiceActivity_ViewBinding(final NewServiceActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // findRequiredView throws if the id is missing from the layout. The view is kept in
        // generateNewCodeView so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.generateNewCodeButton, "method 'onClickGenerateNewCodeButton'");
        generateNewCodeView = view;
        view.setOnClickListener(new GenerateCodeClickListener(this, target));
    }

    @Override
    public void unbind() {
        NewServiceActivity target = this.target;
        // A second unbind returns here without touching anything.
        if (target == null) {
            return;
        }
        this.target = null;
        target.toolbar = null;
        generateNewCodeView.setOnClickListener(null);
        generateNewCodeView = null;
    }

}
