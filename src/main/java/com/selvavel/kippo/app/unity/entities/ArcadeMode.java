/*
 * Closed set of two arcade modes.
 */
package com.selvavel.kippo.app.unity.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ArcadeMode {
    SANDBOX, DATELAND;

    /**
     * This list is built once from values(), so getEntries returns the same shared list on every
     * call instead of a fresh array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ArcadeMode> getEntries() {
        return $ENTRIES;
    }
}
