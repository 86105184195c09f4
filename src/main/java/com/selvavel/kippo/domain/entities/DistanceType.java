package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum class representing the various distance types.
 */
public enum DistanceType {
   LOCAL("local"),
   NATIONAL("national"),
   GLOBAL("global");

   /**
    * Cached once; getEntries returns LOCAL, NATIONAL, GLOBAL in this order to every caller.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   // The value is accepted but not kept
   private DistanceType(String distanceBias) {
   }

   @NotNull
   public static EnumEntries<DistanceType> getEntries() {
      return $ENTRIES;
   }
}
