/*
 * Represents a card module whose payload is a nullable list of ThisOrThatGroup, tagged
 * CardType.THIS_OR_THAT_ORIGINAL. getGroups, getPayloadGroups and the overridden getPayload all
 * return the same list reference. That list is also the only input to equals, hashCode, toString
 * and both copy methods, so two instances are equal exactly when their lists are equal.
 */
package com.selvavel.kippo.backend.entities;

import com.selvavel.kippo.domain.entities.CardType;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class ThisOrThatOriginal extends CardModule {
    @Nullable
    public final List<ThisOrThatGroup> groups;

    public ThisOrThatOriginal(@Nullable List<ThisOrThatGroup> groups) {
        // Fixes the card type for every instance of this subclass, and the second CardModule
        // argument is always null.
        super(CardType.THIS_OR_THAT_ORIGINAL, null);
        this.groups = groups;
    }

    @Nullable
    public final List<ThisOrThatGroup> getGroups() {
        return this.groups;
    }

    @Nullable
    @Override
    public Object getPayload() {
        return getGroups();
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("ThisOrThatOriginal(payload=").append(groups).append(')').toString();
    }

    // Default-argument form of copy: bit 0 of mask keeps the current payload
    public static ThisOrThatOriginal copy$default(ThisOrThatOriginal original, List list, int mask, Object marker) {
        List payload = (mask & 1) != 0 ? original.groups : list;
        return new ThisOrThatOriginal(payload);
    }

    @NotNull
    public final ThisOrThatOriginal copy(@Nullable List<ThisOrThatGroup> list) {
        return new ThisOrThatOriginal(list);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThisOrThatOriginal)) {
            return false;
        }
        ThisOrThatOriginal original = (ThisOrThatOriginal) o;
        // Intrinsics.areEqual treats two null lists as equal and otherwise calls List.equals,
        // which compares the elements in order.
        if (!Intrinsics.areEqual(groups, original.groups)) {
            return false;
        }
        return true;
    }

    @Nullable
    public List<ThisOrThatGroup> getPayloadGroups() {
        return groups;
    }

    @Override
    public int hashCode() {
        List<ThisOrThatGroup> groups = this.groups;
        // A null list hashes to 0, which keeps hashCode consistent with equals for two instances
        // that both hold null.
        return groups == null ? 0 : groups.hashCode();
    }
}
