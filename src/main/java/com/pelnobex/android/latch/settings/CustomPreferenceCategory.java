/*
 * Preference category header whose title, after the superclass binds it, is drawn in the hint
 * colour with a regular typeface and the category title size.
 */
package com.pelnobex.android.latch.settings;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

import androidx.core.content.res.ResourcesCompat;

import com.pelnobex.android.latch.R;

public class CustomPreferenceCategory extends PreferenceCategory {

    public CustomPreferenceCategory(Context context) {
        super(context);
    }

    public CustomPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // Unlike the other custom preferences, the title is used without a null check, so the
        // category layout must contain android.R.id.title.
        TextView titleView = ((TextView)holder.findViewById(android.R.id.title));
        titleView.setTextColor(getContext().getResources().getColor(R.color.edittext_hint_color));
        Typeface tf_regular = ResourcesCompat.getFont(getContext(), R.font.telefonica_regular);
        titleView.setTypeface(tf_regular);
        // Pixel units match the already density-scaled value from getDimension.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getContext().getResources().getDimension(R.dimen.preference_category_title));
    }
}
