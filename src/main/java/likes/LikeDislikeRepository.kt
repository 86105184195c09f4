package likes

import com.selvavel.kippo.domain.entities.User
import com.selvavel.kippo.domain.entities.elmeTo.ElmeToPreview
import io.reactivex.Single

/** Who likes a user (ElmeTo), from the backend (implemented by app.backend.stores.ElmeToStore). */
interface LikeDislikeRepository {
    fun getElmeToCount(userId: Long): Single<ElmeToPreview>

    fun getElmeToUsers(userId: Long): Single<List<User>>
}
