/*
 * Defines the three relationship compatibility choices. getEntries exposes them as a list in
 * declaration order.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum values representing the various forms of relationship compatibility
 */
public enum CompatibilityRelationshipType {
   MONOGAMOUS,
   POLYGAMOUS,
   EITHER;

   /**
    * This list is built once from values(), so getEntries returns the same instance on every call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<CompatibilityRelationshipType> getEntries() {
      return $ENTRIES;
   }
}
