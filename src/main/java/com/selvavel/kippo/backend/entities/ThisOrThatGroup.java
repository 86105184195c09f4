/*
 * One round of a this-or-that choice: an integer choosen plus the list of options offered. The
 * options list must be non-null, which both the constructor and copy check, while choosen is a
 * plain int and any value is accepted. Equality requires the same choosen value and equal option
 * lists in order, and hashCode combines the two in that same order so that equal groups hash
 * alike.
 */
package com.selvavel.kippo.backend.entities;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class ThisOrThatGroup {
    /**
     * The JSON key has this same spelling, 'choosen', and the adapter matches it exactly, so a
     * rename must change both places.
     */
    public final int choosen;
    @NotNull
    public final List<ThisOrThatOption> options;

    public ThisOrThatGroup(@Json(name = "choosen") int choosen, @Json(name = "options") @NotNull List<ThisOrThatOption> options) {
        Intrinsics.checkNotNullParameter(options, "options");
        this.choosen = choosen;
        this.options = options;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("ThisOrThatGroup(choosen=").append(this.choosen).append(", options=").append(this.options).append(')').toString();
    }

    // Bits of the mask keep the current values instead of the given ones.
    public static ThisOrThatGroup copy$default(ThisOrThatGroup thisOrThatGroup, int i, List list, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = thisOrThatGroup.choosen;
        }
        if ((i2 & 2) != 0) {
            list = thisOrThatGroup.options;
        }
        return thisOrThatGroup.copy(i, list);
    }

    public final int getChoosen() {
        return this.choosen;
    }

    @NotNull
    public final List<ThisOrThatOption> component2() {
        return this.options;
    }

    @NotNull
    public final ThisOrThatGroup copy(@Json(name = "choosen") int choosen, @Json(name = "options") @NotNull List<ThisOrThatOption> options) {
        Intrinsics.checkNotNullParameter(options, "options");
        return new ThisOrThatGroup(choosen, options);
    }

    public final int component1() {
        return this.choosen;
    }

    @NotNull
    public final List<ThisOrThatOption> getOptions() {
        return this.options;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThisOrThatGroup)) {
            return false;
        }
        ThisOrThatGroup thisOrThatGroup = (ThisOrThatGroup) other;
        // The cheap int comparison runs first, so the lists are only compared when choosen
        // matches.
        if (this.choosen != thisOrThatGroup.choosen) {
            return false;
        }
        if (Intrinsics.areEqual(this.options, thisOrThatGroup.options)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the values with a multiplier of 31: for example, choosen 2 with an empty
        // options list gives 2*31 + 1 = 63, since an empty list hashes to 1.
        int hashCode = Integer.hashCode(this.choosen) * 31;
        return this.options.hashCode() + hashCode;
    }
}
