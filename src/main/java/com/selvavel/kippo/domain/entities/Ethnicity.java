/*
 * Enumerates nine ethnicity choices, including a catch-all OTHER. getEntries returns them as a
 * list in declaration order.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum values representing various ethnicities.
 */
public enum Ethnicity {
   ASIAN,
   BLACK,
   HISPANIC_LATIN,
   INDIAN,
   MIDDLE_EASTERN,
   NATIVE_AMERICAN,
   PACIFIC_ISLANDER,
   WHITE,
   OTHER;

   /**
    * This list is built once from values(), so every call returns the same instance.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<Ethnicity> getEntries() {
      return $ENTRIES;
   }
}
