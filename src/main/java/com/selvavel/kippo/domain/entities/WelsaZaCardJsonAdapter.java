/*
 * Reads and writes WelsaZaCard as a flat JSON object keyed by five score names. One int adapter,
 * taken from Moshi at construction, serves every field. fromJson streams the keys, storing each
 * value in a nullable holder. After the object closes, it checks the holders in a fixed order and
 * constructs the card. toJson emits the five keys in the same order as the options list.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

/**
 * Maps WelsaZaCard to an object of five required int scores. Unknown keys are skipped, and
 * no score is range-checked here.
 */
public final class WelsaZaCardJsonAdapter extends JsonAdapter<WelsaZaCard> {
   @NotNull
   private final Options options;
   @NotNull
   private final JsonAdapter<Integer> intAdapter;

   public WelsaZaCardJsonAdapter(@NotNull Moshi moshi) {
      super();
      // Positions 0 to 4 here are the switch cases in fromJson, so reordering this array without
      // the switch would send values to the wrong fields.
      this.options = Options.of(new String[]{"physicalTouch", "receivingGifts", "actsOfService", "qualityTime", "wordsOfAffirmation"});
      Set noAnnotations = EmptySet.INSTANCE;
      // Integer.TYPE asks Moshi for the primitive int adapter, and this one instance decodes and
      // encodes all five fields.
      this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "physicalTouch");
   }

   @Override
   @NotNull
   public WelsaZaCard fromJson(@NotNull JsonReader reader) throws IOException {
      reader.beginObject();
      // Boxed holders let null mean "not seen yet", which a primitive int could not express,
      // because 0 would look like a real score.
      Integer physicalTouch = null;
      Integer receivingGifts = null;
      Integer actsOfService = null;
      Integer qualityTime = null;
      Integer wordsOfAffirmation = null;

      // The outer loop body runs once: the inner loop drains every key, and then each path returns
      // or throws.
      while(true) {
         while(reader.hasNext()) {
            // selectName matches the next key against options and returns its position, or -1 for
            // a key that is not listed.
            int index = reader.selectName(this.options);
            switch (index) {
               case -1:
                  // The name is still unread when -1 comes back, so skipName must come before
                  // skipValue.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  physicalTouch = this.intAdapter.fromJson(reader);
                  // An explicit JSON null is reported as an unexpected null here, separately from
                  // the missing-key error raised later.
                  if (physicalTouch == null) {
                     throw Util.unexpectedNull("physicalTouch", "physicalTouch", reader);
                  }
                  break;
               case 1:
                  receivingGifts = this.intAdapter.fromJson(reader);
                  if (receivingGifts == null) {
                     throw Util.unexpectedNull("receivingGifts", "receivingGifts", reader);
                  }
                  break;
               case 2:
                  actsOfService = this.intAdapter.fromJson(reader);
                  if (actsOfService == null) {
                     throw Util.unexpectedNull("actsOfService", "actsOfService", reader);
                  }
                  break;
               case 3:
                  // A repeated key overwrites the earlier value: for
                  // {"qualityTime":2,"qualityTime":7} the card gets 7.
                  qualityTime = this.intAdapter.fromJson(reader);
                  if (qualityTime == null) {
                     throw Util.unexpectedNull("qualityTime", "qualityTime", reader);
                  }
                  break;
               case 4:
                  wordsOfAffirmation = this.intAdapter.fromJson(reader);
                  if (wordsOfAffirmation == null) {
                     throw Util.unexpectedNull("wordsOfAffirmation", "wordsOfAffirmation", reader);
                  }
            }
         }

         // The closing brace is consumed before validation, so missing-property errors are raised
         // with the reader already past this object.
         reader.endObject();
         // The checks run in declaration order, so only the first absent score is reported. With
         // only physicalTouch and qualityTime given, the error names receivingGifts.
         if (physicalTouch == null) {
            throw Util.missingProperty("physicalTouch", "physicalTouch", reader);
         } else if (receivingGifts == null) {
            throw Util.missingProperty("receivingGifts", "receivingGifts", reader);
         } else if (actsOfService == null) {
            throw Util.missingProperty("actsOfService", "actsOfService", reader);
         } else if (qualityTime == null) {
            throw Util.missingProperty("qualityTime", "qualityTime", reader);
         } else if (wordsOfAffirmation == null) {
            throw Util.missingProperty("wordsOfAffirmation", "wordsOfAffirmation", reader);
         } else {
            // All five holders are non-null here, because every earlier null path throws.
            return new WelsaZaCard(physicalTouch, receivingGifts, actsOfService, qualityTime, wordsOfAffirmation);
         }
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable WelsaZaCard value_) throws IOException {
      // A null card is refused rather than written as JSON null; wrapping this adapter with
      // nullSafe() handles that case.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("physicalTouch");
         // The keys are written in the same order as the options list, and each value passes
         // through the same int adapter that fromJson reads with, so this output reads back with
         // this adapter.
         this.intAdapter.toJson(writer, value_.getPhysicalTouch());
         writer.name("receivingGifts");
         this.intAdapter.toJson(writer, value_.getReceivingGifts());
         writer.name("actsOfService");
         this.intAdapter.toJson(writer, value_.getActsOfService());
         writer.name("qualityTime");
         this.intAdapter.toJson(writer, value_.getQualityTime());
         writer.name("wordsOfAffirmation");
         this.intAdapter.toJson(writer, value_.getWordsOfAffirmation());
         writer.endObject();
      }
   }

   @Override
   @NotNull
   public String toString() {
      return "GeneratedJsonAdapter(WelsaZaCard)";
   }
}
