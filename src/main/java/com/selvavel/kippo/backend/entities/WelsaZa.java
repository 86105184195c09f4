/*
 * Wraps an optional WelsaZaOptions payload as a card module tagged CardType.LOVE_LANGUAGES.
 * Equality, hashing and the text form are taken from the payload alone.
 */
package com.selvavel.kippo.backend.entities;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.selvavel.kippo.domain.entities.CardType;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class WelsaZa extends CardModule {
    @Nullable
    public final WelsaZaOptions payload;

    /**
     * Null is accepted for the payload, unlike in ConsoleCollection, so every method below has to
     * allow for it.
     */
    public WelsaZa(@Nullable WelsaZaOptions payload) {
        super(CardType.LOVE_LANGUAGES, null);
        this.payload = payload;
    }

    @Override
    @Nullable
    public WelsaZaOptions getPayload() {
        return payload;
    }

    @Nullable
    public final WelsaZaOptions component1() {
        return payload;
    }

    @NotNull
    public final WelsaZa copy(@Nullable WelsaZaOptions payload) {
        return new WelsaZa(payload);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelsaZa)) {
            return false;
        }
        WelsaZa languages = (WelsaZa) other;
        // Intrinsics.areEqual treats two null payloads as equal and otherwise calls equals on the
        // first payload.
        return Intrinsics.areEqual(payload, languages.payload);
    }

    @Override
    public int hashCode() {
        WelsaZaOptions payload = this.payload;
        // A null payload hashes to 0, which keeps two equal null-payload instances at the same
        // hash.
        return payload == null ? 0 : payload.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // A null payload prints as WelsaZa(payload=null), because StringBuilder.append writes a
        // null object as the text null.
        return new StringBuilder("WelsaZa(payload=").append(payload).append(')').toString();
    }
}
