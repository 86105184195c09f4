/*
 * Holds the three answers to the wants-kids question: YES, NO or MAYBE. getEntries returns them in
 * declaration order.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum values representing user's family preference
 */
public enum FamilyWantsKids {
   YES,
   NO,
   MAYBE;

   /**
    * This list is built once and shared by every call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<FamilyWantsKids> getEntries() {
      return $ENTRIES;
   }
}
