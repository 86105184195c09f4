/*
 * A card module of type STAR_SIGN whose payload is an optional SignName. The payload may be null,
 * and equality and hashing treat two null payloads as equal. getPayload, which is typed as Object
 * for the parent, and getSignName both return the same field.
 */
package com.selvavel.kippo.backend.entities;

import com.selvavel.kippo.domain.entities.CardType;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class StarSign extends CardModule {

    @Nullable
    public final SignName payload;

    public StarSign(@Nullable SignName signName) {
        // Every StarSign passes STAR_SIGN and null to the parent constructor, whatever payload it
        // carries.
        super(CardType.STAR_SIGN, null);
        this.payload = signName;
    }

    @Override
    @NonNull
    public String toString() {
        return "StarSign(payload=" + this.payload + ')';
    }

    @Override
    public Object getPayload() {
        return this.payload;
    }

    @Nullable
    public final SignName component1() {
        return this.payload;
    }

    @NonNull
    public final StarSign copy(@Nullable SignName signName) {
        return new StarSign(signName);
    }

    // A set bit 0 in mask keeps the source's payload.
    public static StarSign copy$default(StarSign starSign, SignName signName, int mask, Object marker) {
        if ((mask & 1) != 0) {
            // When bit 0 is set, the copy takes the source's payload, which may itself be null.
            signName = starSign.payload;
        }
        return starSign.copy(signName);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof StarSign) && Intrinsics.areEqual((Object) this.payload, (Object) ((StarSign) obj).payload);
        }
        return true;
    }

    @Nullable
    public SignName getSignName() {
        return this.payload;
    }

    @Override
    public int hashCode() {
        SignName signName = this.payload;
        // A null payload hashes to 0, which keeps hashCode consistent with equals, since equals
        // treats two null payloads as equal.
        if (signName == null) {
            return 0;
        }
        return signName.hashCode();
    }
}
