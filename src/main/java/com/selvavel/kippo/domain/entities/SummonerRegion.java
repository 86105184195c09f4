/*
 * Enumerates seventeen server regions, from NA at ordinal 0 to CN at 16, with getEntries returning
 * one shared read-only list built from values().
 */
package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SummonerRegion {
        NA, EUNE, EUW, BR, KR, LAN, LAS, OCE, RU, TR, JP, PH, SG, TW, VN, TH, CN;

        private static final EnumEntries<SummonerRegion> $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<SummonerRegion> getEntries() {
                return $ENTRIES;
        }
}
