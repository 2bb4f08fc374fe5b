package com.lordalin.platform.analytics.dsl;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * An analytics event made of a name and its properties
 */
public final class AnalyticsDslEvent {
    
    private final String name;
    private final Map properties;

    /**
     * Both arguments are checked up front, so a null name or property map fails at construction
     * rather than later in hashCode or equals.
     */
    public AnalyticsDslEvent(String name, Map properties) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.name = name;
        // The map is stored as given, not copied, so later changes by the caller show up in
        // equals, hashCode and toString.
        this.properties = properties;
    }

    public final String getName() {
        return this.name;
    }

    public final Map getProperties() {
        return this.properties;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AnalyticsDslEvent)) {
            return false;
        }

        AnalyticsDslEvent analyticsDslEvent = (AnalyticsDslEvent) obj;

        // Events are equal only when both name and property map are equal, with map equality
        // following Map.equals on the entries.
        if (!Intrinsics.areEqual(this.name, analyticsDslEvent.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.properties, analyticsDslEvent.properties)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal events always hash alike; a map whose
        // contents change after the event sits in a hash set will not be found again.
        return this.name.hashCode() * 31 + this.properties.hashCode();
    }

    @Override
    public String toString() {
        return "AnalyticsDslEvent(name=" + this.name + ", properties=" + this.properties + ")";
    }

    /**
     * contain all accepted components
     */
    public enum ComponentType {
        /**
         * Main CTA Button
         */
        PrimaryButton("primary_button"),
        /**
         * External or Internal Link. Can be a text with underscore or an icon
         */
        Link("link"),
        /**
         * Show / hide text information Same as ChevronDownList but for non field context.
         * Ex: Other than a field of a form
         */
        ChevronDown("chevron_down"),
        /**
         * Chip is a tag view that represents an atom element, multiselectable
         */
        Chip("chip"),
        /**
         * Graphic showing the status
         */
        Chart("chart"),
        /**
         * Show / hide text information Same as ChevronDown but for field context.
         * Ex: A field of a form
         */
        ChevronDownList("chevron_down_list"),
        /**
         * Checkbox component (multi)
         */
        Checkbox("check_box"),
        /**
         * High visual impact cards
         */
        FeatureCard("feature_card"),
        /**
         * A bar representing data visually
         */
        GraphBar("graph_bar"),
        /**
         * A row component for lists
         */
        Row("row"),
        /**
         * A row component with an icon for lists
         */
        RowIcon("row_icon"),
        /**
         * A row component with an icon for lists that it's a Link
         */
        RowIconLink("row_icon_link"),
        /**
         * A row with one or several icons for lists
         */
        IconRow("icon_row"),
        /**
         * A row with one or several icons for lists that it's a Link
         */
        LinkRow("link_row"),
        /**
         * An icon only component
         */
        Icon("icon"),
        /**
         * Component to display error message when a page can't be displayed
         */
        InlineError("inline_error"),
        /**
         * Component that display a list of options in a bottom sheet
         */
        OptionsSheet("options_sheet"),
        /**
         * Radio button component
         */
        RadioButton("radio_button"),
        /**
         * Component that is a container of other components to represents with a box (background and borders)
         */
        Box("box"),
        /**
         * Small Cards
         */
        SmallCard("small_card"),
        /**
         * The bundle name joins a container type and an inner element with a pipe, so
         * "small_card|icon" marks an icon inside a small card.
         */
        SmallCardIcon("small_card|icon"),
        SmallCardLink("small_card|link"),
        CardLink("card|link"),
        CardIcon("card|icon"),
        /**
         * CardButton maps to "card|primary_button", not "card|button", which keeps the inner name
         * matching PrimaryButton's bundle name.
         */
        CardButton("card|primary_button"),
        CardSecondaryButton("card|secondary_button"),
        /**
         * Row with background different from normal body, used for weekly summary or "High lighted boxes"
         */
        HighlightedRow("highlighted_row"),
        /**
         * Second level CTA Button
         */
        SecondaryButton("secondary_button"),
        /**
         * System information
         */
        System("system"),
        /**
         * Temporal notification
         */
        Snackbar("snackbar"),
        /**
         * Switch component
         */
        Switch("switch"),
        /**
         * Checkbox component
         */
        CheckBox("checkbox"),
        Popup("popup"),
        PopUpAppRating("popup_apprating");

        /**
         * Set up from values() in declaration order, so adding or moving a constant changes the
         * entry order callers see.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final String bundleName;

        ComponentType(String bundleName) {
            this.bundleName = bundleName;
        }

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        /**
         * Returns the name passed in at declaration, never the constant's Java name, so renaming a
         * constant leaves the reported value unchanged.
         */
        public final String getBundleName() {
            return this.bundleName;
        }
    }
}
