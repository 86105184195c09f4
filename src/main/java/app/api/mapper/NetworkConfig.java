package app.api.mapper;

/**
 * Network constants: header names, timeouts, status codes and limits.
 */
public final class NetworkConfig {

    // ── Timeouts ──────────────────────────────────────────────────────────────

    public static final class Timeouts {
        /** Short timeout (10 s) */
        public static final long SHORT_TIMEOUT_MILLIS = 10_000L;
        /** Medium timeout (30 s) */
        public static final long MEDIUM_TIMEOUT_MILLIS = 30_000L;
        /** Long timeout (100 s) */
        public static final long LONG_TIMEOUT_MILLIS = 100_000L;
        /** Extra-long timeout (150 s) */
        public static final long EXTRA_LONG_TIMEOUT_MILLIS = 150_000L;
        /** HTTP 401 Unauthorized status code */
        public static final int UNAUTHORIZED_STATUS = 401;
        /**
         * All members are static; INSTANCE holds no state of its own.
         */
        public static final Timeouts INSTANCE = new Timeouts();

        /**
         * Headers is nested inside Timeouts, so callers reach it as
         * NetworkConfig.Timeouts.Headers, not NetworkConfig.Headers.
         */
        public static final class Headers {
            /** Header key for the token */
            public static final String TOKEN_HEADER        = "Token-V2";
            /** Header key for the device type */
            public static final String DEVICE_TYPE_HEADER  = "X-Device-Type";
            /** Android device type value sent in headers */
            public static final String ANDROID_DEVICE_TYPE = "android";
            /** Header key for the photo type */
            public static final String PHOTO_TYPE_HEADER   = "X-Photo-Type";
            /** CDN photo type value */
            public static final String CDN_PHOTO_TYPE      = "cdn";
            public static final Headers INSTANCE = new Headers();
        }
    }

    // ── Auth header key ───────────────────────────────────────────────────────

    /** Authorization header key */
    public static final String AUTH_HEADER = "Authorization";

    // ── Error identifiers ─────────────────────────────────────────────────────

    /** Error identifier for a missing client identifier */
    public static final String ERROR_MISSING_CLIENT_IDENTIFIER = "ERROR_MISSING_CLIENT_IDENTIFIER";

    /**
     * Like the nested INSTANCE fields, this carries no state; every constant can be used without
     * it.
     */
    public static final NetworkConfig INSTANCE = new NetworkConfig();

    // ── Network limits ────────────────────────────────────────────────────────

    public static final class Limits {
        /**
         * A count, not a duration, despite sitting beside the millisecond timeouts; kept as long,
         * so int counters widen when compared.
         */
        public static final long RETRY_LIMIT = 10L;
        public static final Limits INSTANCE = new Limits();

        public static final class Hosts {
            /** Facebook host */
            public static final String FACEBOOK_HOST = "facebook.com";
            public static final Hosts INSTANCE = new Hosts();
        }
    }
}
