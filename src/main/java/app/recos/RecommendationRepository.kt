package app.recos

import com.selvavel.kippo.domain.entities.LatLong
import com.selvavel.kippo.domain.entities.User
import io.reactivex.Completable
import io.reactivex.Single

/** Recommended people and the count of recommendations left (implemented by app.backend.stores.RecosStoreImpl). */
interface RecommendationRepository {
    fun refreshRecos(userId: Long): Single<Int>

    fun getNearbyUsers(location: LatLong): Single<List<User>>

    fun setToDefault(userId: Long): Completable

    fun incrementRecos(userId: Long): Completable

    fun decrementRecos(userId: Long): Completable
}
