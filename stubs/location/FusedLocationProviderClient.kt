// Stands in for Google Play services' fused location provider (play-services-location), which can't
// run here: the members app/location/FusedLocationProvider calls, answered by Android's own
// LocationManager (the enabled providers' updates, up to the request's number of updates).
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}

open class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}

    open fun onLocationAvailability(availability: LocationAvailability) {}
}

class LocationResult(val locations: List<Location>) {
    val lastLocation: Location? get() = locations.lastOrNull()
}

class LocationAvailability(val isLocationAvailable: Boolean)

class FusedLocationProviderClient(context: Context) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** Tells the callback whether any provider is on, then hands it each fix until the request's count is reached. */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?) {
        removeLocationUpdates(callback)
        val providers = manager.getProviders(true)
        var left = request.numUpdates
        val listener = LocationListener { location ->
            if (left-- > 0) callback.onLocationResult(LocationResult(listOf(location)))
            if (left <= 0) removeLocationUpdates(callback)
        }
        listeners[callback] = listener
        callback.onLocationAvailability(LocationAvailability(providers.isNotEmpty()))
        val deliverOn = looper ?: Looper.myLooper() ?: Looper.getMainLooper()
        providers.forEach { manager.requestLocationUpdates(it, 0L, 0f, listener, deliverOn) }
    }

    fun removeLocationUpdates(callback: LocationCallback) {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
    }

    private companion object {
        // Requests outlive a client: callers may remove them through another client of the same process.
        val listeners = ConcurrentHashMap<LocationCallback, LocationListener>()
    }
}
