/*
 * List preference whose bound row gets a bold title and a regular summary, each with a fixed text
 * size and a colour chosen by whether the preference is enabled (isEnabled, which also counts a
 * dependency that is off), so a change shows once the row is bound again.
 */
package com.pelnobex.android.latch.settings;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceViewHolder;

import androidx.core.content.res.ResourcesCompat;

import com.pelnobex.android.latch.R;

public class CustomListPreference extends ListPreference {

    private TextView titleView;
    private TextView summaryView;

    public CustomListPreference(Context context) {
        super(context);
    }

    public CustomListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        titleView = (TextView) holder.findViewById(android.R.id.title);
        if (titleView != null) {
            Typeface tf_bold = ResourcesCompat.getFont(getContext(), R.font.telefonica_bold);
            titleView.setTypeface(tf_bold);
            // The disabled colour is applied first and replaced below when enabled, so exactly one
            // of the two colours remains.
            titleView.setTextColor(getContext().getResources().getColor(R.color.preference_disable));
            if (isEnabled()) {
                titleView.setTextColor(getContext().getResources().getColor(R.color.edittext_text_color));
            }
            // getDimension already returns pixels for the screen density, so the size is passed as
            // raw pixels to avoid scaling it twice.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getContext().getResources().getDimension(R.dimen.preference_title));
        }

        summaryView = (TextView) holder.findViewById(android.R.id.summary);
        if (summaryView != null) {
            Typeface tf_regular = ResourcesCompat.getFont(getContext(), R.font.telefonica_regular);
            summaryView.setTypeface(tf_regular);
            summaryView.setTextColor(getContext().getResources().getColor(R.color.preference_disable));
            if (isEnabled()) {
                summaryView.setTextColor(getContext().getResources().getColor(R.color.operation_row_subtitle_text_color));
            }
            summaryView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getContext().getResources().getDimension(R.dimen.preference_subtitle));
        }
    }
}
