package location

import com.selvavel.kippo.domain.entities.LatLong
import io.reactivex.Single

/** Reads the location from [locationDataStore] each time it is asked. */
class LocationGatewayImpl(private val locationDataStore: LocationDataStore) : LocationGateway {
    override val currentLocation: Single<LatLong>
        get() = locationDataStore.getCurrentLocation()
}
