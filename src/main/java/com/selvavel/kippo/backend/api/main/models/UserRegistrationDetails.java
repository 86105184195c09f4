/*
 * Immutable user profile for registration, made of name, last name, birth date, gender, a list of
 * preferences and optional card modules, each bound to the JSON key of the same name. The
 * constructor and copy throw on a null name, lastName, birthdate, gender or preference.
 * cardModules is the only field that may be null, and equals, hashCode and toString all handle
 * that case. References are stored exactly as passed in. equals and hashCode use all six fields,
 * so the two stay consistent.
 */
package com.selvavel.kippo.backend.api.main.models;

import org.threeten.bp.LocalDate;

import backend.BackendGender;
import app.json2.BackendPreference;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class UserRegistrationDetails {
    @NotNull
    public final LocalDate birthdate;
    /**
     * Null means no card modules were given. The JSON adapter stores it without a null check.
     */
    @Nullable
    public final CardModules cardModules;
    @NotNull
    public final BackendGender gender;
    @NotNull
    public final String lastName;
    @NotNull
    public final String name;
    @NotNull
    public final List<BackendPreference> preference;

    public UserRegistrationDetails(@Json(name = "name") @NotNull String name, @Json(name = "lastName") @NotNull String lastName, @Json(name = "birthdate") @NotNull LocalDate birthdate, @Json(name = "gender") @NotNull BackendGender gender, @Json(name = "preference") @NotNull List<? extends BackendPreference> preference, @Json(name = "cardModules") @Nullable CardModules cardModules) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(birthdate, "birthdate");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(preference, "preference");
        this.name = name;
        this.lastName = lastName;
        this.birthdate = birthdate;
        this.gender = gender;
        // Unchecked cast of the same list from its wildcard type, not a copy.
        this.preference = (List<BackendPreference>) preference;
        this.cardModules = cardModules;
    }

    @NotNull
    public final String component1() {
        return this.name;
    }

    @NotNull
    public final String component2() {
        return this.lastName;
    }

    @NotNull
    public final LocalDate component3() {
        return this.birthdate;
    }

    @NotNull
    public final BackendGender component4() {
        return this.gender;
    }

    @NotNull
    public final List<BackendPreference> component5() {
        return this.preference;
    }

    @Nullable
    public final CardModules component6() {
        return this.cardModules;
    }

    // Default-argument bridge for copy(): a set bit in mask keeps the current value.
    public static UserRegistrationDetails copy$default(UserRegistrationDetails details, String name, String lastName,
            LocalDate birthdate, BackendGender gender, List preference, CardModules cardModules, int mask, Object marker) {
        // Example: mask 0x21 keeps the current name and cardModules and takes the other four
        // values from the arguments.
        return details.copy((mask & 1) != 0 ? details.name : name, (mask & 2) != 0 ? details.lastName : lastName,
                (mask & 4) != 0 ? details.birthdate : birthdate, (mask & 8) != 0 ? details.gender : gender,
                (mask & 0x10) != 0 ? details.preference : preference,
                (mask & 0x20) != 0 ? details.cardModules : cardModules);
    }

    @NotNull
    public final UserRegistrationDetails copy(@Json(name = "name") @NotNull String name, @Json(name = "lastName") @NotNull String lastName, @Json(name = "birthdate") @NotNull LocalDate birthdate, @Json(name = "gender") @NotNull BackendGender gender, @Json(name = "preference") @NotNull List<? extends BackendPreference> preference, @Json(name = "cardModules") @Nullable CardModules cardModules) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(birthdate, "birthdate");
        Intrinsics.checkNotNullParameter(gender, "gender");
        // cardModules has no check, so a null passes through to the new instance.
        Intrinsics.checkNotNullParameter(preference, "preference");
        return new UserRegistrationDetails(name, lastName, birthdate, gender, preference, cardModules);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserRegistrationDetails)) {
            return false;
        }
        UserRegistrationDetails userRegistrationDetails = (UserRegistrationDetails) obj;
        // gender is compared by reference with ==. The other fields use the null-safe
        // Intrinsics.areEqual, which is how two null cardModules values count as equal.
        return Intrinsics.areEqual(this.name, userRegistrationDetails.name) && Intrinsics.areEqual(this.lastName, userRegistrationDetails.lastName) && Intrinsics.areEqual(this.birthdate, userRegistrationDetails.birthdate) && this.gender == userRegistrationDetails.gender && Intrinsics.areEqual(this.preference, userRegistrationDetails.preference) && Intrinsics.areEqual(this.cardModules, userRegistrationDetails.cardModules);
    }

    @NotNull
    public final LocalDate getBirthdate() {
        return this.birthdate;
    }

    @Nullable
    public final CardModules getCardModules() {
        return this.cardModules;
    }

    @NotNull
    public final BackendGender getGender() {
        return this.gender;
    }

    @NotNull
    public final String getLastName() {
        return this.lastName;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final List<BackendPreference> getPreference() {
        return this.preference;
    }

    @Override
    public int hashCode() {
        // Runs the multiply-by-31 chain over the five non-null fields and multiplies once more,
        // which leaves room for the cardModules term.
        int hashCode = ((((((((this.name.hashCode() * 31) + this.lastName.hashCode()) * 31) + this.birthdate.hashCode()) * 31) + this.gender.hashCode()) * 31) + this.preference.hashCode()) * 31;
        CardModules cardModules = this.cardModules;
        // A null cardModules adds 0, matching equals, where two nulls are equal. For example, a
        // chain value of 62 stays 62 when there are no card modules.
        return hashCode + (cardModules == null ? 0 : cardModules.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        // A null cardModules prints as "null" through string concatenation.
        return "UserRegistrationDetails(name=" + this.name + ", lastName=" + this.lastName + ", birthdate=" + this.birthdate + ", gender=" + this.gender + ", preference=" + this.preference + ", cardModules=" + this.cardModules + ')';
    }
}
