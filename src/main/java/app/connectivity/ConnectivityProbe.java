/*
 * Defines a pluggable connectivity check that is run either once or as a delayed stream, with
 * every setting passed per call.
 */
package app.connectivity;

import app.network.errors.ErrorHandler;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface ConnectivityProbe {
    /**
     * Takes no initialDelay or expectedStatusCode, unlike runCheckAsync.
     */
    Single<Boolean> runCheck(String probeUrl, int port, int timeout, int connectTimeout, ErrorHandler strategy);

    Observable<Boolean> runCheckAsync(int initialDelay, int timeout, String probeUrl, int port, int connectTimeout, int expectedStatusCode, ErrorHandler strategy);

    public String getName();
}
