/*
 * Lists ten religion options, from AGNOSTICISM to OTHER. getEntries returns them in declaration
 * order from a list built once when the enum class initializes.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Religion {
    AGNOSTICISM,
    ATHEISM,
    CHRISTIANITY,
    JUDAISM,
    CATHOLICISM,
    ISLAM,
    HINDUISM,
    BUDDHISM,
    SIKH,
    OTHER
    ;

    @NotNull
    public static EnumEntries<Religion> getEntries() {
        return ENTRIES;
    }


    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
