/*
 * Lists the five fruit values accepted for a card's native fruit.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NativeFruit {

    APPLE,
    CHERRY,
    ORANGE,
    PEAR,
    PEACH;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries<NativeFruit> ENTRIES = EnumEntriesKt.enumEntries(values());

    @org.jetbrains.annotations.NotNull
    public static EnumEntries<NativeFruit> getEntries() {
        return ENTRIES;
    }
}
