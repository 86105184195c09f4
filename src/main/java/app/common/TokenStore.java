package app.common;

import androidx.annotation.NonNull;

import em.k;

import io.reactivex.Observable;

import rh.b_2;

@k(message = "Not currently in use")
public final class TokenStore {

    @NonNull
    public final b_2<String> tokenSubject;

    public TokenStore() {
        final b_2<String> subject = b_2.m8("");
        this.tokenSubject = subject;
    }

    @NonNull
    public final Observable<String> observeToken() {
        // Equal consecutive tokens are suppressed, so re-setting the same string notifies
        // observers only once.
        return this.tokenSubject.distinctUntilChanged();
    }

    public final void setToken(@NonNull final String token) {
        this.tokenSubject.accept(token);
    }
}
