/*
 * Enumerates seven education levels, from high school to graduate. getEntries returns them as a
 * list in declaration order.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum values representing various levels of education
 */
public enum EducationLevel {
   HIGH_SCHOOL,
   TRADE_SCHOOL,
   IN_COLLEGE,
   COLLEGE_DROPOUT,
   UNDERGRADUATE,
   IN_GRAD,
   GRADUATE;

   /**
    * This list is built once from values(), so every call returns the same instance.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<EducationLevel> getEntries() {
      return $ENTRIES;
   }
}
