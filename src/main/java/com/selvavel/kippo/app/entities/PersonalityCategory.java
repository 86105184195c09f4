/*
 * Defines four personality categories. getEntries returns a list of them that is built once from
 * values() and then cached.
 */
package com.selvavel.kippo.app.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PersonalityCategory {
    ANALYSTS,
    DIPLOMATS,
    SENTINELS,
    EXPLORERS,
    ;

    private static final EnumEntries<PersonalityCategory> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PersonalityCategory> getEntries() {
        return ENTRIES;
    }
}
