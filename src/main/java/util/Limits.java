/*
 * Holds fixed numeric settings as compile-time constants: age and version bounds, avatar grid
 * sizing, small and large image limits, and a few counts and durations. The nested holders group
 * related values. Each INSTANCE is only a singleton handle, since callers read the constants
 * directly as static fields.
 */
package util;

import org.jetbrains.annotations.NotNull;

public final class Limits {
    @NotNull
    public static final Limits INSTANCE = new Limits();
    public static final int ageLimit = 18;
    public static final int maxAge = 99;
    /**
     * minVersion equals maxVersion, so only version 1 lies within both bounds.
     */
    public static final int maxVersion = 1;
    public static final int minVersion = 1;

    public static final class AvatarSizes {
        public static final int minColumns = 4;
        public static final int minRows = 4;
        public static final int tileSize = 40;
        public static final int spacing = 16;
        public static final int padding = 24;

        @NotNull
        public static final AvatarSizes INSTANCE = new AvatarSizes();
    }

    public static final class SmallImageLimits {
        public static final int maxWidth = 500;
        public static final int maxHeight = 500;
        /**
         * minCount equals maxCount, so exactly five images satisfy both bounds; the large limits
         * below use the same pair.
         */
        public static final int minCount = 5;
        public static final int maxCount = 5;

        @NotNull
        public static final SmallImageLimits INSTANCE = new SmallImageLimits();
    }

    public static final class LargeImageLimits {
        public static final int maxWidth = 805;
        public static final int maxHeight = 805;
        public static final int minCount = 5;
        public static final int maxCount = 5;

        @NotNull
        public static final LargeImageLimits INSTANCE = new LargeImageLimits();
    }

    public static final int columnCount = 3;
    public static final int retryCount = 4;
    public static final float scaleFactor = 1.0f;
    public static final int durationSeconds = 30;
}
