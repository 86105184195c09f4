package com.selvavel.kippo.domain.entities;

import rm.EnumEntries;
import rm.EnumEntriesKt;

public enum NativeFruit {

    APPLE,
    CHERRY,
    ORANGE,
    PEAR,
    PEACH;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries<NativeFruit> ENTRIES = EnumEntriesKt.enumEntries(values());

    @st.NotNull
    public static EnumEntries<NativeFruit> getEntries() {
        return ENTRIES;
    }
}
