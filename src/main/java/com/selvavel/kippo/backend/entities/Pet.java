/*
 * Immutable value holding a pet's name, age, image string, two named ability scores, and loyalty
 * and intelligence scores, marked for a Moshi-generated adapter. The constructor and copy reject
 * null for the four string fields, so every instance has non-null strings. equals and hashCode
 * both cover all nine fields, so two pets with identical data behave the same as map keys or set
 * members. copy builds a new instance, and copyWithDefaults uses a bit mask to choose, field by
 * field, between the existing value and a supplied one.
 */
package com.selvavel.kippo.backend.entities;



import kotlin.jvm.internal.Intrinsics;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


@JsonClass(generateAdapter = true)
public final class Pet {
    @NotNull
    public final String name;

    /**
     * Held as long, unlike the int scores; PetJsonAdapter reads and writes it with a long adapter
     * to match.
     */
    public final long age;

    @NotNull
    public final String image;

    @NotNull
    public final String ability1Name;

    public final int ability1Value;

    @NotNull
    public final String ability2Name;

    public final int ability2Value;

    public final int loyalty;

    public final int intelligence;

    public Pet(@Json(name = "name") @NotNull String name,
               @Json(name = "age") long age,
               @Json(name = "image") @NotNull String image,
               @Json(name = "ability1Name") @NotNull String ability1Name,
               @Json(name = "ability1Value") int ability1Value,
               @Json(name = "ability2Name") @NotNull String ability2Name,
               @Json(name = "ability2Value") int ability2Value,
               @Json(name = "loyalty") int loyalty,
               @Json(name = "intelligence") int intelligence) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(ability1Name, "ability1Name");
        Intrinsics.checkNotNullParameter(ability2Name, "ability2Name");
        this.name = name;
        this.age = age;
        this.image = image;
        this.ability1Name = ability1Name;
        this.ability1Value = ability1Value;
        this.ability2Name = ability2Name;
        this.ability2Value = ability2Value;
        this.loyalty = loyalty;
        this.intelligence = intelligence;
    }

    /**
     * Mixes the fields in declaration order with multiplier 31, and int arithmetic wraps silently
     * on overflow. For example, if name hashed to 1 and age were 2, the first step gives 31 and
     * the next gives (2 + 31) * 31 = 1023. name is hashed directly because the constructor forbids
     * null.
     */
    @Override
    public int hashCode() {
        // Each helper folds the next field into the running hash and multiplies by 31.
        int result = this.name.hashCode() * 31;
        // Long.hashCode combines the high and low 32 bits of age, so ages beyond the int range
        // still change the hash.
        result = (Long.hashCode(this.age) + result) * 31;
        result = ((result) + java.util.Objects.hashCode(this.image)) * 31;
        result = ((result) + java.util.Objects.hashCode(this.ability1Name)) * 31;
        result = ((result) + Integer.hashCode(this.ability1Value)) * 31;
        result = ((result) + java.util.Objects.hashCode(this.ability2Name)) * 31;
        result = ((result) + Integer.hashCode(this.ability2Value)) * 31;
        result = ((result) + Integer.hashCode(this.loyalty)) * 31;
        // intelligence is added last without a further multiply, closing the chain.
        return Integer.hashCode(this.intelligence) + result;
    }

    @Override
    @NotNull
    public String toString() {
        // Output reads Pet(name=..., age=..., ...) with all nine fields in declaration order and
        // no quoting of strings.
        StringBuilder sb = new StringBuilder("Pet(name=");
        sb.append(this.name);
        sb.append(", age=");
        sb.append(this.age);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", ability1Name=");
        sb.append(this.ability1Name);
        sb.append(", ability1Value=");
        sb.append(this.ability1Value);
        sb.append(", ability2Name=");
        sb.append(this.ability2Name);
        sb.append(", ability2Value=");
        sb.append(this.ability2Value);
        sb.append(", loyalty=");
        sb.append(this.loyalty);
        sb.append(", intelligence=");
        return sb.append(this.intelligence).append(')').toString();
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final long getAge() {
        return this.age;
    }

    @NotNull
    public final String getImage() {
        return this.image;
    }

    @NotNull
    public final String getAbility1Name() {
        return this.ability1Name;
    }

    public final int getAbility1Value() {
        return this.ability1Value;
    }

    @NotNull
    public final String getAbility2Name() {
        return this.ability2Name;
    }

    public final int getAbility2Value() {
        return this.ability2Value;
    }

    public final int getLoyalty() {
        return this.loyalty;
    }

    public final int getIntelligence() {
        return this.intelligence;
    }

    /**
     * Since Pet is final, instanceof is an exact class match. All nine fields must match, with
     * strings compared by value.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pet)) {
            return false;
        }
        Pet pet = (Pet) other;
        if (!Intrinsics.areEqual(this.name, pet.name) || this.age != pet.age ||
                !Intrinsics.areEqual(this.image, pet.image) ||
                !Intrinsics.areEqual(this.ability1Name, pet.ability1Name) ||
                this.ability1Value != pet.ability1Value ||
                !Intrinsics.areEqual(this.ability2Name, pet.ability2Name) ||
                this.ability2Value != pet.ability2Value || this.loyalty != pet.loyalty ||
                this.intelligence != pet.intelligence) {
            return false;
        }
        return true;
    }

    /**
     * A set bit in mask keeps that field from pet and ignores the matching argument: name is bit
     * 1, age 2, image 4, and so on up to intelligence at 256. A clear bit takes the argument
     * instead. For example, mask 3 keeps name and age and takes the other seven from the
     * arguments, while mask 511 yields an instance equal to pet.
     */
    public static Pet copyWithDefaults(Pet pet, String name, long age, String image, String ability1Name, int ability1Value, String ability2Name, int ability2Value, int loyalty, int intelligence, int mask, Object marker) {
        return pet.copy((mask & 1) != 0 ? pet.name : name, (mask & 2) != 0 ? pet.age : age, (mask & 4) != 0 ? pet.image : image, (mask & 8) != 0 ? pet.ability1Name : ability1Name, (mask & 16) != 0 ? pet.ability1Value : ability1Value, (mask & 32) != 0 ? pet.ability2Name : ability2Name, (mask & 64) != 0 ? pet.ability2Value : ability2Value, (mask & 128) != 0 ? pet.loyalty : loyalty, (mask & 256) != 0 ? pet.intelligence : intelligence);
    }

    /**
     * Always returns a new instance, even when every value is unchanged. Null strings are rejected
     * here before the constructor checks them again.
     */
    @NotNull
    public final Pet copy(@Json(name = "name") @NotNull String name, @Json(name = "age") long age, @Json(name = "image") @NotNull String image, @Json(name = "ability1Name") @NotNull String ability1Name, @Json(name = "ability1Value") int ability1Value, @Json(name = "ability2Name") @NotNull String ability2Name, @Json(name = "ability2Value") int ability2Value, @Json(name = "loyalty") int loyalty, @Json(name = "intelligence") int intelligence) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(ability1Name, "ability1Name");
        Intrinsics.checkNotNullParameter(ability2Name, "ability2Name");
        return new Pet(name, age, image, ability1Name, ability1Value, ability2Name, ability2Value, loyalty, intelligence);
    }

    /**
     * This and the other Alias getters below return the same fields as the plain getters above.
     */
    @NotNull
    public final String getNameAlias() {
        return this.name;
    }

    public final long getAgeAlias() {
        return this.age;
    }

    @NotNull
    public final String getImageAlias() {
        return this.image;
    }

    @NotNull
    public final String getAbility1NameAlias() {
        return this.ability1Name;
    }

    public final int getAbility1ValueAlias() {
        return this.ability1Value;
    }

    @NotNull
    public final String getAbility2NameAlias() {
        return this.ability2Name;
    }

    public final int getAbility2ValueAlias() {
        return this.ability2Value;
    }

    public final int getLoyaltyAlias() {
        return this.loyalty;
    }

    public final int getIntelligenceAlias() {
        return this.intelligence;
    }
}
