/*
 * An immutable value that holds one page of AnimeShow items together with its PageInfo. @JsonClass
 * asks Moshi to use a dedicated adapter for this type, and the @Json names bind the constructor
 * parameters to the "data" and "pageInfo" keys. equals, hashCode, copy and the component accessors
 * all work from these two fields.
 */
package com.selvavel.kippo.backend.api.main.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(
   generateAdapter = true
)
public final class AnimeShows {
   @NotNull
   public final List<AnimeShow> data;
   @NotNull
   public final PageInfo pageInfo;

   public AnimeShows(@Json(
      name = "data"
   ) @NotNull List<AnimeShow> data, @Json(
      name = "pageInfo"
   ) @NotNull PageInfo pageInfo) {
      // Either argument being null throws a NullPointerException that names the parameter, so
      // neither field is ever null.
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
      this.data = data;
      this.pageInfo = pageInfo;
   }

   @NotNull
   public final List<AnimeShow> getData() {
      return this.data;
   }

   @NotNull
   public final PageInfo getPageInfo() {
      return this.pageInfo;
   }

   @Override
   @NotNull
   public String toString() {
      return "AnimeShows(data=" + this.data + ", pageInfo=" + this.pageInfo + ')';
   }


   /**
    * component1 and component2 return the fields in constructor order, which Kotlin destructuring
    * relies on.
    */
   @NotNull
   public final List<AnimeShow> component1() {
      return this.data;
   }

   @NotNull
   public final PageInfo component2() {
      return this.pageInfo;
   }

    @NotNull
    public final AnimeShows copy(@Json(name = "data") @NotNull List<AnimeShow> data, @Json(name = "pageInfo") @NotNull PageInfo pageInfo) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        return new AnimeShows(data, pageInfo);
    }

    // Bit 0 of mask keeps the current data, bit 1 keeps the current pageInfo.
    public static AnimeShows copy$default(AnimeShows shows, List list, PageInfo info, int mask, Object marker) {
        // Example: mask 2 keeps the current pageInfo and takes list as the new data. marker is
        // ignored.
        return shows.copy((mask & 1) != 0 ? shows.data : list, (mask & 2) != 0 ? shows.pageInfo : info);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnimeShows)) {
            return false;
        }
        AnimeShows shows = (AnimeShows) o;
        // Both fields are compared with equals, so distinct instances holding equal lists and
        // equal PageInfo are equal.
        if (!Intrinsics.areEqual(data, shows.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(pageInfo, shows.pageInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: if data hashes to 2 and pageInfo to 5, the result is 2 * 31 + 5 = 67. Overflow
        // wraps silently.
        int i = data.hashCode() * 31;
        return pageInfo.hashCode() + i;
    }
}
