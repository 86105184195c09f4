/*
 * Wraps a required AnimalCrossing payload as a card module tagged CardType.NEW_HORIZONS. Its
 * equals, hashCode and toString look only at the payload, giving it value semantics. The
 * constructor and copy both reject null, so the field is non-null once built.
 * NewHorizonsJsonAdapter keeps the same rule when reading JSON.
 */
package com.selvavel.kippo.backend.entities;

import com.selvavel.kippo.domain.entities.CardType;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class NewHorizons extends CardModule {
    @NotNull
    public final AnimalCrossing animalCrossing;

    public NewHorizons(@NotNull AnimalCrossing payload) {
        super(CardType.NEW_HORIZONS, null);
        // Throws at construction if payload is null, which is what lets hashCode call the payload
        // directly without a null check.
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.animalCrossing = payload;
    }

    @NotNull
    @Override
    public AnimalCrossing getPayload() {
        return this.animalCrossing;
    }

    @NotNull
    public final AnimalCrossing component1() {
        return this.animalCrossing;
    }

    @NotNull
    public final NewHorizons copy(@NotNull AnimalCrossing payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        return new NewHorizons(payload);
    }

    // Bit 0 of mask keeps the current payload.
    public static NewHorizons copy$default(NewHorizons horizons, AnimalCrossing payload, int mask, Object marker) {
        return horizons.copy((mask & 1) != 0 ? horizons.animalCrossing : payload);
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NewHorizons(payload=");
        sb.append(this.animalCrossing);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        return this.animalCrossing.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NewHorizons)) {
            return false;
        }
        // Only the payload is compared; every NewHorizons is built with the same CardType, so the
        // instanceof check covers the type.
        return Intrinsics.areEqual(this.animalCrossing, ((NewHorizons) object).animalCrossing);
    }
}
