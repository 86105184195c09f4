package app.api;

import kotlin.Unit;

import io.reactivex.Observable;

import androidx.annotation.NonNull;

/**
 * Interface that provide an abstract access to the different data services.
 */
public interface ApiService {

    /**
     * Implementations must never return null here; callers may skip null checks.
     */
    @NonNull
    Observable<Unit> getProfile();

    @NonNull
    Observable<String> getEmail();

    @NonNull
    Observable<String> getWelcomeMessage();

}
