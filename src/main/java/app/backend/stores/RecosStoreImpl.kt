/*
 * Backs the recommendation repository with two remote KV APIs and holds no state of its own. A
 * refresh sends the user id and returns the remaining-recommendation count. A nearby lookup
 * fetches recommended profiles for a location and converts each one to a User on the io scheduler,
 * then gathers them into a single list. The set, increment and decrement calls each send one
 * update action and report only success or failure. The nested function classes are private
 * singletons reached through their companion `instance`.
 */
package app.backend.stores

import app.api.mapper.toUserFromRecommended
import app.recos.RecommendationRepository
import com.selvavel.kippo.domain.entities.LatLong
import com.selvavel.kippo.domain.entities.User
import com.selvavel.kippo.kv.api.KVRecommendationApi
import com.selvavel.kippo.kv.api.KVRecosApi
import com.selvavel.kippo.kv.model.KVRecommendedProfile
import com.selvavel.kippo.kv.model.KVRecosAction
import com.selvavel.kippo.kv.model.KVRecosRefreshRequest
import com.selvavel.kippo.kv.model.KVRecosRefreshResponse
import com.selvavel.kippo.kv.model.KVRecosUpdateRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers

class RecosStoreImpl(
    private val kvRecommendationApi: KVRecommendationApi,
    private val kvRecosApi: KVRecosApi,
) : RecommendationRepository {
    override fun refreshRecos(userId: Long): Single<Int> {
        // The response's remainingRecos is converted with toInt, so the Single emits that count or
        // the API's error.
        return kvRecosApi.refreshRecos(KVRecosRefreshRequest(userId)).map(RefreshResponseToCount.instance)
    }

    override fun getNearbyUsers(location: LatLong): Single<List<User>> {
        // Latitude and longitude are narrowed from the LatLong values to Float before they are
        // sent.
        return kvRecommendationApi.getRecommendations(
            lat = location.latitude.toFloat(),
            lon = location.longitude.toFloat()
        )
            .flatMap { ProfilesToUsers.instance(it) }
    }

    override fun setToDefault(userId: Long): Completable {
        // ignoreElement drops the update response, so callers see only completion or the API's
        // error; the increment and decrement calls below work the same way with a different
        // action.
        return kvRecosApi.updateRecos(KVRecosUpdateRequest(userId, KVRecosAction.SET_TO_DEFAULT)).ignoreElement()
    }

    override fun incrementRecos(userId: Long): Completable {
        return kvRecosApi.updateRecos(KVRecosUpdateRequest(userId, KVRecosAction.INCREMENT)).ignoreElement()
    }

    override fun decrementRecos(userId: Long): Completable {
        return kvRecosApi.updateRecos(KVRecosUpdateRequest(userId, KVRecosAction.DECREMENT)).ignoreElement()
    }

    private class ProfilesToUsers private constructor() :
        (List<KVRecommendedProfile>) -> SingleSource<List<User>> {
        /**
         * concatMapEager is allowed up to 5 inner flows at once, with a prefetch of list size plus
         * one, so the prefetch stays positive for an empty list. For example, 12 profiles give a
         * prefetch of 13. An empty profile list yields an empty user list.
         */
        override fun invoke(it: List<KVRecommendedProfile>): SingleSource<List<User>> {
            // Profiles are mapped concurrently while keeping their original order
            return Observable.fromIterable(it)
                .concatMapEager({ p -> ProfileToUserFlow.instance(p) }, 5, it.size + 1)
                .subscribeOn(Schedulers.io())
                .toList()
        }

        private class ProfileToUserFlow private constructor() : (KVRecommendedProfile) ->
        ObservableSource<User> {
            /**
             * Each profile gets its own Observable, subscribed on the io scheduler, so separate
             * profiles can be converted in parallel under the outer concatMapEager.
             */
            override fun invoke(it: KVRecommendedProfile): ObservableSource<User> {
                val mapper = ProfileToUser.instance
                return Observable.just(it)
                    .subscribeOn(Schedulers.io())
                    .map { mapper(it) }
            }

            private class ProfileToUser private constructor() : (KVRecommendedProfile) -> User {
                /**
                 * The profile is mapped to a User and then passed through filterEmptyCards before
                 * it is emitted.
                 */
                override operator fun invoke(kvRecommendedProfile: KVRecommendedProfile): User =
                    kvRecommendedProfile.toUserFromRecommended().filterEmptyCards()

                companion object {
                    val instance = ProfileToUser()
                }
            }

            companion object {
                val instance = ProfileToUserFlow()
            }
        }

        companion object {
            val instance = ProfilesToUsers()
        }
    }

    private class RefreshResponseToCount private constructor() : (KVRecosRefreshResponse) ->
    Int {
        /**
         * Turns a refresh response into the Int that refreshRecos emits.
         */
        override fun invoke(p1: KVRecosRefreshResponse): Int {
            return p1.remainingRecos.toInt()
        }

        companion object {
            val instance = RefreshResponseToCount()
        }
    }
}
