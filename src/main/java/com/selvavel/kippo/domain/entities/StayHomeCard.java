/*
 * A card with no fields of its own. Every StayHomeCard equals every other, and all instances share
 * the class's hash code, which keeps equals and hashCode consistent.
 */
package com.selvavel.kippo.domain.entities;

import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.Nullable;

@JsonClass(
        generateAdapter = true
)
public final class StayHomeCard extends CardModule {
    @Override
    public boolean equals(@Nullable Object other) {
        return other instanceof StayHomeCard;
    }

    @Override
    public int hashCode() {
        return StayHomeCard.class.hashCode();
    }

    public StayHomeCard() {
        super(CardType.STAY_HOME, null);
    }
}
