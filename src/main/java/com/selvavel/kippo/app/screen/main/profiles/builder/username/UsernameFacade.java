/*
 * Read-only view of a username screen: a stream of validation states and a stream of suggested
 * usernames.
 */
package com.selvavel.kippo.app.screen.main.profiles.builder.username;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface UsernameFacade {

    @NotNull
    public Observable<ChangeUsernameViewModel.UsernameState> getValidationState();

    @NotNull
    public Observable<String> getSuggestedUsername();
}
