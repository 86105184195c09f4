/*
 * Declares fifteen constants and exposes them through getEntries as an immutable EnumEntries list,
 * created once when the class loads.
 */
package com.selvavel.kippo.domain.entities;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardType {
   COMPATIBILITY_PROFILE,
   TEXT_PROMPT,
   ANIME,
   THIS_OR_THAT_ORIGINAL,
   THIS_OR_THAT_GAMER,
   THIS_OR_THAT_POKEMON,
   WIZARDING_WORLD,
   MBTI,
   SUMMONER_PROFILE,
   STAR_SIGN,
   STAY_HOME,
   PET_PROFILE,
   LOVE_LANGUAGES,
   NEW_HORIZONS,
   CONSOLE_COLLECTION;

   /**
    * The array repeats the declaration order. A new constant must be added here too, in the same
    * position, or getEntries will omit it or list it out of order.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(new CardType[]{COMPATIBILITY_PROFILE, TEXT_PROMPT, ANIME, THIS_OR_THAT_ORIGINAL, THIS_OR_THAT_GAMER, THIS_OR_THAT_POKEMON, WIZARDING_WORLD, MBTI, SUMMONER_PROFILE, STAR_SIGN, STAY_HOME, PET_PROFILE, LOVE_LANGUAGES, NEW_HORIZONS, CONSOLE_COLLECTION});

   @NotNull
   public static EnumEntries<CardType> getEntries() {
      return $ENTRIES;
   }
}
