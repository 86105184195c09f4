package app.store

import com.selvavel.kippo.domain.entities.User
import com.selvavel.kippo.domain.entities.elmeTo.ElmeToPreview
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * The locally cached users who liked the current user (implemented by
 * app.friends.LocalElmeToDataStoreImpl).
 */
interface ElmeToDataStore {
    fun deleteLike(userId: Int): Completable

    fun saveUsers(users: List<User>): Completable

    fun observeElmeToPreview(): Flowable<ElmeToPreview>

    fun observeUsers(): Flowable<List<User>>
}
