/*
 * Lists every console type with the display name shown for it. getBrand finds a type's brand by
 * searching each ConsoleBrand's console list.
 */
package com.selvavel.kippo.domain.entities;

import java.util.NoSuchElementException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum class representing console types
 */
public enum ConsoleType {
   PLAYSTATION_1("PlayStation 1"),
   PLAYSTATION_2("PlayStation 2"),
   PLAYSTATION_3("PlayStation 3"),
   PLAYSTATION_4("PlayStation 4"),
   PLAYSTATION_5("PlayStation 5"),
   PSP("PSP"),
   PLAYSTATION_VITA("PlayStation Vita"),
   XBOX("Xbox"),
   XBOX_360("Xbox 360"),
   XBOX_ONE("Xbox One"),
   XBOX_SERIES_X("Xbox Series X"),
   NES("NES"),
   SUPER_NINTENDO("SNES"),
   NINTENDO_64("N64"),
   GAME_CUBE("GameCube"),
   WII("Wii"),
   WII_U("Wii U"),
   NINTENDO_SWITCH("Switch"),
   GAME_BOY("Game Boy"),
   GAME_BOY_COLOR("Game Boy Color"),
   GAME_BOY_ADVANCE("Game Boy Advance"),
   NINTENDO_DS("DS"),
   NINTENDO_3DS("3DS"),
   NINTENDO_SWITCH_LITE("Switch Lite"),
   DREAMCAST("Dreamcast"),
   SEGA_SATURN("Saturn"),
   SEGA_GENESIS("Genesis"),
   GAME_GEAR("Game Gear"),
   ATARI("Atari");

   /**
    * Display text that can differ from the constant name, for example "SNES" for SUPER_NINTENDO;
    * it is set once per constant by the constructor.
    */
   @NotNull
   private final String prettyName;
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   private ConsoleType(String prettyName) {
      this.prettyName = prettyName;
   }

   @NotNull
   public static EnumEntries<ConsoleType> getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public final String getPrettyName() {
      return this.prettyName;
   }

   // First brand whose console list contains this type
   @NotNull
   public final ConsoleBrand getBrand() {
      // Brands are searched in declaration order, and each brand's set is rebuilt on every call,
      // so one lookup builds up to five sets. For example, GAME_GEAR misses PLAYSTATION, XBOX and
      // NINTENDO, then matches SEGA.
      for (ConsoleBrand brand : ConsoleBrand.values()) {
         if (brand.getConsoleList().contains(this)) {
            return brand;
         }
      }

      // Every constant appears in exactly one brand list, so this throws only for a type that is
      // not added to any ConsoleBrand list.
      throw new NoSuchElementException("Array contains no element matching the predicate.");
   }
}
