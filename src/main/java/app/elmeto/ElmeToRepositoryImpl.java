/*
 * Serves ElmeTo data by combining a local store, a remote LikeDislikeRepository and the user
 * count. Preview and user streams and respondToLike go to the local store only. refreshElmeTo and
 * getElmeToPreviewSingle first take the current user count from ages and pass it to the remote
 * calls. refreshElmeTo then saves the users returned by the remote store into the local store,
 * which the local user stream reads from.
 */
package app.elmeto;

import likes.LikeDislikeRepository;
import app.store.ElmeToDataStore;
import app.user.UserRepository;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.domain.entities.elmeTo.ElmeToPreview;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.SingleSource;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ElmeToRepositoryImpl implements ElmeToRepository {
    public final @NotNull Single<Integer> ages;
    public final @NotNull ElmeToDataStore localStore;
    public final @NotNull LikeDislikeRepository remoteStore;

    public ElmeToRepositoryImpl(
            @NotNull ElmeToDataStore localElmeToDataStore,
            @NotNull LikeDislikeRepository remoteElmeToDataStore,
            @NotNull UserRepository localUserDataStore
    ) {
        Intrinsics.checkNotNullParameter(localElmeToDataStore, "localElmeToDataStore");
        Intrinsics.checkNotNullParameter(remoteElmeToDataStore, "remoteElmeToDataStore");
        Intrinsics.checkNotNullParameter(localUserDataStore, "localUserDataStore");

        this.localStore = localElmeToDataStore;
        this.remoteStore = remoteElmeToDataStore;
        // Built once here, but each subscription subscribes to getUserCount again and takes its
        // first value, failing with NoSuchElementException if that stream ends empty.
        this.ages = localUserDataStore.getUserCount().firstOrError();
    }

    @Override
    public @NotNull Completable respondToLike(int id) {
        // Only deletes the like with this id from the local store; the remote store is not called.
        return localStore.deleteLike(id);
    }

    @Override
    public @NotNull Flowable<ElmeToPreview> getElmeToPreview() {
        return localStore.observeElmeToPreview();
    }

    @Override
    public @NotNull Flowable<List<User>> getElmeToUsers() {
        return localStore.observeUsers();
    }

    @Override
    public @NotNull Completable refreshElmeTo() {
        // The chain runs from user count to remote getElmeToUsers(count) to local saveUsers. An
        // error at any step ends the returned Completable with that error, and nothing is saved.
        Function1<Integer, CompletableSource> storeUsers = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return remoteStore
                    .getElmeToUsers(it)
                    .flatMapCompletable(it2 -> {
                        Intrinsics.checkNotNullParameter(it2, "it");
                        return localStore.saveUsers(it2);
                    });
        };

        return ages.flatMapCompletable(it -> storeUsers.invoke(it));
    }

    @Override
    public @NotNull Single<ElmeToPreview> getElmeToPreviewSingle() {
        // The user count becomes the argument to the remote getElmeToCount, whose single result is
        // the preview.
        Function1<Integer, SingleSource<? extends ElmeToPreview>> getLikes = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return remoteStore.getElmeToCount(it);
        };

        // Unlike getElmeToPreview, which reads local data, this always asks the remote store.
        return ages.flatMap(it -> getLikes.invoke(it));
    }
}
