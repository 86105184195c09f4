/*
 * Lists three subscription periods, each with a length and a price read through getLength and
 * getPrice. Longer periods cost less per unit of length: ANNUAL is 78.99 over 12, about 6.58 each,
 * against 13.99 for MONTH.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SubscriptionsPeriod {
    MONTH(1, 13.99),
    SIX_MONTHS(6, 52.99),
    ANNUAL(12, 78.99)
    ;

    @NotNull
    public static EnumEntries<SubscriptionsPeriod> getEntries() {
        return ENTRIES;
    }

    private SubscriptionsPeriod(int length, double price) {
        this.length = length;
        this.price = price;
    }

    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private final int length;
    private final double price;

    public final int getLength() {
        return this.length;
    }

    public final double getPrice() {
        return this.price;
    }
}
