/*
 * Reads and writes AnimalCrossing as a flat JSON object with nine string properties. fromJson
 * accepts keys in any order by matching them against a fixed options list. It rejects a null for a
 * required property as soon as that value is read, and after the object closes it checks that
 * every required property appeared. toJson writes all nine keys in declared order. Both directions
 * share the string adapters obtained once from the Moshi instance in the constructor.
 */
package com.selvavel.kippo.backend.entities;

import com.squareup.moshi.JsonDataException;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class AnimalCrossingJsonAdapter extends JsonAdapter<AnimalCrossing> {
   @NotNull
   public final JsonReader.Options options;
   @NotNull
   public final JsonAdapter<String> stringAdapter;
   @NotNull
   public final JsonAdapter<String> nullableStringAdapter;

   public AnimalCrossingJsonAdapter(@NotNull Moshi moshi) {
      super();
      // The index of each name here is the case number selectName returns in fromJson, so this
      // order must match that switch; unknown names come back as -1.
      JsonReader.Options options = JsonReader.Options.of(new String[]{"switchColor", "profileImage", "villagerName", "dateIssue", "hobby", "hemisphere", "nativeFruit", "islandName", "friendCode"});
      this.options = options;
      EmptySet noAnnotations = EmptySet.INSTANCE;
      // Both adapters are requested as plain String with no qualifiers. The split between required
      // and optional is enforced by the null checks in fromJson, not by the adapters.
      JsonAdapter adapter = moshi.adapter(String.class, noAnnotations, "switchColor");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(String.class, noAnnotations, "profileImage");
      this.nullableStringAdapter = adapter;
   }

   @Override
   @NotNull
   public AnimalCrossing fromJson(@NotNull JsonReader reader) {
      try {
         reader.beginObject();
         // Each local starts as null, so a null after the loop means the key never appeared; a
         // repeated key simply overwrites the earlier value.
         String switchColor = null;
         String profileImage = null;
         String villagerName = null;
         String dateIssue = null;
         String hobby = null;
         String hemisphere = null;
         String nativeFruit = null;
         String islandName = null;
         String friendCode = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
            // Consumes both the unknown name and its value, so the reader is positioned at the
            // next property.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               switchColor = this.stringAdapter.fromJson(reader);
               // A required key that is present with JSON null fails here with unexpectedNull.
               // This is a different error from the missingProperty raised after the loop for an
               // absent key.
               if (switchColor == null) {
                  JsonDataException exception = Util.unexpectedNull("switchColor", "switchColor", reader);
                  throw exception;
               }
               break;
            case 1:
               // Optional: an absent key and an explicit null both leave profileImage null without
               // error.
               profileImage = this.nullableStringAdapter.fromJson(reader);
               break;
            case 2:
               villagerName = this.stringAdapter.fromJson(reader);
               if (villagerName == null) {
                  JsonDataException exception = Util.unexpectedNull("villagerName", "villagerName", reader);
                  throw exception;
               }
               break;
            case 3:
               dateIssue = this.stringAdapter.fromJson(reader);
               if (dateIssue == null) {
                  JsonDataException exception = Util.unexpectedNull("dateIssue", "dateIssue", reader);
                  throw exception;
               }
               break;
            case 4:
               hobby = this.stringAdapter.fromJson(reader);
               if (hobby == null) {
                  JsonDataException exception = Util.unexpectedNull("hobby", "hobby", reader);
                  throw exception;
               }
               break;
            case 5:
               hemisphere = this.stringAdapter.fromJson(reader);
               if (hemisphere == null) {
                  JsonDataException exception = Util.unexpectedNull("hemisphere", "hemisphere", reader);
                  throw exception;
               }
               break;
            case 6:
               nativeFruit = this.stringAdapter.fromJson(reader);
               if (nativeFruit == null) {
                  JsonDataException exception = Util.unexpectedNull("nativeFruit", "nativeFruit", reader);
                  throw exception;
               }
               break;
            case 7:
               islandName = this.stringAdapter.fromJson(reader);
               if (islandName == null) {
                  JsonDataException exception = Util.unexpectedNull("islandName", "islandName", reader);
                  throw exception;
               }
               break;
            case 8:
               friendCode = this.nullableStringAdapter.fromJson(reader);
               break;
            default:
               break;
            }
         }

         reader.endObject();
         // Checked in declared order, so when several required keys are missing only the first is
         // reported, e.g. switchColor rather than hobby.
         if (switchColor == null) {
            JsonDataException exception = Util.missingProperty("switchColor", "switchColor", reader);
            throw exception;
         } else if (villagerName == null) {
            JsonDataException exception = Util.missingProperty("villagerName", "villagerName", reader);
            throw exception;
         } else if (dateIssue == null) {
            JsonDataException exception = Util.missingProperty("dateIssue", "dateIssue", reader);
            throw exception;
         } else if (hobby == null) {
            JsonDataException exception = Util.missingProperty("hobby", "hobby", reader);
            throw exception;
         } else if (hemisphere == null) {
            JsonDataException exception = Util.missingProperty("hemisphere", "hemisphere", reader);
            throw exception;
         } else if (nativeFruit == null) {
            JsonDataException exception = Util.missingProperty("nativeFruit", "nativeFruit", reader);
            throw exception;
         } else if (islandName == null) {
            JsonDataException exception = Util.missingProperty("islandName", "islandName", reader);
            throw exception;
         } else {
            // Reached only when all seven required locals are non-null; profileImage and
            // friendCode pass through as read, or null.
            return new AnimalCrossing(switchColor, profileImage, villagerName, dateIssue, hobby, hemisphere, nativeFruit, islandName, friendCode);
         }
      } catch (Throwable thrown) {
         // Every failure, including JsonDataException and reader IOException, propagates
         // unchanged; the wrapper only lets fromJson omit a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable AnimalCrossing value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Writes keys in fixed declared order whatever order they were read in, so a round trip
         // can reorder an input's keys and drops any unknown ones.
         writer.beginObject();
         writer.name("switchColor");
         this.stringAdapter.toJson(writer, value_.getSwitchColor());
         writer.name("profileImage");
         this.nullableStringAdapter.toJson(writer, value_.getProfileImage());
         writer.name("villagerName");
         this.stringAdapter.toJson(writer, value_.getVillagerName());
         writer.name("dateIssue");
         this.stringAdapter.toJson(writer, value_.getDateIssue());
         writer.name("hobby");
         this.stringAdapter.toJson(writer, value_.getHobby());
         writer.name("hemisphere");
         this.stringAdapter.toJson(writer, value_.getHemisphere());
         writer.name("nativeFruit");
         this.stringAdapter.toJson(writer, value_.getNativeFruit());
         writer.name("islandName");
         this.stringAdapter.toJson(writer, value_.getIslandName());
         writer.name("friendCode");
         this.nullableStringAdapter.toJson(writer, value_.getFriendCode());
         writer.endObject();
      }
   }

   @Override
   @NotNull
   public String toString() {
      return "GeneratedJsonAdapter(AnimalCrossing)";
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast throws the original throwable object as is; the RuntimeException return
      // type exists only so callers can write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
