/*
 * Enumerates six hobby choices. getEntries returns them as a list in declaration order.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum values representing various common hobbies.
 */
public enum Hobby {
   BUG_CATCHING,
   FASHION,
   FISHING,
   FOSSIL_COLLECTING,
   FURNITURE,
   GARDENING;

   /**
    * This list is built once from values(), so every call returns the same instance.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<Hobby> getEntries() {
      return $ENTRIES;
   }
}
