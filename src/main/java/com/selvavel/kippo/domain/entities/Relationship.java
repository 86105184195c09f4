package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * This enum describes the possible relationship states between the current user and another user
 */
public enum Relationship {
    FRIENDS,
    MATCH,
    REQUESTED,
    INCOMING,
    NONE,
    ME
    ;

    /**
     * Entries follow declaration order, so inserting a constant shifts the position of every later
     * one.
     */
    @NotNull
    public static EnumEntries<Relationship> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
