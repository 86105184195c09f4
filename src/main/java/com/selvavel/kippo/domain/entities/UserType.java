/*
 * Three user types, DATING, FRIENDS and UNDECIDED, with getEntries returning one static read-only
 * list of them in declaration order.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UserType {
        DATING, FRIENDS, UNDECIDED;

        private static final EnumEntries<UserType> $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<UserType> getEntries() {
                return $ENTRIES;
        }
}
