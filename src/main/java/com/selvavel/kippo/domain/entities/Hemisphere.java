/*
 * Two hemisphere values, NORTHERN and SOUTHERN. getEntries returns them as a list in declaration
 * order.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Hemisphere {
   NORTHERN,
   SOUTHERN;

   /**
    * This list is built once and shared by every call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<Hemisphere> getEntries() {
      return $ENTRIES;
   }
}
