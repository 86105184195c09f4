/*
 * Holds an optional Personality as the payload of a card module tagged CardType.MBTI, with value
 * semantics: equality, hashing and printing depend on the payload alone. MbtiJsonAdapter reads and
 * writes it as a one-key JSON object. Because the field is final, copy and copy$default build a
 * new instance rather than changing this one.
 */
package com.selvavel.kippo.backend.entities;

import com.selvavel.kippo.domain.entities.CardType;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class Mbti extends CardModule {
    @Nullable
    public final Personality payload;

    public Mbti(@Nullable Personality payload) {
        // The type tag is fixed here, so every instance is built with CardType.MBTI whatever
        // payload it holds.
        super(CardType.MBTI, null);
        this.payload = payload;
    }

    @Nullable
    @Override
    public Personality getPayload() {
        return this.payload;
    }

    @Nullable
    public final Personality component1() {
        return this.payload;
    }

    @NotNull
    public final Mbti copy(@Nullable Personality payload) {
        return new Mbti(payload);
    }

    // Bit 0 of mask keeps the current payload.
    public static Mbti copy$default(Mbti mbti, Personality payload, int mask, Object marker) {
        return mbti.copy((mask & 1) != 0 ? mbti.payload : payload);
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Mbti(payload=");
        sb.append(this.payload);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        Personality personality = this.payload;
        // A null payload hashes to 0, and equals treats two null payloads as equal, so
        // payload-less instances agree on both.
        return personality == null ? 0 : personality.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Mbti)) {
            return false;
        }
        return Intrinsics.areEqual(this.payload, ((Mbti) object).payload);
    }
}
