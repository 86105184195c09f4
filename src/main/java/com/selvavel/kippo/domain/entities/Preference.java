/*
 * Lists the three preference options, each carrying the string returned by getPreferenceName; for
 * example, NON_BINARY gives "non-binary". getEntries returns all three in declaration order from a
 * list built once.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Preference {
    MALE("male"),
    FEMALE("female"),
    NON_BINARY("non-binary")
    ;
    @NotNull
    public static EnumEntries<Preference> getEntries() {
        return ENTRIES;
    }

    private Preference(String preferenceName) {
        this.preferenceName = preferenceName;
    }
    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    private final String preferenceName;

    @NotNull
    public final String getPreferenceName() {
        return this.preferenceName;
    }
}
