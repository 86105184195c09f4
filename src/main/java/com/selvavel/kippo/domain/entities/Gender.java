/*
 * Enumerates the three supported genders. getEntries returns them as a list in declaration order.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum values representing supported genders for the app.
 */
public enum Gender {
   MALE,
   FEMALE,
   NON_BINARY;

   /**
    * This list is built once from values() and shared by every call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<Gender> getEntries() {
      return $ENTRIES;
   }
}
