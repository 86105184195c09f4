package location

import com.selvavel.kippo.domain.entities.LatLong
import io.reactivex.Single

/** Where the device is (LocalLocationDataStore asks the location services, SampleLocationDataStore answers a fixed place). */
interface LocationDataStore {
    fun getCurrentLocation(): Single<LatLong>
}
