package app.api;

import model.Unit;

import io.reactivex.b0_2;

import annotations.NonNull;

/**
 * Interface that provide an abstract access to the different data services.
 */
public interface ApiService {

    /**
     * Implementations must never return null here; callers may skip null checks.
     */
    @NonNull
    b0_2<Unit> getProfile();

    @NonNull
    b0_2<String> getEmail();

    @NonNull
    b0_2<String> getWelcomeMessage();

}
