/*
 * Holds an optional Summoner as the payload of a card module tagged CardType.SUMMONER_PROFILE, and
 * gives it value semantics: equality, hash and text all depend on the payload alone. Instances are
 * immutable, so copy and copy$default build a new object rather than changing this one.
 * SummonerProfileJsonAdapter reads and writes it through the single payload field.
 */
package com.selvavel.kippo.backend.entities;

import com.selvavel.kippo.domain.entities.CardType;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class SummonerProfile extends CardModule<Summoner> {
    @Nullable
    public final Summoner payload;

    /**
     * Passes the fixed card type to the parent, so the type never depends on the payload; a null
     * payload is stored without any check.
     */
    public SummonerProfile(@Nullable Summoner payload) {
        super(CardType.SUMMONER_PROFILE, null);
        this.payload = payload;
    }

    @Override
    @NotNull
    public String toString() {
        return "SummonerProfile(payload=" + this.payload + ')';
    }

    // Bit 0 of the mask keeps the current payload instead of the given one.
    public static SummonerProfile copy$default(SummonerProfile summonerProfile, Summoner summoner, int i, Object obj) {
        if ((i & 1) != 0) {
            summoner = summonerProfile.payload;
        }
        return summonerProfile.copy(summoner);
    }

    @Override
    public Summoner getPayload() {
        return this.payload;
    }

    @Nullable
    public final Summoner component1() {
        return this.payload;
    }

    @NotNull
    public final SummonerProfile copy(@Nullable Summoner payload) {
        return new SummonerProfile(payload);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SummonerProfile)) {
            return false;
        }
        SummonerProfile summonerProfile = (SummonerProfile) other;
        // Two profiles are equal when both payloads are null or the payloads are equal; no other
        // state is compared.
        if (Intrinsics.areEqual(this.payload, summonerProfile.payload)) {
            return true;
        }
        return false;
    }

    @Nullable
    public Summoner getPayloadOrNull() {
        return this.payload;
    }

    @Override
    public int hashCode() {
        // A null payload hashes to 0, which keeps hashCode consistent with equals treating two
        // null payloads as equal.
        Summoner summoner = this.payload;
        if (summoner == null) {
            return 0;
        }
        return summoner.hashCode();
    }
}
