/*
 * Holds a summoner's region, favorite champion, rank and role as four non-null strings in an
 * immutable value. Equality, hashing and toString use all four fields in declaration order, and
 * copy returns a new instance. The constructor parameters carry JSON names that match the field
 * names, which SummonerJsonAdapter reads and writes in the same order.
 */
package com.selvavel.kippo.backend.entities;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class Summoner {

    @NonNull
    public final String region;
    @NonNull

    public final String favoriteChampion;
    @NonNull

    public final String rank;
    @NonNull

    public final String role;

    public Summoner(@Json(name = "region") @NonNull String region,
                    @Json(name = "favoriteChampion") @NonNull String favoriteChampion,
                    @Json(name = "rank") @NonNull String rank,
                    @Json(name = "role") @NonNull String role) {
        // Each argument is checked in parameter order, so if region and rank are both null the
        // error names region; no field is set until all four checks pass.
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(favoriteChampion, "favoriteChampion");
        Intrinsics.checkNotNullParameter(rank, "rank");
        Intrinsics.checkNotNullParameter(role, "role");
        this.region = region;
        this.favoriteChampion = favoriteChampion;
        this.rank = rank;
        this.role = role;
    }

    @Override
    @NonNull
    public String toString() {
        return "Summoner(region=" + this.region + ", favoriteChampion=" + this.favoriteChampion + ", rank=" + this.rank + ", role=" + this.role + ')';
    }

    @NonNull
    public final String getRegion() {
        return this.region;
    }

    @NonNull
    public final String getFavoriteChampion() {
        return this.favoriteChampion;
    }

    @NonNull
    public final String getRank() {
        return this.rank;
    }

    @NonNull
    public final String getRole() {
        return this.role;
    }

    /**
     * component1 to component4 return the fields in constructor order.
     */
    @NonNull
    public final String component1() {
        return this.region;
    }

    @NonNull
    public final String component2() {
        return this.favoriteChampion;
    }

    @NonNull
    public final String component3() {
        return this.rank;
    }

    @NonNull
    public final String component4() {
        return this.role;
    }

    @NonNull
    public final Summoner copy(@Json(name = "region") @NonNull String region, @Json(name = "favoriteChampion") @NonNull String favoriteChampion, @Json(name = "rank") @NonNull String rank, @Json(name = "role") @NonNull String role) {
        // The constructor's checks run here too, so copy rejects a null with the name of the
        // copy's parameter.
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(favoriteChampion, "favoriteChampion");
        Intrinsics.checkNotNullParameter(rank, "rank");
        Intrinsics.checkNotNullParameter(role, "role");
        return new Summoner(region, favoriteChampion, rank, role);
    }

    // Each set bit in mask keeps the source's value for that parameter.
    public static Summoner copy$default(Summoner summoner, String region, String favoriteChampion, String rank, String role, int mask, Object marker) {
        // The bits map to parameters in order: 1 region, 2 favoriteChampion, 4 rank, 8 role. For
        // example, mask 10 keeps the source's favoriteChampion and role and takes the new region
        // and rank.
        if ((mask & 1) != 0) {
            region = summoner.region;
        }
        if ((mask & 2) != 0) {
            favoriteChampion = summoner.favoriteChampion;
        }
        if ((mask & 4) != 0) {
            rank = summoner.rank;
        }
        if ((mask & 8) != 0) {
            role = summoner.role;
        }
        return summoner.copy(region, favoriteChampion, rank, role);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same reference returns true at once; otherwise the fields are compared starting with
        // region, and the first mismatch returns false.
        if (this != obj) {
            if (!(obj instanceof Summoner)) {
                return false;
            }
            Summoner summoner = (Summoner) obj;
            if (!Intrinsics.areEqual((Object) this.region, (Object) summoner.region)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.favoriteChampion, (Object) summoner.favoriteChampion)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.rank, (Object) summoner.rank)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.role, (Object) summoner.role)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash. Example: "a", "b", "c", "d"
        // (hashes 97 to 100) give 97*31+98 = 3105, then 3105*31+99 = 96354, then 96354*31+100 =
        // 2987074.
        return (((((this.region.hashCode() * 31) + this.favoriteChampion.hashCode()) * 31) + this.rank.hashCode()) * 31) + this.role.hashCode();
    }
}
