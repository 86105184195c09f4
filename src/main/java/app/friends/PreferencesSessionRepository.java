/*
 * Adapts PreferencesStore to the token store interface. The token flow is passed straight through,
 * while reading and storing the token are wrapped in RxJava types that touch the store only on
 * subscription.
 */
package app.friends;

import org.threeten.bp.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import tokens.LocalTokenDataStore;
import stores.PreferencesStore;

public final class PreferencesSessionRepository implements LocalTokenDataStore {
    @NotNull
    public final PreferencesStore preferencesStore;

    public PreferencesSessionRepository(@NotNull PreferencesStore preferencesStore2) {
        Intrinsics.checkNotNullParameter(preferencesStore2, "preferencesStore");
        this.preferencesStore = preferencesStore2;
    }

    /**
     * Body of the storeToken action; it saves the token again each time the returned Completable
     * is subscribed.
     */
    public static final void persistToken$lambda$0(PreferencesSessionRepository preferencesSessionRepository, String str) {
        Intrinsics.checkNotNullParameter(preferencesSessionRepository, "this$0");
        Intrinsics.checkNotNullParameter(str, "$token");
        preferencesSessionRepository.preferencesStore.saveToken(str);
    }

    @Override
    @NotNull
    public Observable<Pair<String, LocalDateTime>> getTokenFlow() {
        // Returned as is, so the pairing of token and LocalDateTime is whatever PreferencesStore
        // emits.
        return this.preferencesStore.getTokenFlow();
    }

    @Override
    @NotNull
    public Single<String> getToken() {
        // The token is read at subscription, not when getToken() is called. A token stored
        // before subscribing is seen by an already returned result.
        Single single = Single.fromCallable(() -> this.preferencesStore.getToken());
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable(...)");
        return single;
    }

    @Override
    @NotNull
    public Completable storeToken(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "token");
        // Nothing is saved here. A caller that never subscribes never stores the token, and
        // subscribing twice stores it twice.
        Completable completable = Completable.fromAction(() -> persistToken$lambda$0(this, str));
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction(...)");
        return completable;
    }
}
