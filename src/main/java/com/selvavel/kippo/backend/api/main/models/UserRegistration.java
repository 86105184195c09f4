/*
 * Immutable registration payload that bundles photos (a list of string lists), games, user details
 * and a location, bound to the JSON keys photos, games, user and localization. The constructor and
 * copy call Intrinsics.checkNotNullParameter on all four arguments, so a null throws before any
 * field is set. The given references are stored directly, so later changes a caller makes to the
 * lists are visible through this object. equals, hashCode and toString cover all four fields.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class UserRegistration {
    @NotNull
    public final List<Game> games;
    @NotNull
    public final Location localization;
    @NotNull
    public final List<List<String>> photos;

    @NotNull
    public final UserRegistrationDetails user;

    public UserRegistration(@Json(name = "photos") @NotNull List<? extends List<String>> photos, @Json(name = "games") @NotNull List<Game> games, @Json(name = "user") @NotNull UserRegistrationDetails user, @Json(name = "localization") @NotNull Location localization) {
        Intrinsics.checkNotNullParameter(photos, "photos");
        Intrinsics.checkNotNullParameter(games, "games");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(localization, "localization");
        // The wildcard list is stored as List<List<String>> through an unchecked cast of the same
        // object, not a copy.
        this.photos = (List<List<String>>) (List) photos;
        this.games = games;
        this.user = user;
        this.localization = localization;
    }

    @NotNull
    public final List<List<String>> component1() {
        return this.photos;
    }

    @NotNull
    public final List<Game> component2() {
        return this.games;
    }

    @NotNull
    public final UserRegistrationDetails component3() {
        return this.user;
    }

    @NotNull
    public final Location component4() {
        return this.localization;
    }

    @NotNull
    public final List<Game> getGames() {
        return this.games;
    }

    @NotNull
    public final Location getLocalization() {
        return this.localization;
    }

    @NotNull
    public final List<List<String>> getPhotos() {
        return this.photos;
    }

    @NotNull
    public final UserRegistrationDetails getUser() {
        return this.user;
    }

    // Default-argument bridge for copy(): a set bit in mask keeps the current value.
    public static UserRegistration copy$default(UserRegistration registration, List photos, List games,
            UserRegistrationDetails user, Location localization, int mask, Object marker) {
        // Example: mask 6 (bits 2 and 4) keeps the current games and user and takes photos and
        // localization from the arguments.
        return registration.copy((mask & 1) != 0 ? registration.photos : photos,
                (mask & 2) != 0 ? registration.games : games, (mask & 4) != 0 ? registration.user : user,
                (mask & 8) != 0 ? registration.localization : localization);
    }

    @NotNull
    public final UserRegistration copy(@Json(name = "photos") @NotNull List<? extends List<String>> photos, @Json(name = "games") @NotNull List<Game> games, @Json(name = "user") @NotNull UserRegistrationDetails user, @Json(name = "localization") @NotNull Location localization) {
        Intrinsics.checkNotNullParameter(photos, "photos");
        Intrinsics.checkNotNullParameter(games, "games");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(localization, "localization");
        // The constructor repeats the same null checks.
        return new UserRegistration(photos, games, user, localization);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserRegistration)) {
            return false;
        }
        UserRegistration userRegistration = (UserRegistration) other;
        // Each field is compared with its own equals through Intrinsics.areEqual, so registrations
        // holding equal but distinct lists are equal.
        return Intrinsics.areEqual(this.photos, userRegistration.photos) && Intrinsics.areEqual(this.games, userRegistration.games) && Intrinsics.areEqual(this.user, userRegistration.user) && Intrinsics.areEqual(this.localization, userRegistration.localization);
    }

    @Override
    @NotNull
    public String toString() {
        return "UserRegistration(photos=" + this.photos + ", games=" + this.games + ", user=" + this.user + ", localization=" + this.localization + ')';
    }

    @Override
    public int hashCode() {
        // Folds the four hashes as ((p * 31 + g) * 31 + u) * 31 + l. With hashes 1, 2, 3 and 4
        // this gives ((31 + 2) * 31 + 3) * 31 + 4 = 31810. No null guard is needed because the
        // constructor rejects null fields.
        return (((((this.photos.hashCode() * 31) + this.games.hashCode()) * 31) + this.user.hashCode()) * 31) + this.localization.hashCode();
    }
}
