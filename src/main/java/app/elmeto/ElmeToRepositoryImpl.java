package app.elmeto;

import app.datastore.LikeDislikeRepository;
import app.datastore.ElmeToLocalDataStore;
import app.ext.RxExtensionsKt;
import app.user.UserRepository;

import cn.Function1;

import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.domain.entities.elmeTo.ElmeToPreview;

import dn.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.k0_2;
import io.reactivex.l_2;
import io.reactivex.q0_2;

import java.util.List;

import st.NotNull;

public final class ElmeToRepositoryImpl implements ElmeToRepository {
    public final @NotNull k0_2<Integer> ages;
    public final @NotNull ElmeToLocalDataStore localStore;
    public final @NotNull LikeDislikeRepository remoteStore;

    public ElmeToRepositoryImpl(
            @NotNull ElmeToLocalDataStore localElmeToDataStore,
            @NotNull LikeDislikeRepository remoteElmeToDataStore,
            @NotNull UserRepository localUserDataStore
    ) {
        Intrinsics.p(localElmeToDataStore, "localElmeToDataStore");
        Intrinsics.p(remoteElmeToDataStore, "remoteElmeToDataStore");
        Intrinsics.p(localUserDataStore, "localUserDataStore");

        this.localStore = localElmeToDataStore;
        this.remoteStore = remoteElmeToDataStore;
        // ages is built once here from the user store's count and feeds every refresh and remote
        // preview request.
        this.ages = RxExtensionsKt.A(localUserDataStore.getUserCount());
    }

    @Override
    public @NotNull Completable respondToLike(int id) {
        // Responding touches only the local store; nothing here calls the remote store.
        return localStore.a(id);
    }

    @Override
    public @NotNull l_2<ElmeToPreview> getElmeToPreview() {
        return localStore.b();
    }

    @Override
    public @NotNull l_2<List<User>> getElmeToUsers() {
        return localStore.c();
    }

    @Override
    public @NotNull Completable refreshElmeTo() {
        // The integer from ages goes to the remote call, and each remote result is handed to the
        // local store.
        Function1<Integer, CompletableSource> storeUsers = it -> {
            Intrinsics.p(it, "it");
            return remoteStore
                    .b(it)
                    .c0(it2 -> {
                        Intrinsics.p(it2, "it");
                        return localStore.d(it2);
                    });
        };

        return ages.c0(it -> storeUsers.invoke(it));
    }

    @Override
    public @NotNull k0_2<ElmeToPreview> getElmeToPreviewSingle() {
        Function1<Integer, q0_2<? extends ElmeToPreview>> getLikes = it -> {
            Intrinsics.p(it, "it");
            return remoteStore.a(it);
        };

        // Unlike getElmeToPreview, which reads local data, this always asks the remote store.
        return ages.b0(it -> getLikes.invoke(it));
    }
}
