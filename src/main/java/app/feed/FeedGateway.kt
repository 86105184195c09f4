package app.feed

import app.recos.RecommendationRepository
import app.user.UserRepository
import com.selvavel.kippo.domain.entities.DailyConsumables
import com.selvavel.kippo.domain.entities.Feed
import com.selvavel.kippo.domain.entities.LatLong
import com.selvavel.kippo.domain.entities.User
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.threeten.bp.LocalDateTime

/**
 * The recommendation feed: the users cached locally, the backend's recommendations for a location
 * and the daily count of profiles the user may still swipe (kept locally and on the backend).
 */
class FeedGateway(
    @JvmField val feedRepository: FeedRepository,
    @JvmField val consumablesRepository: UserRepository,
    @JvmField val recosRepository: RecommendationRepository,
) {
    enum class ConsumablesAction { INCREMENT, DECREMENT, MAX }

    fun feedStream(): Flowable<Feed> = feedRepository.observeFeed()

    fun observeFeedSize(): Flowable<Int> = feedRepository.observeUserCount()

    fun observeConsumables(): Flowable<DailyConsumables> = consumablesRepository.getDailyConsumables()

    fun getLastFeedUpdate(): LocalDateTime = feedRepository.getLastSyncTime()

    private fun withCurrentUserId(action: (Long) -> Completable): Completable {
        val mapper = CurrentUserIdMapper(action)
        return consumablesRepository.getCurrentUser().firstOrError().flatMapCompletable { mapper(it) }
    }

    /**
     * Asks the backend how many recommendations the user has left today and stores that count as
     * the local profiles left. Emits whether any are left.
     */
    fun fetchServerRecos(): Single<Boolean> =
        consumablesRepository.getCurrentUser().firstOrError()
            .flatMap { user -> recosRepository.refreshRecos(user.id.toLong()) }
            .flatMap { remaining -> consumablesRepository.markUserInactive(remaining).toSingleDefault(remaining > 0) }

    fun updateRecosLimit(): Completable =
        fetchServerRecos().ignoreElement().onErrorResumeNext { ApiErrorCompletable.INSTANCE(it) }

    /** Changes the profiles left on the backend and locally; an infinite allowance is left alone. */
    fun updateConsumables(action: ConsumablesAction): Completable =
        withCurrentUserId { userId ->
            observeConsumables().firstOrError().flatMapCompletable { ConsumablesUpdater(action, this, userId).invoke(it) }
        }.onErrorResumeNext { ApiErrorHandler.INSTANCE(it) }

    /** Replaces the local feed with the backend's recommendations around [location]. */
    fun fetchFeedForLocation(location: LatLong, allowRefresh: Boolean): Completable {
        val filter = PhotoFilter(this, allowRefresh)
        return recosRepository.getNearbyUsers(location).flatMapCompletable { filter.invoke(it) }
    }

    /**
     * Moves past [user]: the users viewed before are dropped, [user] becomes the one a rewind
     * brings back, and one profile of today's allowance is used.
     */
    fun cacheFeedFor(user: User, fetchAhead: Boolean): Completable =
        feedRepository.clear()
            .andThen(feedRepository.setUserFlag(user))
            .andThen(updateConsumables(ConsumablesAction.DECREMENT))

    /** Drops the local feed once it is older than [STALE_HOURS], so a fresh one is pulled. */
    fun clearStaleFeed(): Completable = Completable.defer {
        if (LocalDateTime.now().minusHours(STALE_HOURS).isAfter(getLastFeedUpdate())) {
            feedRepository.deleteAllUsers()
        } else {
            Completable.complete()
        }
    }

    /** Brings [user] back to the front of the feed and gives the profile back to today's allowance. */
    fun rewind(user: User): Completable =
        feedRepository.saveUsers(listOf(user), false).andThen(updateConsumables(ConsumablesAction.INCREMENT))

    /** A matched user leaves the feed. */
    fun updateFeedForUser(userId: Int): Completable = feedRepository.deleteById(userId)

    /** Reads the cached feed once. */
    fun pullLocalFeed(): Completable = feedStream().firstOrError().ignoreElement()

    /** Checks that the cached feed can be read. */
    fun refreshFeedImages(): Completable = feedRepository.observeHasUsers().ignoreElement()

    companion object {
        private const val STALE_HOURS = 4L
    }
}
