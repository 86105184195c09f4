/*
 * Immutable page of characters: the list of AnimeCharacter entries plus the PageInfo that came
 * with it, bound to JSON keys "data" and "pageInfo". Equality compares the list through its own
 * equals, so it depends on element order and on each character's equality, and the page info must
 * match as well.
 */
package com.selvavel.kippo.backend.api.main.models;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class AnimeCharacters {
    @NotNull
    public final List<AnimeCharacter> data;
    @NotNull
    public final PageInfo pageInfo;

    public AnimeCharacters(@Json(name = "data") @NotNull List<AnimeCharacter> data,
            @Json(name = "pageInfo") @NotNull PageInfo pageInfo) {
        // The list reference is stored as given, without a copy.
        this.data = data;
        this.pageInfo = pageInfo;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("AnimeCharacters(data=").append(data).append(", pageInfo=").append(pageInfo).append(')').toString();
    }

    /**
     * Bit 1 of mask keeps the current list and bit 2 the current page info; mask 1 keeps the
     * entries and takes the new page info.
     */
    public static AnimeCharacters copy$default(AnimeCharacters characters, List list, PageInfo info, int mask, Object marker) {
        return characters.copy((mask & 1) != 0 ? characters.data : list, (mask & 2) != 0 ? characters.pageInfo : info);
    }

    @NotNull
    public final List<AnimeCharacter> component1() {
        return data;
    }

    @NotNull
    public final PageInfo component2() {
        return pageInfo;
    }

    @NotNull
    public final AnimeCharacters copy(@Json(name = "data") @NotNull List<AnimeCharacter> data,
            @Json(name = "pageInfo") @NotNull PageInfo pageInfo) {
        return new AnimeCharacters(data, pageInfo);
    }

    @NotNull
    public final List<AnimeCharacter> getData() {
        return data;
    }

    @NotNull
    public final PageInfo getPageInfo() {
        return pageInfo;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnimeCharacters)) {
            return false;
        }
        AnimeCharacters characters = (AnimeCharacters) o;
        if (!Intrinsics.areEqual(data, characters.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(pageInfo, characters.pageInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is 31 × list hash + page info hash, matching the two fields equals compares.
        int i = data.hashCode() * 31;
        return pageInfo.hashCode() + i;
    }
}
