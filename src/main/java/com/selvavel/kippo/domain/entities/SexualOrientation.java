/*
 * Lists seventeen sexual orientation options with no extra data. getEntries returns them in
 * declaration order from a list built once in the static initializer, so ordinals follow the order
 * written here.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SexualOrientation {
    STRAIGHT,
    GAY,
    BISEXUAL,
    LESBIAN,
    QUEER,
    PANSEXUAL,
    QUESTIONING,
    HETEROFLEXIBLE,
    HOMOFLEXIBLE,
    ASEXUAL,
    ALLOSEXUAL,
    GRAYASEXUAL,
    DEMISEXUAL,
    RECIPROSEXUAL,
    AKIOSEXUAL,
    ACEFLUX,
    GRAYROMANTIC;

    @NotNull
    public static EnumEntries<SexualOrientation> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
