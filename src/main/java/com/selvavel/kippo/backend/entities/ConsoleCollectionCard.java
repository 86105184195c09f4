/*
 * Holds a name and a list of console strings, bound to the JSON names "name" and "consoles" by the
 * @Json annotations, with value equality and hashing over both fields in declaration order.
 */
package com.selvavel.kippo.backend.entities;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ConsoleCollectionCard {
    @NotNull
    public final String name;
    @NotNull
    public final List<String> consoles;

    public ConsoleCollectionCard(@Json(name = "name") @NotNull String name,
            @Json(name = "consoles") @NotNull List<String> consoles) {
        super();
        this.name = name;
        // The list is stored as given, so later changes to the caller's list show through this
        // card, its equality and its hash.
        this.consoles = consoles;
    }

    @NotNull
    public final List<String> getConsoles() {
        return consoles;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    @NotNull
    public final String component1() {
        return name;
    }

    @NotNull
    public final List<String> component2() {
        return consoles;
    }

    /**
     * Both arguments are required, so a caller who changes only one field must pass the current
     * value of the other to keep it.
     */
    @NotNull
    public final ConsoleCollectionCard copy(@Json(name = "name") @NotNull String name,
            @Json(name = "consoles") @NotNull List<String> consoles) {
        return new ConsoleCollectionCard(name, consoles);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsoleCollectionCard)) {
            return false;
        }
        ConsoleCollectionCard card = (ConsoleCollectionCard) other;
        if (!Intrinsics.areEqual(name, card.name)) {
            return false;
        }
        return Intrinsics.areEqual(consoles, card.consoles);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * name hash + consoles hash; for example, name hash 1 and
        // consoles hash 2 give 33, while swapped hashes give 63.
        int result = name.hashCode() * 31;
        return consoles.hashCode() + result;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("ConsoleCollectionCard(name=").append(name).append(", consoles=").append(consoles).append(')').toString();
    }
}
