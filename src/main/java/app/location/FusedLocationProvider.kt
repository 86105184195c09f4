/*
 * Fetches one device location fix as an RxJava Single of LatLong through the fused location
 * provider. observeLocation checks synchronously that location is enabled. Single.create then
 * registers a one-update, high-accuracy request whose FusedLocationCallback emits the fix or an
 * error. Disposal removes the request, and 5000 ms without a fix ends in
 * NoLocationAvailableException through TimeoutErrorMapper.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import app.domain.LocationSource
import com.selvavel.kippo.domain.entities.LatLong
import com.selvavel.kippo.domain.errors.location.NoLocationAvailableException
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class FusedLocationProvider(private val context: Context) : LocationSource {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * With the lint permission check suppressed, the caller must hold location permission before
     * subscribing.
     */
    @SuppressLint("MissingPermission")
    override fun observeLocation(): Single<LatLong> {
        // This runs when observeLocation is called, not on subscription, so disabled location
        // throws directly instead of arriving as onError.
        checkLocationEnabled()

        // Subscribing on the main thread matters because the null looper passed to
        // requestLocationUpdates delivers callbacks on the calling thread's looper. Results then
        // move to the io scheduler.
        return Single.create<LatLong> { requestUpdates(it) }
            .timeout(5000, TimeUnit.MILLISECONDS)
            .onErrorResumeNext(TimeoutErrorMapper)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
    }

    private fun checkLocationEnabled() {
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            throw NoLocationAvailableException("LocationManagerCompat.isLocationEnabled: false")
        }
    }

    private fun requestUpdates(target: SingleEmitter<LatLong>) {
        val request = LocationRequest.create().also {
            it.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            it.numUpdates = 1
        }
        val callback = FusedLocationCallback(target)
        // Single.create disposes after onSuccess or onError, and timeout disposes upstream, so
        // this removal runs on every exit path.
        target.setCancellable { removeUpdates(callback) }
        fusedClient.requestLocationUpdates(request, callback, null)
    }

    private fun removeUpdates(callback: FusedLocationCallback) {
        fusedClient.removeLocationUpdates(callback)
    }

    /**
     * A new client reference is fetched on each access, and removal is matched by the callback
     * instance.
     */
    private val fusedClient: FusedLocationProviderClient
        get() = LocationServices.getFusedLocationProviderClient(context)

    inner class FusedLocationCallback(private val emitter: SingleEmitter<LatLong>) : LocationCallback() {
        override fun onLocationAvailability(availability: LocationAvailability) {
            // The isDisposed checks keep a late callback from signalling a finished emitter, which
            // RxJava would route to its global error handler.
            if (!availability.isLocationAvailable && !emitter.isDisposed) {
                emitter.onError(NoLocationAvailableException("availability.isLocationAvailable: false"))
            }
        }

        override fun onLocationResult(result: LocationResult) {
            val location = result.lastLocation
            when {
                emitter.isDisposed -> return
                location == null -> emitter.onError(NoLocationAvailableException("lastLocation: null"))
                else -> emitter.onSuccess(location.toLatLong())
            }
        }
    }

    private fun Location.toLatLong() = LatLong(latitude, longitude)

    // Turns a timeout into NoLocationAvailableException; other errors pass through.
    object TimeoutErrorMapper : (Throwable) -> SingleSource<out LatLong> {
        override fun invoke(throwable: Throwable): SingleSource<out LatLong> =
            if (throwable is TimeoutException) {
                // The TimeoutException is kept as the cause.
                Single.error(NoLocationAvailableException(throwable))
            } else {
                Single.error(throwable)
            }
    }
}
