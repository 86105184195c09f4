/*
 * Holds one island profile card as nine immutable string fields: seven are marked non-null, and
 * profileImage and friendCode are nullable. Through the @Json annotations, Moshi maps each
 * constructor parameter to the JSON key of the same name, and AnimalCrossingJsonAdapter builds and
 * writes instances through this constructor and the getters. The componentN accessors, copy,
 * copy$default, equals, hashCode and toString all walk the fields in the same declared order, so
 * adding or reordering a field means updating every one of them together.
 */
package com.selvavel.kippo.backend.entities;



import kotlin.jvm.internal.Intrinsics;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class AnimalCrossing
{
    @NotNull
    public final String switchColor;
    /**
     * May be null; the adapter leaves it null when the key is absent and accepts an explicit JSON
     * null without error.
     */
    @Nullable
    public final String profileImage;
    @NotNull
    public final String villagerName;
    @NotNull
    public final String dateIssue;
    @NotNull
    public final String hobby;
    @NotNull
    public final String hemisphere;
    @NotNull
    public final String nativeFruit;
    @NotNull
    public final String islandName;
    /**
     * Optional in the same way as profileImage.
     */
    @Nullable
    public final String friendCode;

    public AnimalCrossing(@Json(name = "switchColor") @NotNull final String switchColor, @Json(name = "profileImage") @Nullable final String profileImage, @Json(name = "villagerName") @NotNull final String villagerName, @Json(name = "dateIssue") @NotNull final String dateIssue, @Json(name = "hobby") @NotNull final String hobby, @Json(name = "hemisphere") @NotNull final String hemisphere, @Json(name = "nativeFruit") @NotNull final String nativeFruit, @Json(name = "islandName") @NotNull final String islandName, @Json(name = "friendCode") @Nullable final String friendCode) {
        this.switchColor = switchColor;
        this.profileImage = profileImage;
        this.villagerName = villagerName;
        this.dateIssue = dateIssue;
        this.hobby = hobby;
        this.hemisphere = hemisphere;
        this.nativeFruit = nativeFruit;
        this.islandName = islandName;
        this.friendCode = friendCode;
    }

    @NotNull
    public final String getSwitchColor() {
        return this.switchColor;
    }

    @Nullable
    public final String getProfileImage() {
        return this.profileImage;
    }

    @NotNull
    public final String getVillagerName() {
        return this.villagerName;
    }

    @NotNull
    public final String getDateIssue() {
        return this.dateIssue;
    }

    @NotNull
    public final String getHobby() {
        return this.hobby;
    }

    @NotNull
    public final String getHemisphere() {
        return this.hemisphere;
    }

    @NotNull
    public final String getNativeFruit() {
        return this.nativeFruit;
    }

    @NotNull
    public final String getIslandName() {
        return this.islandName;
    }

    @Nullable
    public final String getFriendCode() {
        return this.friendCode;
    }

    /**
     * componentN returns the fields in declaration order, one to nine, which is what Kotlin
     * destructuring of an instance binds to; component2 and component9 may return null.
     */
    @NotNull
    public final String component1() {
        return this.switchColor;
    }

    @Nullable
    public final String component2() {
        return this.profileImage;
    }

    @NotNull
    public final String component3() {
        return this.villagerName;
    }

    @NotNull
    public final String component4() {
        return this.dateIssue;
    }

    @NotNull
    public final String component5() {
        return this.hobby;
    }

    @NotNull
    public final String component6() {
        return this.hemisphere;
    }

    @NotNull
    public final String component7() {
        return this.nativeFruit;
    }

    @NotNull
    public final String component8() {
        return this.islandName;
    }

    @Nullable
    public final String component9() {
        return this.friendCode;
    }

    /**
     * Takes all nine values from its arguments and none from this object; partial copies go
     * through copy$default.
     */
    @NotNull
    public final AnimalCrossing copy(@Json(name = "switchColor") @NotNull final String switchColor, @Json(name = "profileImage") @Nullable final String profileImage, @Json(name = "villagerName") @NotNull final String villagerName, @Json(name = "dateIssue") @NotNull final String dateIssue, @Json(name = "hobby") @NotNull final String hobby, @Json(name = "hemisphere") @NotNull final String hemisphere, @Json(name = "nativeFruit") @NotNull final String nativeFruit, @Json(name = "islandName") @NotNull final String islandName, @Json(name = "friendCode") @Nullable final String friendCode) {
        return new AnimalCrossing(switchColor, profileImage, villagerName, dateIssue, hobby, hemisphere, nativeFruit, islandName, friendCode);
    }

    // Each set bit in the mask takes that argument from the given instance instead.
    public static AnimalCrossing copy$default(final AnimalCrossing animalCrossing, String switchColor, String profileImage, String villagerName, String dateIssue, String hobby, String hemisphere, String nativeFruit, String islandName, String friendCode, final int mask, final Object marker) {
        // Bit n stands for the n-th parameter counting from zero. For example, mask 0x1FE keeps
        // only the passed switchColor and copies the other eight fields from animalCrossing, while
        // mask 0 uses every argument as passed.
        if ((mask & 0x1) != 0x0) {
            switchColor = animalCrossing.switchColor;
        }
        if ((mask & 0x2) != 0x0) {
            profileImage = animalCrossing.profileImage;
        }
        if ((mask & 0x4) != 0x0) {
            villagerName = animalCrossing.villagerName;
        }
        if ((mask & 0x8) != 0x0) {
            dateIssue = animalCrossing.dateIssue;
        }
        if ((mask & 0x10) != 0x0) {
            hobby = animalCrossing.hobby;
        }
        if ((mask & 0x20) != 0x0) {
            hemisphere = animalCrossing.hemisphere;
        }
        if ((mask & 0x40) != 0x0) {
            nativeFruit = animalCrossing.nativeFruit;
        }
        if ((mask & 0x80) != 0x0) {
            islandName = animalCrossing.islandName;
        }
        if ((mask & 0x100) != 0x0) {
            friendCode = animalCrossing.friendCode;
        }
        // Always returns a new object, even when every bit is set and all values come from the
        // source.
        return animalCrossing.copy(switchColor, profileImage, villagerName, dateIssue, hobby, hemisphere, nativeFruit, islandName, friendCode);
    }

    @Override
    @NotNull
    public String toString() {
        // Appends the nine fields in declaration order; a null optional field prints as the text
        // null.
        return new StringBuilder("AnimalCrossing(switchColor=").append(this.switchColor)
                .append(", profileImage=").append(this.profileImage).append(", villagerName=").append(this.villagerName)
                .append(", dateIssue=").append(this.dateIssue).append(", hobby=").append(this.hobby)
                .append(", hemisphere=").append(this.hemisphere).append(", nativeFruit=").append(this.nativeFruit)
                .append(", islandName=").append(this.islandName).append(", friendCode=").append(this.friendCode).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31: the first hash is multiplied,
        // each later one is added and then multiplied, and the last (friendCode) is added with no
        // final multiply. A null optional field adds 0, and int overflow wraps.
        int result = this.switchColor.hashCode() * 31;
        final String profileImage = this.profileImage;
        result = (result + ((profileImage == null) ? 0 : profileImage.hashCode())) * 31;
        // Objects.hashCode gives the same value as hashCode on a non-null string and 0 for null.
        result = ((result) + java.util.Objects.hashCode(this.villagerName)) * 31;
        result = ((result) + java.util.Objects.hashCode(this.dateIssue)) * 31;
        result = ((result) + java.util.Objects.hashCode(this.hobby)) * 31;
        result = ((result) + java.util.Objects.hashCode(this.hemisphere)) * 31;
        result = ((result) + java.util.Objects.hashCode(this.nativeFruit)) * 31;
        result = ((result) + java.util.Objects.hashCode(this.islandName)) * 31;
        final String friendCode = this.friendCode;
        return result + ((friendCode != null) ? friendCode.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof AnimalCrossing)) {
            return false;
        }
        final AnimalCrossing animalCrossing = (AnimalCrossing)o;
        // Intrinsics.areEqual is a null-safe equals, so two null optional values match. It
        // compares the same nine fields hashCode uses, so equal objects get equal hashes.
        return Intrinsics.areEqual(this.switchColor, animalCrossing.switchColor) && Intrinsics.areEqual(this.profileImage, animalCrossing.profileImage) && Intrinsics.areEqual(this.villagerName, animalCrossing.villagerName) && Intrinsics.areEqual(this.dateIssue, animalCrossing.dateIssue) && Intrinsics.areEqual(this.hobby, animalCrossing.hobby) && Intrinsics.areEqual(this.hemisphere, animalCrossing.hemisphere) && Intrinsics.areEqual(this.nativeFruit, animalCrossing.nativeFruit) && Intrinsics.areEqual(this.islandName, animalCrossing.islandName) && Intrinsics.areEqual(this.friendCode, animalCrossing.friendCode);
    }
}
