/*
 * Gives SettingAboutActivity its views and connects three rows to its click methods. Each row gets
 * a debouncing listener that holds the binding and the activity. The row views are kept so that
 * unbind can remove those listeners and then clear every field, which is allowed only once.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;
import com.google.android.material.appbar.AppBarLayout;

public class SettingAboutActivity_ViewBinding implements Unbinder
        {
        private SettingAboutActivity target;

/**
 * Kept only so that unbind can remove each row's click listener.
 */
private View privacyView;
private View useLicenseView;
private View thirdPartiesView;

public SettingAboutActivity_ViewBinding(SettingAboutActivity target, View view)
        {
        this.target = target;

        // Each lookup names its target field, so a missing id or a wrong type can be traced.
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.settingsAboutCopyright = Utils.findRequiredViewAsType(view, R.id.settingsAboutCopyright, "field 'settingsAboutCopyright'", TextView.class);
        target.settingsAboutVersion = Utils.findRequiredViewAsType(view, R.id.settingsAboutVersion, "field 'settingsAboutVersion'", TextView.class);
        target.settingsAboutImageToolbar = Utils.findRequiredViewAsType(view, R.id.settingsAboutImageToolbar, "field 'settingsAboutImageToolbar'", ImageView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(view, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.scrollLinearLayout = Utils.findRequiredViewAsType(view, R.id.scrollLinearLayout, "field 'scrollLinearLayout'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(view, R.id.settingsAboutContent, "field 'content'", TextView.class);

        View clickView;
        // The description names the target method and appears in the error raised when the id is
        // absent from the layout.
        clickView = Utils.findRequiredView(view, R.id.settingsAboutUseLicense, "method 'onClickUseLicense'");
        useLicenseView = clickView;
        // The listener gets both the binding and the activity; a click is delivered to
        // onClickUseLicense.
        clickView.setOnClickListener(new UseLicenseClickListener(this, target));

        clickView = Utils.findRequiredView(view, R.id.settingsAboutThirdParties, "method 'onClickThirdParties'");
        thirdPartiesView = clickView;
        // A third-party row click reaches onClickThirdParties, which opens the notices dialog.
        clickView.setOnClickListener(new ThirdPartiesClickListener(this, target));

        clickView = Utils.findRequiredView(view, R.id.settingsAboutPrivacy, "method 'onClickPrivacy'");
        privacyView = clickView;
        // The privacy row is wired the same way and leads to onClickPrivacy.
        clickView.setOnClickListener(new PrivacyClickListener(this, target));
        }

public void unbind()
        {
        SettingAboutActivity target = this.target;
        // A second unbind throws, because the target was cleared on the first.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        else
        {
        this.target = null;

        target.toolbar = null;
        target.settingsAboutCopyright = null;
        target.settingsAboutVersion = null;
        target.settingsAboutImageToolbar = null;
        target.appBarLayout = null;
        target.scrollLinearLayout = null;
        target.content = null;

        // Removing the listeners first stops the row views from keeping the activity through the
        // listener after unbind.
        useLicenseView.setOnClickListener(null);
        useLicenseView = null;
        thirdPartiesView.setOnClickListener(null);
        thirdPartiesView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        return;
        }
        }
        }
