/*
 * Holds fixed starting values for search filters and related toggles as static constants on a
 * nested holder class, with two getters that return the enum defaults.
 */
package com.selvavel.kippo.storage.utils;

import com.selvavel.kippo.domain.entities.DistanceType;
import com.selvavel.kippo.domain.entities.Preference;

import org.jetbrains.annotations.NotNull;

/**
 * Default values for the search filters.
 */
public final class SearchDefaults {
    /**
     * A single shared instance; the outer class holds no state of its own.
     */
    @NotNull
    public static final SearchDefaults instance = new SearchDefaults();

    /**
     * Default filter values as primitive data.
     */
    public static final class FilterDefaults {
        @NotNull
        public static final FilterDefaults instance = new FilterDefaults();

        public static final int pageSize = 10;

        @NotNull
        public static final Preference defaultPreference = Preference.FEMALE;

        /**
         * Reads the static field when called rather than copying it, so it always returns the
         * assigned enum value.
         */
        @NotNull
        public DistanceType getDefaultDistanceType() {
            return defaultDistanceType;
        }

        @NotNull
        public Preference getDefaultPreference() {
            return defaultPreference;
        }

        /**
         * Default age window runs from 18 to 100, with a minimum rating of zero.
         */
        public static final int minAge = 18;
        public static final int maxAge = 100;
        public static final float minRating = 0.0f;

        // Toggles
        public static final boolean showDistance = true;
        public static final boolean showAge = true;
        public static final boolean readReceipts = true;
        public static final boolean locationEnabled = true;
        public static final boolean notificationsEnabled = true;

        /**
         * During class initialization, instance is created before this field is assigned. The
         * getters read it only when they are called, so they still see LOCAL.
         */
        @NotNull
        public static final DistanceType defaultDistanceType = DistanceType.LOCAL;
    }
}
