/*
 * Maps the help destinations a deep link can open to the path string each carries in typeValue.
 * The Companion's findByTypeValue turns an incoming string back into a constant and yields null
 * when nothing matches.
 */
package com.pelnobex.android.latch.deeplinks;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum DeeplinkHelp {
    FAQ("faq"),
    CONTACT_US("contact_us"),
    TOTP_TUTORIALS("totp_tutorials"),
    COPILOT_2FWB("secure_browsing"),
    ABOUT("about"),
    RATING("rating");

    private final String typeValue;

    DeeplinkHelp(String typeValue) {
        this.typeValue = typeValue;
    }

    public final String getTypeValue() {
        return typeValue;
    }

    private static final EnumEntries<DeeplinkHelp> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DeeplinkHelp> getEntries() {
        return $ENTRIES;
    }

    public static final DeeplinkHelpCompanion Companion = new DeeplinkHelpCompanion(null);


    public static final class DeeplinkHelpCompanion {
        private DeeplinkHelpCompanion() {
        }

        /**
         * Matches exactly and case-sensitively: "faq" gives FAQ, "secure_browsing" gives
         * COPILOT_2FWB, and "FAQ" gives null. The cases repeat each typeValue by hand, so a new
         * constant or a changed string needs a matching case here.
         */
        public final DeeplinkHelp findByTypeValue(String inputString) {
            // A null argument throws NullPointerException here instead of returning null.
            Intrinsics.checkNotNullParameter(inputString, "inputString");
            switch (inputString) {
                case "faq":
                    return FAQ;
                case "contact_us":
                    return CONTACT_US;
                case "totp_tutorials":
                    return TOTP_TUTORIALS;
                case "secure_browsing":
                    return COPILOT_2FWB;
                case "about":
                    return ABOUT;
                case "rating":
                    return RATING;
                default:
                    return null;
            }
        }

        /**
         * Delegates to the private constructor; it lets the static Companion field above be built
         * by passing a null marker.
         */
        public DeeplinkHelpCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
