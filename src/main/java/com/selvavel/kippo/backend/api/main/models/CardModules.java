/*
 * Immutable JSON model that holds a non-null list of card modules. Equality and hashing are taken
 * from that list, and the copy helpers build a new instance.
 */
package com.selvavel.kippo.backend.api.main.models;


import com.selvavel.kippo.backend.entities.CardModule;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class CardModules {
    @NotNull
    public final List<CardModule<?>> modules;

    /**
     * A null modules argument throws from the Kotlin null check before the field is set. The given
     * list is stored as is, so this object keeps the caller's list reference.
     */
    public CardModules(@Json(name = "modules") @NotNull List<? extends CardModule<?>> modules) {
        Intrinsics.checkNotNullParameter(modules, "modules");
        this.modules = (List<CardModule<?>>) modules;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("CardModules(modules=").append(modules).append(')').toString();
    }

    /**
     * If bit 0 of mask is set, this instance's list is kept and list is ignored; if it is clear,
     * list is used. For example, mask 1 returns a copy with the same list, and mask 0 returns one
     * with list.
     */
    public static CardModules copyDefault(CardModules modules, List list, int mask, Object o) {
        return modules.copy((mask & 1) != 0 ? modules.modules : list);
    }

    @NotNull
    public final List<CardModule<?>> getModules() {
        return modules;
    }

    @NotNull
    public final List<CardModule<?>> component1() {
        return modules;
    }

    @NotNull
    public final CardModules copy(@Json(name = "modules") @NotNull List<? extends CardModule<?>> modules) {
        Intrinsics.checkNotNullParameter(modules, "modules");
        return new CardModules(modules);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Two CardModules are equal when their lists are equal by the list's own equals, so
        // hashCode below has to stay the list's hash.
        if (this == o) return true;
        if (!(o instanceof CardModules)) return false;
        CardModules modules = (CardModules) o;
        if (!Intrinsics.areEqual(this.modules, modules.modules)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return modules.hashCode();
    }
}
