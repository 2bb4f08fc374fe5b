/*
 * Gives SettingHelpActivity its views and connects the contact and FAQ buttons to its click
 * methods through debouncing listeners. The button views are kept so that unbind can remove those
 * listeners before it clears the fields. unbind is allowed only once.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;
import com.google.android.material.appbar.AppBarLayout;

public class SettingHelpActivity_ViewBinding implements Unbinder
        {
        private SettingHelpActivity target;

/**
 * Kept only so that unbind can remove the click listeners from these buttons.
 */
private View contactView;
private View faqView;

public SettingHelpActivity_ViewBinding(SettingHelpActivity target, View view)
        {
        this.target = target;

        // Each lookup names its target field, so a missing id or a wrong type can be traced.
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.settingsHelpImageToolbar = Utils.findRequiredViewAsType(view, R.id.settingsHelpImageToolbar, "field 'settingsHelpImageToolbar'", ImageView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(view, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.scrollLinearLayout = Utils.findRequiredViewAsType(view, R.id.scrollLinearLayout, "field 'scrollLinearLayout'", LinearLayout.class);

        View clickView;
        // The description names onClickContactButton and appears in the error raised when the
        // button id is missing.
        clickView = Utils.findRequiredView(view, R.id.settingsHelpContactButton, "method 'onClickContactButton'");
        contactView = clickView;
        clickView.setOnClickListener(new ContactClickListener(this, target));

        clickView = Utils.findRequiredView(view, R.id.settingsHelpFaqButton, "method 'onClickFaqButton'");
        faqView = clickView;
        // A FAQ button click is delivered to onClickFaqButton on the target.
        clickView.setOnClickListener(new FaqClickListener(this, target));
        }

public void unbind()
        {
        SettingHelpActivity target = this.target;
        // A second unbind throws, because the target was cleared on the first.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        else
        {
        this.target = null;

        target.toolbar = null;
        target.settingsHelpImageToolbar = null;
        target.appBarLayout = null;
        target.scrollLinearLayout = null;

        // The listeners are removed so the buttons no longer reach the activity after unbind.
        contactView.setOnClickListener(null);
        contactView = null;
        faqView.setOnClickListener(null);
        faqView = null;
        return;
        }
        }
        }
