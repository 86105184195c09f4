package app.feed

import com.selvavel.kippo.domain.entities.Feed
import com.selvavel.kippo.domain.entities.User
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.threeten.bp.LocalDateTime

/**
 * The locally cached recommendation feed (implemented by app.friends.LocalFeedStore).
 */
interface FeedRepository {
    /** Drops the users already viewed. */
    fun clear(): Completable

    fun deleteAllUsers(): Completable

    fun deleteById(id: Int): Completable

    fun getLastSyncTime(): LocalDateTime

    fun observeFeed(): Flowable<Feed>

    fun observeHasUsers(): Single<Boolean>

    /** Counts the users not viewed yet. */
    fun observeUserCount(): Flowable<Int>

    fun saveUsers(users: List<User>, refresh: Boolean): Completable

    /** Marks the user as viewed. */
    fun setUserFlag(user: User): Completable
}
