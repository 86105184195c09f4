/*
 * Groups the console types under five brands. On every call, getConsoleList builds a new
 * insertion-ordered set of that brand's ConsoleType values. ConsoleType.getBrand walks these sets
 * in brand declaration order to find a console's brand. Listing a type under no brand, or under
 * two, therefore changes what that lookup returns.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.collections.SetsKt;

import java.util.LinkedHashSet;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum class representing console brands and the collection of associated consoles
 */
public enum ConsoleBrand {
   PLAYSTATION,
   XBOX,
   NINTENDO,
   SEGA,
   ATARI;

   /**
    * This list is built once from values() and keeps declaration order, which is also the order
    * getBrand searches.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<ConsoleBrand> getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public final LinkedHashSet<ConsoleType> getConsoleList() {
      LinkedHashSet<ConsoleType> consoles;
      // Every brand has a case here, so the default throws only if a constant is added to the enum
      // without a matching case.
      switch (this) {
         case PLAYSTATION:
            // Each call returns a new set, so a caller that changes it does not affect later
            // calls.
            consoles = SetsKt.linkedSetOf(new ConsoleType[]{ConsoleType.PLAYSTATION_1, ConsoleType.PLAYSTATION_2, ConsoleType.PLAYSTATION_3, ConsoleType.PLAYSTATION_4, ConsoleType.PLAYSTATION_5, ConsoleType.PSP, ConsoleType.PLAYSTATION_VITA});
            break;
         case XBOX:
            // A caller iterating this set sees insertion order: XBOX_ONE comes before XBOX_360,
            // unlike the order in ConsoleType.
            consoles = SetsKt.linkedSetOf(new ConsoleType[]{ConsoleType.XBOX, ConsoleType.XBOX_ONE, ConsoleType.XBOX_360, ConsoleType.XBOX_SERIES_X});
            break;
         case NINTENDO:
            consoles = SetsKt.linkedSetOf(new ConsoleType[]{ConsoleType.NES, ConsoleType.SUPER_NINTENDO, ConsoleType.NINTENDO_64, ConsoleType.GAME_CUBE, ConsoleType.WII, ConsoleType.WII_U, ConsoleType.NINTENDO_SWITCH, ConsoleType.GAME_BOY, ConsoleType.GAME_BOY_COLOR, ConsoleType.GAME_BOY_ADVANCE, ConsoleType.NINTENDO_DS, ConsoleType.NINTENDO_3DS, ConsoleType.NINTENDO_SWITCH_LITE});
            break;
         case SEGA:
            consoles = SetsKt.linkedSetOf(new ConsoleType[]{ConsoleType.DREAMCAST, ConsoleType.SEGA_SATURN, ConsoleType.SEGA_GENESIS, ConsoleType.GAME_GEAR});
            break;
         case ATARI:
            consoles = SetsKt.linkedSetOf(new ConsoleType[]{ConsoleType.ATARI});
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return consoles;
   }
}
