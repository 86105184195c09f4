/*
 * Backend error for a missing user; the no-argument form leaves the message to BackendException's
 * own default constructor.
 */
package com.selvavel.kippo.domain.errors.user;

import com.selvavel.kippo.domain.errors.general.BackendException;

import org.jetbrains.annotations.NotNull;

public final class UserNotFoundException extends BackendException {

    public UserNotFoundException() {}

    public UserNotFoundException(@NotNull String errorMessage) {
        super(errorMessage);
    }

}
