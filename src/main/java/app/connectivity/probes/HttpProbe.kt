package app.connectivity.probes

import app.connectivity.ConnectivityProbe
import app.network.errors.ErrorHandler
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.strategy.WalledGardenInternetObservingStrategy
import io.reactivex.Observable
import io.reactivex.Single

/**
 * ConnectivityConfig's default probe: an HTTP(S) request to the probe URL that counts as online when
 * the expected status comes back, run by ReactiveNetwork's walled-garden strategy (whose
 * InternetObservingStrategy ConnectivityProbe follows, argument for argument).
 */
class HttpProbe : ConnectivityProbe {
    private val walledGarden = WalledGardenInternetObservingStrategy()

    override fun runCheck(host: String, port: Int, timeoutInMs: Int, httpResponse: Int, errorHandler: ErrorHandler): Single<Boolean> =
        walledGarden.checkInternetConnectivity(host, port, timeoutInMs, httpResponse) { e, message -> errorHandler.logError(e, message) }

    override fun runCheckAsync(
        initialIntervalInMs: Int, intervalInMs: Int, host: String, port: Int, timeoutInMs: Int, httpResponse: Int, errorHandler: ErrorHandler
    ): Observable<Boolean> =
        walledGarden.observeInternetConnectivity(initialIntervalInMs, intervalInMs, host, port, timeoutInMs, httpResponse) { e, message ->
            errorHandler.logError(e, message)
        }

    override fun getName(): String = walledGarden.defaultPingHost
}
