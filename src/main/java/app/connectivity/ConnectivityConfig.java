/*
 * Holds the settings for an HTTP connectivity check: the URL and port to hit, timeouts, the status
 * code that counts as success, the error handler and the probe that runs the check. Instances are
 * immutable once built and come either from the positional constructor or from the mutable
 * Builder, whose field initialisers are the only source of defaults. The no-argument constructor
 * and createDefault both go through a fresh Builder, so they produce the same values.
 */
package app.connectivity;

import app.connectivity.probes.HttpProbe;
import app.network.errors.ErrorHandler;
import app.network.errors.LogcatErrorHandler;

public final class ConnectivityConfig {
    public final String probeUrl;
    public final int expectedStatusCode;
    /**
     * Defaults to 80, which matches the plain-HTTP default URL; change it together with probeUrl.
     */
    public final int port;
    public final int initialDelay;
    public final int timeout;
    public final int connectTimeout;
    public final ErrorHandler strategy;
    /**
     * The probe is the component that uses the other fields, receiving them as arguments of its
     * check methods.
     */
    public final ConnectivityProbe probe;

    public ConnectivityConfig() {
        this(new Builder());
    }

    /**
     * The parameters do not follow field order and several adjacent ones are ints, so swapped
     * arguments such as timeout and connectTimeout still compile.
     */
    public ConnectivityConfig(int initialDelay, int timeout, String probeUrl, int port, int connectTimeout,
            int expectedStatusCode, ErrorHandler strategy, ConnectivityProbe probe) {
        this.initialDelay = initialDelay;
        this.timeout = timeout;
        this.probeUrl = probeUrl;
        this.port = port;
        this.connectTimeout = connectTimeout;
        this.expectedStatusCode = expectedStatusCode;
        this.strategy = strategy;
        this.probe = probe;
    }

    /**
     * Copies the builder's values once, so later setter calls on the same builder do not change
     * this config, though the strategy and probe objects stay shared with it.
     */
    public ConnectivityConfig(Builder builder) {
        this.initialDelay = builder.initialDelay;
        this.timeout = builder.timeout;
        this.probeUrl = builder.probeUrl;
        this.port = builder.port;
        this.connectTimeout = builder.connectTimeout;
        this.expectedStatusCode = builder.expectedStatusCode;
        this.strategy = builder.strategy;
        this.probe = builder.probe;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static ConnectivityConfig createDefault() {
        return new Builder().build();
    }

    public ErrorHandler getStrategy() {
        return strategy;
    }

    public String getProbeUrl() {
        return probeUrl;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getInitialDelay() {
        return initialDelay;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getPort() {
        return port;
    }

    public ConnectivityProbe getProbe() {
        return probe;
    }

    public int getExpectedStatusCode() {
        return expectedStatusCode;
    }

    /**
     * Each Builder creates its own LogcatErrorHandler and HttpProbe, so every config built from a
     * new builder gets separate instances unless setters replace them.
     */
    public static final class Builder {
        public int initialDelay = 0;
        public int timeout = 2000;
        public String probeUrl = "http://clients3.google.com/generate_204";
        public int port = 80;
        public int connectTimeout = 2000;
        /**
         * A 204 reply with an empty body is what the default probe URL is expected to return when
         * the network is reachable.
         */
        public int expectedStatusCode = 204;
        public ErrorHandler strategy = new LogcatErrorHandler();
        public ConnectivityProbe probe = new HttpProbe();

        public Builder setInitialDelay(int initialDelay) { this.initialDelay = initialDelay; return this; }
        public Builder setTimeout(int timeout) { this.timeout = timeout; return this; }
        public Builder setProbeUrl(String probeUrl) { this.probeUrl = probeUrl; return this; }
        public Builder setPort(int port) { this.port = port; return this; }
        public Builder setConnectTimeout(int connectTimeout) { this.connectTimeout = connectTimeout; return this; }
        public Builder setExpectedStatusCode(int expectedStatusCode) { this.expectedStatusCode = expectedStatusCode; return this; }
        public Builder setStrategy(ErrorHandler strategy) { this.strategy = strategy; return this; }
        public Builder setProbe(ConnectivityProbe probe) { this.probe = probe; return this; }
        public ConnectivityConfig build() { return new ConnectivityConfig(this); }
    }
}
