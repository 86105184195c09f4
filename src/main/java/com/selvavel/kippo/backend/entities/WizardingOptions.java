/*
 * Holds five required strings (hallow, quidditchPosition, patronus, pet and house), each tied to
 * its JSON name by @Json on the constructor and copy parameters. Each field can be read through a
 * plain getter or through an Alias getter that returns the same value. equals, hashCode and
 * toString all visit the five fields in the same declaration order. copy$default resolves a bit
 * mask into the arguments for copy, and copy builds a new instance through the constructor.
 */
package com.selvavel.kippo.backend.entities;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class WizardingOptions {
    @NotNull
    public final String hallow;
    @NotNull
    public final String quidditchPosition;
    @NotNull
    public final String patronus;
    @NotNull
    public final String pet;
    @NotNull
    public final String house;

    /**
     * Stores each argument unchanged, with no validation of content or length.
     */
    public WizardingOptions(
            @Json(name = "hallow") @NotNull String hallow,
            @Json(name = "quidditchPosition") @NotNull String quidditchPosition,
            @Json(name = "patronus") @NotNull String patronus,
            @Json(name = "pet") @NotNull String pet,
            @Json(name = "house") @NotNull String house) {
        this.hallow = hallow;
        this.quidditchPosition = quidditchPosition;
        this.patronus = patronus;
        this.pet = pet;
        this.house = house;
    }

    @NotNull
    public final String getHallow() {
        return this.hallow;
    }

    @NotNull
    public final String getQuidditchPosition() {
        return this.quidditchPosition;
    }

    @NotNull
    public final String getPatronus() {
        return this.patronus;
    }

    @NotNull
    public final String getPet() {
        return this.pet;
    }

    @NotNull
    public final String getHouse() {
        return this.house;
    }

    /**
     * Each Alias getter returns exactly the same field as its plain counterpart, so callers may
     * use either one.
     */
    @NotNull
    public final String getHallowAlias() {
        return this.hallow;
    }

    @NotNull
    public final String getQuidditchPositionAlias() {
        return this.quidditchPosition;
    }

    @NotNull
    public final String getPatronusAlias() {
        return this.patronus;
    }

    @NotNull
    public final String getPetAlias() {
        return this.pet;
    }

    @NotNull
    public final String getHouseAlias() {
        return this.house;
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes with multiplier 31 in declaration order, and int overflow
        // wraps silently. For example, with field hash codes 1, 2, 3, 4 and 5 the running result
        // is 31, 1023, 31806 and 986110, then 986115. Every field must be non-null here because
        // hashCode is called on each one directly.
        int result = this.hallow.hashCode() * 31;
        result = (quidditchPosition.hashCode() + result) * 31;
        result = (patronus.hashCode() + result) * 31;
        result = (pet.hashCode() + result) * 31;
        return house.hashCode() + result;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("WizardingOptions(hallow=").append(hallow)
                .append(", quidditchPosition=").append(quidditchPosition).append(", patronus=").append(patronus)
                .append(", pet=").append(pet).append(", house=").append(house).append(')').toString();
    }

    // Default-argument form of copy: each set bit of mask keeps the current value of that property
    public static WizardingOptions copy$default(WizardingOptions options, String hallow, String quidditchPosition,
            String patronus, String pet, String house, int mask, Object marker) {
        // Bit 0 keeps hallow, bit 1 quidditchPosition, bit 2 patronus, bit 3 pet and 0x10 house.
        // For example, mask 0x05 keeps hallow and patronus from options and takes the other three
        // from the arguments. The marker argument is never read.
        return options.copy((mask & 1) != 0 ? options.hallow : hallow,
                (mask & 2) != 0 ? options.quidditchPosition : quidditchPosition,
                (mask & 4) != 0 ? options.patronus : patronus, (mask & 8) != 0 ? options.pet : pet,
                (mask & 0x10) != 0 ? options.house : house);
    }

    @NotNull
    public final WizardingOptions copy(@Json(name = "hallow") @NotNull String hallow,
            @Json(name = "quidditchPosition") @NotNull String quidditchPosition,
            @Json(name = "patronus") @NotNull String patronus, @Json(name = "pet") @NotNull String pet,
            @Json(name = "house") @NotNull String house) {
        // Always returns a new instance, even when every argument equals the current value.
        return new WizardingOptions(hallow, quidditchPosition, patronus, pet, house);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WizardingOptions)) {
            return false;
        }
        WizardingOptions options = (WizardingOptions) o;
        // Compares the fields in the same order that hashCode folds them, returning false at the
        // first mismatch. Equal instances therefore always produce equal hashes.
        if (!Intrinsics.areEqual(hallow, options.hallow)) {
            return false;
        }
        if (!Intrinsics.areEqual(quidditchPosition, options.quidditchPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(patronus, options.patronus)) {
            return false;
        }
        if (!Intrinsics.areEqual(pet, options.pet)) {
            return false;
        }
        if (!Intrinsics.areEqual(house, options.house)) {
            return false;
        }
        return true;
    }
}
