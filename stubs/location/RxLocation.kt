// Stands in for RxLocation (com.patloew.rxlocation) over Google Play services' fused location provider,
// which can't run here: the members app/location calls, answered by Android's own LocationManager
// (the location setting, the last known fix and location updates of the enabled providers).
package com.patloew.rxlocation

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.LocationRequest
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

open class StatusException(message: String) : Exception(message)

class GoogleApiConnectionException(message: String) : Exception(message)

class GoogleApiConnectionSuspendedException(val errorCause: Int) : Exception("connection suspended: $errorCause")

class LocationSettingsNotSatisfiedException(message: String) : StatusException(message)

class RxLocation(context: Context) {
    internal val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    internal var timeoutMillis = 0L

    fun setDefaultTimeout(time: Long, unit: TimeUnit) {
        timeoutMillis = unit.toMillis(time)
    }

    fun settings() = LocationSettings(this)

    fun location() = FusedLocation(this)
}

class LocationSettings internal constructor(private val rxLocation: RxLocation) {
    /** Completes when location is switched on; fails as the settings not satisfied otherwise. */
    fun checkAndHandleResolutionCompletable(request: LocationRequest): Completable = Completable.fromAction {
        if (!LocationManagerCompat.isLocationEnabled(rxLocation.locationManager)) {
            throw LocationSettingsNotSatisfiedException("location is switched off")
        }
    }
}

class FusedLocation internal constructor(private val rxLocation: RxLocation) {
    /** The last known fix (if any), then each update of the enabled providers, up to the request's count. */
    @SuppressLint("MissingPermission")
    fun updates(request: LocationRequest): Observable<Location> {
        val updates = Observable.create<Location> { emitter ->
            val manager = rxLocation.locationManager
            val providers = manager.getProviders(true)
            val listener = LocationListener { emitter.onNext(it) }
            emitter.setCancellable { manager.removeUpdates(listener) }
            providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { emitter.onNext(it) }
            providers.forEach { manager.requestLocationUpdates(it, 0L, 0f, listener, Looper.getMainLooper()) }
        }.take(request.numUpdates.toLong())
        return if (rxLocation.timeoutMillis > 0) updates.timeout(rxLocation.timeoutMillis, TimeUnit.MILLISECONDS) else updates
    }
}
