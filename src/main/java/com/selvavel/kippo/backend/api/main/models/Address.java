/*
 * Immutable value holding a city and a country, both required non-null strings bound to the JSON
 * keys of the same names. Equality, hashing and the text form all use both fields. copy builds a
 * fresh instance, so one field can change without touching the original.
 */
package com.selvavel.kippo.backend.api.main.models;



import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class Address {
    @NotNull
    public final String city;
    @NotNull
    public final String country;

    public Address(@Json(name = "city") @NotNull String city, @Json(name = "country") @NotNull String country) {
        this.city = city;
        this.country = country;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("Address(city=").append(city).append(", country=").append(country).append(')').toString();
    }

    /**
     * Each set bit in mask keeps the current field instead of the argument: bit 1 keeps city and
     * bit 2 keeps country, so mask 2 takes the new city and the old country; marker is ignored.
     */
    public static Address copy$default(Address address, String city, String country, int mask, Object marker) {
        return address.copy((mask & 1) != 0 ? address.city : city, (mask & 2) != 0 ? address.country : country);
    }

    /**
     * Components follow declaration order, city then country, for positional destructuring.
     */
    @NotNull
    public final String component1() {
        return city;
    }

    @NotNull
    public final String component2() {
        return country;
    }

    @NotNull
    public final Address copy(@Json(name = "city") @NotNull String city, @Json(name = "country") @NotNull String country) {
        return new Address(city, country);
    }

    @NotNull
    public final String getCity() {
        return city;
    }

    @NotNull
    public final String getCountry() {
        return country;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Address)) {
            return false;
        }
        Address address = (Address) o;
        if (!Intrinsics.areEqual(city, address.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(country, address.country)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines as 31 × city hash + country hash, consistent with equals, which compares the
        // same two fields.
        int i = city.hashCode() * 31;
        return country.hashCode() + i;
    }
}
