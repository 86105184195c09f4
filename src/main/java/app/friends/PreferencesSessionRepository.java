package app.friends;

import b20.h_2;

import dn.Intrinsics;

import em.r0_2;

import io.reactivex.b0_2;
import io.reactivex.c_2;
import io.reactivex.k0_2;

import st.NotNull;

import tokens.LocalTokenDataStore;

public final class PreferencesSessionRepository implements LocalTokenDataStore {
    @NotNull
    public final PreferencesStore preferencesStore;

    public PreferencesSessionRepository(@NotNull PreferencesStore preferencesStore2) {
        Intrinsics.p(preferencesStore2, "preferencesStore");
        // Stored as given. All reads and writes go through this one PreferencesStore.
        this.preferencesStore = preferencesStore2;
    }

    public static final void persistToken$lambda$0(PreferencesSessionRepository preferencesSessionRepository, String str) {
        Intrinsics.p(preferencesSessionRepository, "this$0");
        Intrinsics.p(str, "$token");
        preferencesSessionRepository.preferencesStore.saveToken(str);
    }

    @Override
    @NotNull
    public b0_2<r0_2<String, h_2>> getTokenFlow() {
        // Returns the store's own field, so every caller gets that same instance.
        return this.preferencesStore.tokenFlow;
    }

    @Override
    @NotNull
    public k0_2<String> getToken() {
        // readToken() runs when getToken() is called, not at subscription. A token stored
        // afterwards is not seen by an already returned result.
        k0_2 single = k0_2.r0(this.preferencesStore.readToken());
        Intrinsics.o(single, "just(...)");
        return single;
    }

    @Override
    @NotNull
    public c_2 storeToken(@NotNull String str) {
        Intrinsics.p(str, "token");
        // The token is persisted inside the returned action, not during this call.
        c_2 completable = c_2.S(() -> persistToken$lambda$0(this, str));
        Intrinsics.o(completable, "fromAction(...)");
        return completable;
    }
}
