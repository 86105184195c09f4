/*
 * Immutable pair of a user's profile and settings, with equals and hashCode over both fields and
 * copy helpers that build a new instance instead of changing this one.
 */
package com.selvavel.kippo.backend.api.main.models;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class ProfileUser {
    @NotNull
    public final ProfileUserProfile profile;
    @NotNull
    public final ProfileUserSettings settings;

    /**
     * Intrinsics throws on a null profile or settings, so both fields are always non-null.
     */
    public ProfileUser(@NotNull @Json(name = "profile") ProfileUserProfile profile, @NotNull @Json(name = "settings") ProfileUserSettings settings) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.profile = profile;
        this.settings = settings;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("ProfileUser(profile=");
        builder.append(this.profile);
        builder.append(", settings=");
        builder.append(this.settings);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Each set bit in mask keeps the user's current value instead of the passed one. Mask 1 keeps
     * the profile and takes the new settings, mask 3 keeps both, and mask 0 uses both arguments.
     */
    public static ProfileUser copyDefaults(ProfileUser user, ProfileUserProfile profile, ProfileUserSettings settings, int mask, Object marker) {
        if((mask & 1) != 0) {
            profile = user.profile;
        }
        if((mask & 2) != 0) {
            settings = user.settings;
        }
        return user.copy(profile, settings);
    }

    @NotNull
    public final ProfileUserProfile getProfile() {
        return this.profile;
    }

    @NotNull
    public final ProfileUserSettings getSettings() {
        return this.settings;
    }

    @NotNull
    public final ProfileUser copy(@NotNull @Json(name = "profile") ProfileUserProfile profile, @NotNull @Json(name = "settings") ProfileUserSettings settings) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(settings, "settings");
        return new ProfileUser(profile, settings);
    }

    @NotNull
    public final ProfileUserProfile component1() {
        return this.profile;
    }

    @NotNull
    public final ProfileUserSettings component2() {
        return this.settings;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ProfileUser)) {
            return false;
        }
        // Both fields are compared by their own equals, so two users with equal profiles and
        // settings are equal.
        if(!Intrinsics.areEqual(this.profile, ((ProfileUser)other).profile)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.settings, ((ProfileUser)other).settings)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With a profile hash of 2 and a settings hash of 5, the result is 2 * 31 + 5 = 67.
        return this.settings.hashCode() + this.profile.hashCode() * 0x1F;
    }
}
