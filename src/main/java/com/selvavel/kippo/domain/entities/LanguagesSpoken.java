/*
 * Enumerates selectable spoken languages, including an OTHER entry. getEntries returns them as a
 * list in declaration order.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum values representing commonly spoken languages
 */
public enum LanguagesSpoken {
   /**
    * ENGLISH is declared first, so it has ordinal 0 and leads getEntries; the rest follow mostly
    * alphabetically.
    */
   ENGLISH,
   AFRIKAANS,
   ALBANIAN,
   ARABIC,
   ARMENIAN,
   BASQUE,
   BELARUSIAN,
   BENGALI,
   BRETON,
   BULGARIAN,
   CATALAN,
   CEBUANO,
   CHECHEN,
   CHINESE,
   CHINESE_CANTONESE,
   CHINESE_MANDARIN,
   CROATIAN,
   CZECH,
   DANISH,
   DUTCH,
   ESPERANTO,
   ESTONIAN,
   FINNISH,
   FRENCH,
   FRISIAN,
   GEORGIAN,
   GERMAN,
   GREEK,
   GUJARATI,
   /**
    * ANCIENT_GREEK comes after GUJARATI, so sorting by ordinal does not give a strictly
    * alphabetical order.
    */
   ANCIENT_GREEK,
   HAWAIIAN,
   HEBREW,
   HINDI,
   HUNGARIAN,
   ICELANDIC,
   ILONGGO,
   INDONESIAN,
   IRISH,
   ITALIAN,
   JAPANESE,
   KHMER,
   KOREAN,
   KURDISH,
   LATIN,
   LATVIAN,
   LISP,
   LITHUANIAN,
   MALAY,
   MAORI,
   MONGOLIAN,
   NORWEGIAN,
   OCCITAN,
   OTHER,
   PERSIAN,
   POLISH,
   PORTUGUESE,
   PUNJABI,
   ROMANIAN,
   TORUMAN,
   RUSSIAN,
   SANSKRIT,
   SARDINIAN,
   SERBIAN,
   SIGN_LANGUAGE,
   SLOVAK,
   SLOVENIAN,
   SPANISH,
   SWAHILI,
   SWEDISH,
   TAGALOG,
   TAMIL,
   THAI,
   TIBETAN,
   TURKISH,
   UKRAINIAN,
   URDU,
   VIETNAMESE,
   WELSH,
   YIDDISH;

   /**
    * This list is built once from values(), so every call returns the same instance.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<LanguagesSpoken> getEntries() {
      return $ENTRIES;
   }
}
