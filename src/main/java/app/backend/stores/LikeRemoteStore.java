/*
 * Sends like and dislike requests for a pair of user ids through KVLikeDislikeApi, each wrapped in
 * a KVLikeDislikeRequest built in (from, to) order.
 */
package app.backend.stores;

import com.selvavel.kippo.domain.entities.LikeResponse;
import com.selvavel.kippo.kv.api.KVLikeDislikeApi;
import com.selvavel.kippo.kv.model.KVLikeDislikeRequest;

import app.di.Optional;

import io.reactivex.Completable;
import io.reactivex.Single;

import likes.LikeDislikeService;

import org.jetbrains.annotations.NotNull;

public final class LikeRemoteStore implements LikeDislikeService {
    public final KVLikeDislikeApi likeDislikeApi;

    public LikeRemoteStore(KVLikeDislikeApi kvLikeDislikeApi) {
        this.likeDislikeApi = kvLikeDislikeApi;
    }

    @Override
    @NotNull
    public Single<Optional<LikeResponse>> createLike(long fromUserId, long toUserId) {
        // LikeResponseMapper turns the reply into an Optional.Success holding a LikeResponse that
        // says whether the like produced a match.
        return likeDislikeApi.createLike(new KVLikeDislikeRequest(fromUserId, toUserId))
                .map(LikeResponseMapper.INSTANCE::invoke);
    }

    @Override
    @NotNull
    public Completable createDislike(long fromUserId, long toUserId) {
        // The dislike reply body is discarded, so callers get only completion or the failure.
        return likeDislikeApi.createDislike(
                new KVLikeDislikeRequest(fromUserId, toUserId)
        ).ignoreElement();
    }
}
