/*
 * Holds an immutable pair of float coordinates marked for Moshi adapter generation. It has
 * value-based equals and hashCode and a copy method; its defaults variant takes each unchanged
 * field from the original.
 */
package com.selvavel.kippo.backend.api.main.models;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class Location {
   public final float lat;
   public final float lon;

   public Location(@Json(name = "lat") float lat, @Json(name = "lon") float lon) {
      this.lat = lat;
      this.lon = lon;
   }

   // Copies the location, taking each field whose bit is set in mask from the original.
   public static Location copy$default(Location location, float lat, float lon, int mask, Object marker) {
      // Example: mask 1 keeps the original lat and uses the given lon, while mask 3 returns an
      // equal copy; the marker argument is never read.
      if ((mask & 1) != 0) {
         lat = location.lat;
      }

      if ((mask & 2) != 0) {
         lon = location.lon;
      }

      return location.copy(lat, lon);
   }

   public final float getLat() {
      return this.lat;
   }

   public final float getLon() {
      return this.lon;
   }

   @NotNull
   public final Location copy(@Json(name = "lat") float lat, @Json(name = "lon") float lon) {
      return new Location(lat, lon);
   }

   @Override
   @NotNull
   public String toString() {
      return new StringBuilder("Location(lat=").append(this.lat).append(", lon=").append(this.lon).append(')').toString();
   }

   @Override
   public int hashCode() {
      int latHash = Float.hashCode(this.lat);
      // Combines the parts as 31 * hash(lat) + hash(lon), so swapping lat and lon usually changes
      // the hash.
      return latHash * 31 + Float.hashCode(this.lon);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof Location) {
            Location location = (Location)other;
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
            // keeps equals consistent with Float.hashCode.
            if (Float.compare(this.lat, location.lat) == 0 && Float.compare(this.lon, location.lon) == 0) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Returns the same field as getLat, and getLongitude below mirrors getLon.
    */
   public final float getLatitude() {
      return this.lat;
   }

   public final float getLongitude() {
      return this.lon;
   }
}
