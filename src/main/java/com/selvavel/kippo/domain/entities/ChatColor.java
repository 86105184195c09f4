/*
 * Declares eight constants, with DEFAULT first, and exposes them in declaration order through
 * getEntries as an immutable EnumEntries list created once at class load.
 */
package com.selvavel.kippo.domain.entities;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatColor {
   DEFAULT,
   ORANGE,
   YELLOW,
   GREEN,
   TEAL,
   CYAN,
   BLUE,
   PURPLE;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(new ChatColor[]{DEFAULT, ORANGE, YELLOW, GREEN, TEAL, CYAN, BLUE, PURPLE});

   @NotNull
   public static EnumEntries<ChatColor> getEntries() {
      return $ENTRIES;
   }
}
