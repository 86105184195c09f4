/*
 * Holds one user profile as an immutable value of twenty public final fields, with Moshi
 * annotations tying each constructor argument to a JSON key of the same name. The constructor and
 * copy apply the same five null checks to the required reference fields. copy and copy$default
 * build new instances and never change an existing one. Equality, hashing and the text form each
 * cover every field, so two instances with the same field values compare equal and hash alike.
 */
package com.selvavel.kippo.backend.api.main.models;


import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;




import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The annotation asks Moshi's code generator to create a JsonAdapter for this class instead of
 * relying on reflection.
 */
@JsonClass(generateAdapter = true)
public final class ProfileUserProfile {
    public final int age;

    @NotNull
    public final Address address;

    @Nullable
    public final CardModules cardModules;

    @Nullable
    public final String chatColor;
    public final float completeness;

    @NotNull
    public final LocalDate birthdate;
    public final int distance;

    @NotNull
    public final List<Game> games;
    public final int id;
    /**
     * isBanned, isPaidPremium, isPremium and isPublicFigure are primitive, so each always holds
     * true or false. The three nullable Boolean flags can also be null.
     */
    public final boolean isBanned;

    /**
     * A nullable Boolean has three states: true, false and null. Callers must handle null before
     * unboxing, because unboxing a null throws.
     */
    @Nullable
    public final Boolean isBadgeOn;

    @Nullable
    public final Boolean isBorderOn;
    public final boolean isPaidPremium;
    public final boolean isPremium;
    public final boolean isPublicFigure;

    @NotNull
    public final String name;

    @Nullable
    public final Boolean onlyFriends;

    @NotNull
    public final List<String> photos;

    @Nullable
    public final String userCode;

    @Nullable
    public final String userName;

    /**
     * Parameter order sets the numbering used by the componentN methods and by the bits of the
     * copy$default mask. Inserting or reordering a parameter shifts both.
     */
    public ProfileUserProfile(@Json(name = "id") int id, @Json(name = "name") @NotNull String name, @Json(name = "userName") @Nullable String userName, @Json(name = "userCode") @Nullable String userCode, @Json(name = "age") int age, @Json(name = "birthdate") @NotNull LocalDate birthdate, @Json(name = "isBanned") boolean isBanned, @Json(name = "completeness") float completeness, @Json(name = "photos") @NotNull List<String> photos, @Json(name = "games") @NotNull List<Game> games, @Json(name = "distance") int distance, @Json(name = "address") @NotNull Address address, @Json(name = "cardModules") @Nullable CardModules cardModules, @Json(name = "isPublicFigure") boolean isPublicFigure, @Json(name = "isPremium") boolean isPremium, @Json(name = "isPaidPremium") boolean isPaidPremium, @Json(name = "isBorderOn") @Nullable Boolean isBorderOn, @Json(name = "isBadgeOn") @Nullable Boolean isBadgeOn, @Json(name = "chatColor") @Nullable String chatColor, @Json(name = "onlyFriends") @Nullable Boolean onlyFriends) {
        // Only the five non-null reference parameters are checked. A null in any of them throws
        // before any field is assigned, while the nullable parameters pass through unchanged.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(birthdate, "birthdate");
        Intrinsics.checkNotNullParameter(photos, "photos");
        Intrinsics.checkNotNullParameter(games, "games");
        Intrinsics.checkNotNullParameter(address, "address");
        this.id = id;
        this.name = name;
        this.userName = userName;
        this.userCode = userCode;
        this.age = age;
        this.birthdate = birthdate;
        this.isBanned = isBanned;
        this.completeness = completeness;
        // The lists are stored by reference and not copied. Later changes to the caller's list
        // show through this instance and through its equals and hashCode.
        this.photos = photos;
        this.games = games;
        this.distance = distance;
        this.address = address;
        this.cardModules = cardModules;
        this.isPublicFigure = isPublicFigure;
        this.isPremium = isPremium;
        this.isPaidPremium = isPaidPremium;
        this.isBorderOn = isBorderOn;
        this.isBadgeOn = isBadgeOn;
        this.chatColor = chatColor;
        this.onlyFriends = onlyFriends;
    }

    /**
     * componentN returns the Nth constructor argument. The number decides the field, not the
     * declaration order here, so component10 is games and component2 is name.
     */
    public final int component1() {
        return this.id;
    }

    @NotNull
    public final List<Game> component10() {
        return this.games;
    }

    public final int component11() {
        return this.distance;
    }

    @NotNull
    public final Address component12() {
        return this.address;
    }

    @Nullable
    public final CardModules component13() {
        return this.cardModules;
    }

    public final boolean component14() {
        return this.isPublicFigure;
    }

    public final boolean component15() {
        return this.isPremium;
    }

    public final boolean component16() {
        return this.isPaidPremium;
    }

    @Nullable
    public final Boolean component17() {
        return this.isBorderOn;
    }

    @Nullable
    public final Boolean component18() {
        return this.isBadgeOn;
    }

    @Nullable
    public final String component19() {
        return this.chatColor;
    }

    @NotNull
    public final String component2() {
        return this.name;
    }

    @Nullable
    public final Boolean component20() {
        return this.onlyFriends;
    }

    @Nullable
    public final String component3() {
        return this.userName;
    }

    @Nullable
    public final String component4() {
        return this.userCode;
    }

    public final int component5() {
        return this.age;
    }

    @NotNull
    public final LocalDate component6() {
        return this.birthdate;
    }

    public final boolean component7() {
        return this.isBanned;
    }

    public final float component8() {
        return this.completeness;
    }

    @NotNull
    public final List<String> component9() {
        return this.photos;
    }

    /**
     * Reads no field of this instance; every value comes from the arguments. The result therefore
     * depends only on those arguments, and the receiver is left unchanged.
     */
    @NotNull
    public final ProfileUserProfile copy(@Json(name = "id") int id, @Json(name = "name") @NotNull String name, @Json(name = "userName") @Nullable String userName, @Json(name = "userCode") @Nullable String userCode, @Json(name = "age") int age, @Json(name = "birthdate") @NotNull LocalDate birthdate, @Json(name = "isBanned") boolean isBanned, @Json(name = "completeness") float completeness, @Json(name = "photos") @NotNull List<String> photos, @Json(name = "games") @NotNull List<Game> games, @Json(name = "distance") int distance, @Json(name = "address") @NotNull Address address, @Json(name = "cardModules") @Nullable CardModules cardModules, @Json(name = "isPublicFigure") boolean isPublicFigure, @Json(name = "isPremium") boolean isPremium, @Json(name = "isPaidPremium") boolean isPaidPremium, @Json(name = "isBorderOn") @Nullable Boolean isBorderOn, @Json(name = "isBadgeOn") @Nullable Boolean isBadgeOn, @Json(name = "chatColor") @Nullable String chatColor, @Json(name = "onlyFriends") @Nullable Boolean onlyFriends) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(birthdate, "birthdate");
        Intrinsics.checkNotNullParameter(photos, "photos");
        Intrinsics.checkNotNullParameter(games, "games");
        Intrinsics.checkNotNullParameter(address, "address");
        // Arguments are passed in the constructor's parameter order, so the constructor runs the
        // same null checks again on the new instance.
        return new ProfileUserProfile(id, name, userName, userCode, age, birthdate, isBanned, completeness, photos, games, distance, address, cardModules, isPublicFigure, isPremium, isPaidPremium, isBorderOn, isBadgeOn, chatColor, onlyFriends);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once. Any object that is not a ProfileUserProfile,
        // including null, is unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileUserProfile)) {
            return false;
        }
        ProfileUserProfile profileUserProfile = (ProfileUserProfile) other;
        // Float.compare treats two NaN completeness values as equal and treats 0.0f and -0.0f as
        // different, unlike ==. Intrinsics.areEqual counts two nulls as equal. Lists compare
        // element by element in order, so photos ["a","b"] and ["b","a"] make two profiles
        // unequal.
        return this.id == profileUserProfile.id && Intrinsics.areEqual(this.name, profileUserProfile.name) && Intrinsics.areEqual(this.userName, profileUserProfile.userName) && Intrinsics.areEqual(this.userCode, profileUserProfile.userCode) && this.age == profileUserProfile.age && Intrinsics.areEqual(this.birthdate, profileUserProfile.birthdate) && this.isBanned == profileUserProfile.isBanned && Float.compare(this.completeness, profileUserProfile.completeness) == 0 && Intrinsics.areEqual(this.photos, profileUserProfile.photos) && Intrinsics.areEqual(this.games, profileUserProfile.games) && this.distance == profileUserProfile.distance && Intrinsics.areEqual(this.address, profileUserProfile.address) && Intrinsics.areEqual(this.cardModules, profileUserProfile.cardModules) && this.isPublicFigure == profileUserProfile.isPublicFigure && this.isPremium == profileUserProfile.isPremium && this.isPaidPremium == profileUserProfile.isPaidPremium && Intrinsics.areEqual(this.isBorderOn, profileUserProfile.isBorderOn) && Intrinsics.areEqual(this.isBadgeOn, profileUserProfile.isBadgeOn) && Intrinsics.areEqual(this.chatColor, profileUserProfile.chatColor) && Intrinsics.areEqual(this.onlyFriends, profileUserProfile.onlyFriends);
    }

    /**
     * Each getter returns its public final field, so reading the field directly and calling the
     * getter give the same value.
     */
    public final float getCompleteness() {
        return this.completeness;
    }

    public final int getDistance() {
        return this.distance;
    }

    @NotNull
    public final List<Game> getGames() {
        return this.games;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final Boolean getOnlyFriends() {
        return this.onlyFriends;
    }

    @NotNull
    public final List<String> getPhotos() {
        return this.photos;
    }

    @Nullable
    public final String getUserCode() {
        return this.userCode;
    }

    @Nullable
    public final String getUserName() {
        return this.userName;
    }

    /**
     * Returns a nullable Boolean, unlike isBanned and the premium getters. A null result used
     * directly in a condition throws when unboxed.
     */
    @Nullable
    public final Boolean isBadgeOn() {
        return this.isBadgeOn;
    }

    public final boolean isBanned() {
        return this.isBanned;
    }

    @Nullable
    public final Boolean isBorderOn() {
        return this.isBorderOn;
    }

    public final boolean isPaidPremium() {
        return this.isPaidPremium;
    }

    public final boolean isPremium() {
        return this.isPremium;
    }

    public final boolean isPublicFigure() {
        return this.isPublicFigure;
    }

    @NotNull
    public final Address getAddress() {
        return this.address;
    }

    @Nullable
    public final CardModules getCardModules() {
        return this.cardModules;
    }

    public final int getAge() {
        return this.age;
    }

    @NotNull
    public final LocalDate getBirthdate() {
        return this.birthdate;
    }

    @Nullable
    public final String getChatColor() {
        return this.chatColor;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order as result = (result + fieldHash) * 31, and a null
        // nullable field adds 0. For example, id 2 starts result at 62; a name of "A" (hash 65)
        // then gives (62 + 65) * 31 = 3937. Float.hashCode agrees with the Float.compare used in
        // equals, so equal profiles always hash alike.
        int result = Integer.hashCode(this.id) * 31;
        result = ((result) + java.util.Objects.hashCode(this.name)) * 31;
        String userName = this.userName;
        result = (result + (userName == null ? 0 : userName.hashCode())) * 31;
        String userCode = this.userCode;
        result = (result + (userCode == null ? 0 : userCode.hashCode())) * 31;
        result = ((result) + Integer.hashCode(this.age)) * 31;
        result = (this.birthdate.hashCode() + result) * 31;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so flipping the flag changes
        // this term.
        result = (Boolean.hashCode(this.isBanned) + result) * 31;
        result = (Float.hashCode(this.completeness) + result) * 31;
        result = (this.photos.hashCode() + result) * 31;
        result = (this.games.hashCode() + result) * 31;
        result = ((result) + Integer.hashCode(this.distance)) * 31;
        result = (this.address.hashCode() + result) * 31;
        CardModules cardModules = this.cardModules;
        result = (result + (cardModules == null ? 0 : cardModules.hashCode())) * 31;
        result = (Boolean.hashCode(this.isPublicFigure) + result) * 31;
        result = (Boolean.hashCode(this.isPremium) + result) * 31;
        result = (Boolean.hashCode(this.isPaidPremium) + result) * 31;
        Boolean isBorderOn = this.isBorderOn;
        result = (result + (isBorderOn == null ? 0 : isBorderOn.hashCode())) * 31;
        Boolean isBadgeOn = this.isBadgeOn;
        result = (result + (isBadgeOn == null ? 0 : isBadgeOn.hashCode())) * 31;
        String chatColor = this.chatColor;
        result = (result + (chatColor == null ? 0 : chatColor.hashCode())) * 31;
        Boolean onlyFriends = this.onlyFriends;
        // The last field is added without a further multiplication by 31, which ends the fold. Int
        // overflow anywhere in the fold wraps around without an exception.
        return result + (onlyFriends != null ? onlyFriends.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints every field in constructor order as name=value pairs, for example
        // ProfileUserProfile(id=2, name=A, ...). Null fields print as the text null, and lists use
        // their own toString.
        StringBuilder sb = new StringBuilder("ProfileUserProfile(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", userCode=");
        sb.append(this.userCode);
        sb.append(", age=");
        sb.append(this.age);
        sb.append(", birthdate=");
        sb.append(this.birthdate);
        sb.append(", isBanned=");
        sb.append(this.isBanned);
        sb.append(", completeness=");
        sb.append(this.completeness);
        sb.append(", photos=");
        sb.append(this.photos);
        sb.append(", games=");
        sb.append(this.games);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", cardModules=");
        sb.append(this.cardModules);
        sb.append(", isPublicFigure=");
        sb.append(this.isPublicFigure);
        sb.append(", isPremium=");
        sb.append(this.isPremium);
        sb.append(", isPaidPremium=");
        sb.append(this.isPaidPremium);
        sb.append(", isBorderOn=");
        sb.append(this.isBorderOn);
        sb.append(", isBadgeOn=");
        sb.append(this.isBadgeOn);
        sb.append(", chatColor=");
        sb.append(this.chatColor);
        sb.append(", onlyFriends=");
        sb.append(this.onlyFriends);
        sb.append(')');
        return sb.toString();
    }

    // Each set bit in mask keeps the current value of the matching field instead of the passed one.
    public static ProfileUserProfile copy$default(ProfileUserProfile profile, int id, String name, String userName, String userCode, int age, LocalDate birthdate, boolean isBanned, float completeness, List photos, List games, int distance, Address address, CardModules cardModules, boolean isPublicFigure, boolean isPremium, boolean isPaidPremium, Boolean isBorderOn, Boolean isBadgeOn, String chatColor, Boolean onlyFriends, int mask, Object marker) {
        // Bit n (value 1 << n) matches the nth constructor parameter counting from 0, so 1 is id
        // and 524288 is onlyFriends. For example, mask 524287 sets bits 0 to 18: every field of
        // profile is kept except onlyFriends, which takes the passed value. Mask 0 uses every
        // passed argument.
        return profile.copy((mask & 1) != 0 ? profile.id : id, (mask & 2) != 0 ? profile.name : name, (mask & 4) != 0 ? profile.userName : userName, (mask & 8) != 0 ? profile.userCode : userCode, (mask & 16) != 0 ? profile.age : age, (mask & 32) != 0 ? profile.birthdate : birthdate, (mask & 64) != 0 ? profile.isBanned : isBanned, (mask & 128) != 0 ? profile.completeness : completeness, (mask & 256) != 0 ? profile.photos : photos, (mask & 512) != 0 ? profile.games : games, (mask & 1024) != 0 ? profile.distance : distance, (mask & 2048) != 0 ? profile.address : address, (mask & 4096) != 0 ? profile.cardModules : cardModules, (mask & 8192) != 0 ? profile.isPublicFigure : isPublicFigure, (mask & 16384) != 0 ? profile.isPremium : isPremium, (mask & 32768) != 0 ? profile.isPaidPremium : isPaidPremium, (mask & 65536) != 0 ? profile.isBorderOn : isBorderOn, (mask & 131072) != 0 ? profile.isBadgeOn : isBadgeOn, (mask & 262144) != 0 ? profile.chatColor : chatColor, (mask & 524288) != 0 ? profile.onlyFriends : onlyFriends);
    }
}
