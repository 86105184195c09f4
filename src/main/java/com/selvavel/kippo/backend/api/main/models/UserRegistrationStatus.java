/*
 * Immutable value holding one flag, bound to the JSON name is_registered; equality, hashing and
 * copies depend on that flag alone, so two instances with the same flag are interchangeable.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UserRegistrationStatus {

    public final boolean isRegistered;

    public UserRegistrationStatus(
            @Json(name = "is_registered") boolean isRegistered
    ) {
        this.isRegistered = isRegistered;
    }

    @Override
    public String toString() {
        return "UserRegistrationStatus(isRegistered=" + isRegistered + ')';
    }

    // Applies the defaults of copy() for every parameter whose bit is set in the mask.
    public static UserRegistrationStatus copy$default(UserRegistrationStatus status, boolean isRegistered, int mask, Object marker) {
        // Bit 1 of the mask keeps the receiver's flag: mask 1 with isRegistered false returns a
        // copy equal to status, while mask 0 uses the argument. marker is never read.
        return status.copy((mask & 1) != 0 ? status.isRegistered : isRegistered);
    }

    public final boolean component1() {
        return isRegistered;
    }

    public final boolean getIsRegistered() {
        return isRegistered;
    }

    public final UserRegistrationStatus copy(@Json(name = "is_registered") boolean isRegistered) {
        return new UserRegistrationStatus(isRegistered);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserRegistrationStatus)) {
            return false;
        }
        UserRegistrationStatus other = (UserRegistrationStatus) o;
        return isRegistered == other.isRegistered;
    }

    @Override
    public int hashCode() {
        // Yields the standard Boolean hash codes, so equal flags always hash alike, matching
        // equals.
        return Boolean.hashCode(isRegistered);
    }
}
