package likes

import app.di.Optional
import com.selvavel.kippo.domain.entities.LikeResponse
import io.reactivex.Completable
import io.reactivex.Single

/** Likes and passes sent to the backend (implemented by app.backend.stores.LikeRemoteStore). */
interface LikeDislikeService {
    fun createLike(fromUserId: Long, toUserId: Long): Single<Optional<LikeResponse>>

    fun createDislike(fromUserId: Long, toUserId: Long): Completable
}
