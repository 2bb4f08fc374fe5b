/*
 * A preference row that restyles its title and controls its icon each time its view is bound.
 * Binding sets the title's font, a colour chosen by enabled state and a pixel size from a
 * dimension resource, then hides the icon unless both the icon flag and the preference are
 * enabled. setIconVisible stores the flag and applies the same rule at once to the last bound
 * icon; before any bind there is no view, so the flag takes effect at the next bind.
 */
package com.pelnobex.android.latch.settings

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.pelnobex.android.latch.R

class CustomBreachPreference: Preference {

    /**
     * Views from the most recent bind, null until onBindViewHolder has found them.
     */
    private var titleView: TextView? = null
    private var iconView: ImageView? = null
    private var iconEnabled: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val titleViewFont =  holder.findViewById(android.R.id.title)

        if (titleViewFont != null) {
            titleView = titleViewFont as TextView
            val font = ResourcesCompat.getFont(context, R.font.telefonica_bold)

            titleView?.let {
                it.typeface = font
                // A disabled preference gets the disabled colour, re-chosen on each bind.
                it.setTextColor(ResourcesCompat.getColor(context.resources,
                        if (isEnabled) R.color.edittext_text_color else R.color.preference_disable, null))
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.preference_title))
            }
        }

        val iconViewFont =  holder.findViewById(android.R.id.icon)

        if (iconViewFont != null) {
            iconView = iconViewFont as ImageView

            // Example: iconEnabled true but the preference disabled gives GONE; only true and
            // enabled gives VISIBLE.
            iconView?.visibility = if ((!iconEnabled || !isEnabled)) View.GONE else View.VISIBLE
        }
    }

    fun setIconVisible(enabled: Boolean) {
        iconEnabled = enabled
        iconView?.visibility = if ((!iconEnabled || !isEnabled)) View.GONE else View.VISIBLE
    }
}
