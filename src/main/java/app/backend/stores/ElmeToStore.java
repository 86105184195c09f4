/*
 * Backs LikeDislikeRepository with KVLikeDislikeApi. The count call is mapped to an ElmeToPreview,
 * and the likes list is turned into domain User objects through ElmeToUsersMapper.
 */
package app.backend.stores;

import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.domain.entities.elmeTo.ElmeToPreview;
import com.selvavel.kippo.kv.api.KVLikeDislikeApi;

import io.reactivex.Single;

import java.util.List;

import likes.LikeDislikeRepository;

import org.jetbrains.annotations.NotNull;

public final class ElmeToStore implements LikeDislikeRepository {
    public final KVLikeDislikeApi likeDislikeApi;

    public ElmeToStore(KVLikeDislikeApi kvLikeDislikeApi) {
        this.likeDislikeApi = kvLikeDislikeApi;
    }

    @Override
    @NotNull
    public Single<ElmeToPreview> getElmeToCount(long userId) {
        return likeDislikeApi.elmeToCount(userId)
                .map(ElmeToPreviewMapper.INSTANCE::invoke);
    }

    @Override
    @NotNull
    public Single<List<User>> getElmeToUsers(long userId) {
        // flatMap is needed because ElmeToUsersMapper returns a SingleSource rather than a plain
        // list; an empty likes list yields an empty user list.
        return likeDislikeApi.getLikes(userId)
                .flatMap(ElmeToUsersMapper.INSTANCE::invoke);
    }
}
