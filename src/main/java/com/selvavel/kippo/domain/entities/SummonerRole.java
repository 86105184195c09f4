/*
 * Names the five summoner roles, and getEntries returns a single static read-only list in
 * declaration order, TOP at index 0 through SUPPORT at 4.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SummonerRole {
        TOP, JUNGLE, MID, BOTTOM, SUPPORT;

        private static final EnumEntries<SummonerRole> $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<SummonerRole> getEntries() {
                return $ENTRIES;
        }
}
