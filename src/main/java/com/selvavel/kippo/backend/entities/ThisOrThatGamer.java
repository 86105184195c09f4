/*
 * Holds an optional list of ThisOrThatGroup entries as the payload of a card module tagged
 * CardType.THIS_OR_THAT_GAMER. The field is named groups, but toString labels it payload and the
 * JSON adapter reads and writes it under the 'payload' key. Equality and hash delegate to the
 * list, so two instances match when their lists hold equal groups in the same order, and a null
 * list matches only another null list.
 */
package com.selvavel.kippo.backend.entities;


import com.selvavel.kippo.domain.entities.CardType;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class ThisOrThatGamer extends CardModule<List<? extends ThisOrThatGroup>> {
    /**
     * Stored by reference as passed in, so later changes made through the caller's list are
     * visible through this field.
     */
    @Nullable
    public final List<ThisOrThatGroup> groups;

    public ThisOrThatGamer(@Nullable List<ThisOrThatGroup> groups) {
        super(CardType.THIS_OR_THAT_GAMER, null);
        this.groups = groups;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("ThisOrThatGamer(payload=").append(this.groups).append(')').toString();
    }

    // Bit 0 of the mask keeps the current groups instead of the given ones.
    public static ThisOrThatGamer copy$default(ThisOrThatGamer thisOrThatGamer, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            list = thisOrThatGamer.groups;
        }
        return thisOrThatGamer.copy(list);
    }

    @Override
    public List<? extends ThisOrThatGroup> getPayload() {
        return this.groups;
    }

    @Nullable
    public final List<ThisOrThatGroup> component1() {
        return this.groups;
    }

    @NotNull
    public final ThisOrThatGamer copy(@Nullable List<ThisOrThatGroup> groups) {
        return new ThisOrThatGamer(groups);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThisOrThatGamer)) {
            return false;
        }
        ThisOrThatGamer thisOrThatGamer = (ThisOrThatGamer) other;
        // List equality is element by element in order, so the same groups in a different order
        // are not equal.
        if (Intrinsics.areEqual(this.groups, thisOrThatGamer.groups)) {
            return true;
        }
        return false;
    }

    @Nullable
    public List<ThisOrThatGroup> getPayloadOrNull() {
        return this.groups;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0; otherwise the list's own element-based hash is used.
        List<ThisOrThatGroup> list = this.groups;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }
}
