/*
 * Models the landing flow as one of two variants: Authenticated, which holds the InitialScreen to
 * open first, and the shared NonAuthenticated.INSTANCE. Both variants define value equality, so
 * modes can be compared with equals. The base class holds no state. Its public constructor takes a
 * marker, which subclasses pass as null, and delegates to the private constructor.
 */
package com.pelnobex.android.latch.landing.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Defines the navigation flow at the landing destination depending on whether the user is
 * authenticated or not.
 */
public abstract class LandingMode {
    public LandingMode(DefaultConstructorMarker marker) {
        this();
    }

    private LandingMode() {
    }

    /**
     * Authenticated user.
     *
     * @param initialScreen First screen to display.
     */
    public static final class Authenticated extends LandingMode {
        private final InitialScreen initialScreen;

        public Authenticated(InitialScreen initialScreen) {
            super(null);
            // Throws on a null screen, so equals and hashCode can use the field without null
            // checks.
            Intrinsics.checkNotNullParameter(initialScreen, "initialScreen");
            this.initialScreen = initialScreen;
        }

        public final InitialScreen getInitialScreen() {
            return this.initialScreen;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LandingMode.Authenticated)) {
                return false;
            }
            LandingMode.Authenticated authenticated = (LandingMode.Authenticated) o;
            return initialScreen == authenticated.initialScreen;
        }

        @Override
        public int hashCode() {
            // Enum hashCode is identity-based, so it is stable within one process but not across
            // runs and should not be persisted.
            return initialScreen.hashCode();
        }

        @Override
        public String toString() {
            return "Authenticated(initialScreen=" + initialScreen + ")";
        }

        /**
         * First screen to display in the authenticated flow.
         */
        public enum InitialScreen {
            SOFT_LOGIN,
            HOME;

            private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

            public static EnumEntries getEntries() {
                return $ENTRIES;
            }
        }
    }

    /**
     * Non-authenticated user.
     */
    public static final class NonAuthenticated extends LandingMode {
        /**
         * The constructor is private, so this is the single instance the class creates.
         */
        public static final NonAuthenticated INSTANCE = new NonAuthenticated();

        private NonAuthenticated() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LandingMode.NonAuthenticated)) {
                return false;
            }
            // Any NonAuthenticated equals any other, since the class has no fields to compare.
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value gives every NonAuthenticated the same hash, as equals requires.
            return -1315540222;
        }

        @Override
        public String toString() {
            return "NonAuthenticated";
        }
    }
}
