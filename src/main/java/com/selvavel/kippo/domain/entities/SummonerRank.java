/*
 * Lists the nine summoner ranks, with ordinal and compareTo following declaration order from IRON
 * at 0 up to CHALLENGER at 8.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SummonerRank {
        IRON, BRONZE, SILVER, GOLD, PLATINUM, DIAMOND, MASTER, GRANDMASTER, CHALLENGER;

        /**
         * Built once from values(), so getEntries hands every caller the same read-only list.
         */
        private static final EnumEntries<SummonerRank> $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<SummonerRank> getEntries() {
                return $ENTRIES;
        }
}
