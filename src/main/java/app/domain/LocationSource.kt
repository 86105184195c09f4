package app.domain

import com.selvavel.kippo.domain.entities.LatLong
import io.reactivex.Single

/** A source of the device's location (FusedLocationProvider asks the fused location provider for one fix). */
interface LocationSource {
    fun observeLocation(): Single<LatLong>
}
