/*
 * Keeps one token string in a relay that starts with a default value. setToken pushes new tokens,
 * and observeToken gives each subscriber the latest token and then only changes.
 */
package app.common;

import androidx.annotation.NonNull;

import kotlin.Deprecated;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.BehaviorRelay;

@Deprecated(message = "Not currently in use")
public final class TokenStore {

    @NonNull
    public final BehaviorRelay<String> tokenSubject;

    public TokenStore() {
        final BehaviorRelay<String> subject = BehaviorRelay.createDefault("");
        this.tokenSubject = subject;
    }

    @NonNull
    public final Observable<String> observeToken() {
        return this.tokenSubject.distinctUntilChanged();
    }

    /**
     * Repeating the same token still reaches the relay, but observeToken filters out the repeat.
     */
    public final void setToken(@NonNull final String token) {
        this.tokenSubject.accept(token);
    }
}
