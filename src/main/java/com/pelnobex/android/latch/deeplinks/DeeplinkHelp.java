package com.pelnobex.android.latch.deeplinks;

import Ya.a_2;
import Ya.b_2;

import fb.h_2;
import fb.p_2;

/**
 * Help destinations reached by deeplink; typeValue is the link string, which differs from the name
 * for COPILOT_2FWB.
 */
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

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public static final DeeplinkHelpCompanion Companion = new DeeplinkHelpCompanion(null);


    public static final class DeeplinkHelpCompanion {
        private DeeplinkHelpCompanion() {
        }

        /**
         * Maps a link string to its constant; unknown strings give null, so callers must handle
         * null.
         */
        public final DeeplinkHelp findByTypeValue(String inputString) {
            p_2.e(inputString, "inputString");
            // These literals must stay in step with the typeValue of each constant, or lookups
            // silently return null.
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

        public DeeplinkHelpCompanion(h_2 defaultConstructorMarker) {
            this();
        }
    }
}
