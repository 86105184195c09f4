/*
 * Two constants, SHOP and OFFICIAL. getEntries returns an entries list that is built once, in the
 * static initializer, from values().
 */
package com.selvavel.kippo.app.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Twitter {
    SHOP,
    OFFICIAL;

    private static final EnumEntries<Twitter> ENTRIES;

    private Twitter() {
    }

    @NotNull
    public static EnumEntries<Twitter> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
