/*
 * Lists the three kinds of report. getEntries returns them in declaration order from a list built
 * once at class initialization.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReportType {
    INAPPROPRIATE_CONTENT,
    OTHER,
    SPAM;
    @NotNull
    public static EnumEntries<ReportType> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
