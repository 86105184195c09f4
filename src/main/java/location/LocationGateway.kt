package location

import com.selvavel.kippo.domain.entities.LatLong
import io.reactivex.Single

/** The device's location as the feed and the user's profile read it. */
interface LocationGateway {
    val currentLocation: Single<LatLong>
}
