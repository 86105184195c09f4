/*
 * Card module that wraps a single Pet and is tagged with the PET_PROFILE card type, which it
 * passes to its CardModule superclass. Equality, hashing and copying look only at the wrapped pet.
 */
package com.selvavel.kippo.backend.entities;


import com.selvavel.kippo.domain.entities.CardType;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class PetProfile extends CardModule {
    @NotNull
    public final Pet payload;

    public PetProfile(@NotNull Pet payload) {
        // The card type is fixed here rather than passed in, so the JSON form needs only the
        // payload. The second argument to the CardModule constructor is null.
        super(CardType.PET_PROFILE, null);
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.payload = payload;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("PetProfile(payload=");
        sb.append(this.payload);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Untyped accessor required by CardModule; getPetPayload returns the same object typed as Pet.
     */
    @Override // com.selvavel.kippo.backend.entities.CardModule
    public Object getPayload() {
        return payload;
    }

    @NotNull
    public Pet getPetPayload() {
        return this.payload;
    }

    /**
     * Bit 1 of mask keeps the existing payload instead of the given pet; with mask 0 the given pet
     * is used.
     */
    public static PetProfile copyWithDefaults(PetProfile petProfile,
            Pet pet, int mask, Object marker) {
        if ((mask & 1) != 0) {
            pet = petProfile.payload;
        }
        return petProfile.copy(pet);
    }

    @NotNull
    public final PetProfile copy(@NotNull Pet payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        return new PetProfile(payload);
    }

    /**
     * Delegates to Pet.hashCode, so profiles wrapping equal pets hash alike, consistent with
     * equals.
     */
    @Override
    public int hashCode() {
        return this.payload.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PetProfile) && Intrinsics.areEqual(this.payload, ((PetProfile) other).payload);
    }

    @NotNull
    public final Pet getPayloadAlias() {
        return this.payload;
    }
}
