/*
 * Defines eight switch colour choices, RED_BLUE at ordinal 0 through LITE_GRAY at 7, and
 * getEntries returns one static read-only list in that order.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SwitchColor {
        RED_BLUE, GREEN_PINK, BLACK, MINT_BLUE, LITE_TURQOISE, LITE_PINK, LITE_YELLOW, LITE_GRAY;

        private static final EnumEntries<SwitchColor> $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<SwitchColor> getEntries() {
                return $ENTRIES;
        }
}
