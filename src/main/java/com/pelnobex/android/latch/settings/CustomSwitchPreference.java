/*
 * Switch preference whose bound row restyles only the title, with a bold typeface, text colour and
 * size; the summary and the switch keep the superclass styling.
 */
package com.pelnobex.android.latch.settings;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreference;

import androidx.core.content.res.ResourcesCompat;

import com.pelnobex.android.latch.R;

public class CustomSwitchPreference extends SwitchPreference {

    public CustomSwitchPreference(Context context) {
        super(context);
    }

    public CustomSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        TextView titleView = (TextView) holder.findViewById(android.R.id.title);
        if (titleView != null) {
            Typeface tf_bold = ResourcesCompat.getFont(getContext(), R.font.telefonica_bold);
            titleView.setTypeface(tf_bold);
            titleView.setTextColor(getContext().getResources().getColor(R.color.edittext_text_color));
            // getDimension returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled a
            // second time.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getContext().getResources().getDimension(R.dimen.preference_title));
        }
    }

}
