/*
 * Four action kinds, including UNKNOWN. entries is built once from values() when the class loads,
 * and getEntries returns it in declaration order.
 */
package com.selvavel.kippo.domain.entities.phantom;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PhantomActions {
    CONNECT, DISCONNECT, SIGN_TRANSACTION, UNKNOWN;

    private static final EnumEntries<PhantomActions> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PhantomActions> getEntries() {
        return entries;
    }
}
