/*
 * Enumerates eleven diet choices, from OMNIVORE to KETOGENIC. getEntries returns them as a list in
 * declaration order.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LifestyleDiet {
   OMNIVORE,
   VEGETARIAN,
   VEGAN,
   KOSHER,
   HALAL,
   GLUTEN_FREE,
   PESCATARIAN,
   JAIN,
   LACTOVEGETARIAN,
   INTERMITTENT_FASTING,
   KETOGENIC;

   /**
    * This list is built once from values() and shared by every call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<LifestyleDiet> getEntries() {
      return $ENTRIES;
   }
}
