/*
 * Plain preference whose bound row gets a bold title, a regular summary, fixed text sizes and
 * colours, and an icon view that is always made visible. Each view is styled only if the bound
 * layout contains it, so layouts without a summary or icon still bind.
 */
package com.pelnobex.android.latch.settings;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import androidx.core.content.res.ResourcesCompat;

import com.pelnobex.android.latch.R;

public class CustomPreference extends Preference {

    public CustomPreference(Context context) {
        super(context);
    }

    public CustomPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        TextView titleView = ((TextView)holder.findViewById(android.R.id.title));
        if (titleView != null) {
            Typeface tf_bold = ResourcesCompat.getFont(getContext(), R.font.telefonica_bold);
            titleView.setTypeface(tf_bold);
            titleView.setTextColor(getContext().getResources().getColor(R.color.edittext_text_color));
            // The size is given in pixels because getDimension has already converted the dimension
            // resource for the screen density.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getContext().getResources().getDimension(R.dimen.preference_title));
        }

        TextView summaryView = ((TextView)holder.findViewById(android.R.id.summary));
        if (summaryView != null) {
            Typeface tf_regular = ResourcesCompat.getFont(getContext(), R.font.telefonica_regular);
            summaryView.setTypeface(tf_regular);
            summaryView.setTextColor(getContext().getResources().getColor(R.color.operation_row_subtitle_text_color));
            summaryView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getContext().getResources().getDimension(R.dimen.preference_subtitle));
        }

        // Forced to VISIBLE on every bind, overriding whatever visibility super.onBindViewHolder
        // gave the icon view.
        ImageView iconView = ((ImageView)holder.findViewById(android.R.id.icon));
        if(iconView != null) {
            iconView.setVisibility(View.VISIBLE);
        }
    }
}
