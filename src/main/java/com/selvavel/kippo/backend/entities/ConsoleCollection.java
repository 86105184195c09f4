/*
 * Wraps a ConsoleCollectionCard as a card module tagged CardType.CONSOLE_COLLECTION. Equality,
 * hashing and the text form depend on the payload alone, so the card type passed to CardModule
 * plays no part in them.
 */
package com.selvavel.kippo.backend.entities;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.selvavel.kippo.domain.entities.CardType;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ConsoleCollection extends CardModule {
    @NotNull
    public final ConsoleCollectionCard payload;

    public ConsoleCollection(@NotNull ConsoleCollectionCard payload) {
        super(CardType.CONSOLE_COLLECTION, null);
        this.payload = payload;
    }

    @Override
    @NotNull
    public ConsoleCollectionCard getPayload() {
        return payload;
    }

    @NotNull
    public final ConsoleCollectionCard component1() {
        return payload;
    }

    @NotNull
    public final ConsoleCollection copy(@NotNull ConsoleCollectionCard payload) {
        return new ConsoleCollection(payload);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsoleCollection)) {
            return false;
        }
        ConsoleCollection collection = (ConsoleCollection) other;
        return Intrinsics.areEqual(payload, collection.payload);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: two collections with equal payloads produce the same hash.
        return payload.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("ConsoleCollection(payload=").append(payload).append(')').toString();
    }
}
