/*
 * Converts a KVAnimeListRequest to and from a JSON object with the keys "top3",
 * "favorite_character", "currently_watching" and "completed". The three lists share one List<Long>
 * adapter, and the character goes through a KVAnimeCharacter adapter, both taken from the Moshi
 * instance. fromJson walks the object and skips unknown keys, then requires the three lists to be
 * present and not null. favorite_character may be absent or null, and in that case it reaches the
 * constructor as null. toJson writes all four keys in the same order.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

/**
 * @see KVAnimeListRequest
 */
public final class KVAnimeListRequestJsonAdapter extends JsonAdapter<KVAnimeListRequest> {
   @NotNull
   private final JsonReader.Options options;

   @NotNull
   private final JsonAdapter<List<Long>> listOfLongAdapter;

   @NotNull
   private final JsonAdapter<KVAnimeCharacter> nullableKVAnimeCharacterAdapter;

   public KVAnimeListRequestJsonAdapter(@NotNull Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Case numbers in fromJson follow this order: 0 top3, 1 favorite_character, 2
      // currently_watching, 3 completed.
      var jsonOptions = JsonReader.Options.of("top3", "favorite_character", "currently_watching", "completed");
      Intrinsics.checkNotNullExpressionValue(jsonOptions, "of(...)");
      this.options = jsonOptions;
      // Types.newParameterizedType builds the List<Long> type at run time, since a class literal
      // cannot carry the element type.
      JsonAdapter<List<Long>> jsonAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), EmptySet.INSTANCE, "top3");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter, "adapter(...)");
      this.listOfLongAdapter = jsonAdapter;
      JsonAdapter<KVAnimeCharacter> jsonAdapter2 = moshi.adapter(KVAnimeCharacter.class, EmptySet.INSTANCE, "favoriteCharacter");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter2, "adapter(...)");
      this.nullableKVAnimeCharacterAdapter = jsonAdapter2;
   }

   @Override
   @NotNull
   public KVAnimeListRequest fromJson(@NotNull JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each holder stays null until its key is read, and a repeated key keeps the last value
         // read.
         List<Long> list = null;
         KVAnimeCharacter kVAnimeCharacter = null;
         List<Long> list2 = null;
         List<Long> list3 = null;
         while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
               switch (selectName) {
                  case 0:
                     list = this.listOfLongAdapter.fromJson(reader);
                     if (list == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("top3", "top3", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                        throw unexpectedNull;
                     }
                     break;
                  case 1:
                     // Unlike the list cases, this case has no null check, so both
                     // {"favorite_character":null} and an absent key leave kVAnimeCharacter null.
                     kVAnimeCharacter = this.nullableKVAnimeCharacterAdapter.fromJson(reader);
                     break;
                  case 2:
                     // currently_watching and completed reuse the top3 adapter, so all three lists
                     // are parsed by the same rules.
                     list2 = this.listOfLongAdapter.fromJson(reader);
                     if (list2 == null) {
                        JsonDataException unexpectedNull2 = Util.unexpectedNull("currentlyWatching", "currently_watching", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");
                        throw unexpectedNull2;
                     }
                     break;
                  case 3:
                     list3 = this.listOfLongAdapter.fromJson(reader);
                     if (list3 == null) {
                        JsonDataException unexpectedNull3 = Util.unexpectedNull("completed", "completed", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(...)");
                        throw unexpectedNull3;
                     }
                     break;
               }
            } else {
               // The unknown name and its value are skipped together, which leaves the reader at
               // the start of the next key.
               reader.skipName();
               reader.skipValue();
            }
         }
         reader.endObject();
         // Only the three lists are checked, in the order top3, currently_watching, completed; for
         // example, {"top3":[1,2,3],"completed":[]} throws missingProperty for currentlyWatching.
         if (list == null) {
            JsonDataException missingProperty = Util.missingProperty("top3", "top3", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
            throw missingProperty;
         } else if (list2 == null) {
            JsonDataException missingProperty2 = Util.missingProperty("currentlyWatching", "currently_watching", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
            throw missingProperty2;
         } else if (list3 != null) {
            // kVAnimeCharacter may still be null at this point.
            return new KVAnimeListRequest(list, kVAnimeCharacter, list2, list3);
         } else {
            JsonDataException missingProperty3 = Util.missingProperty("completed", "completed", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(...)");
            throw missingProperty3;
         }
      } catch (Throwable th) {
         // rethrow never returns; it lets a checked IOException from the reader leave fromJson,
         // which declares none, unwrapped.
         throw rethrow(th);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable KVAnimeListRequest value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("top3");
      this.listOfLongAdapter.toJson(writer, value_.getTop3());
      writer.name("favorite_character");
      // The favorite character, which may be null, is passed to the character adapter unchanged;
      // only a null request is rejected above.
      this.nullableKVAnimeCharacterAdapter.toJson(writer, value_.getFavoriteCharacter());
      writer.name("currently_watching");
      this.listOfLongAdapter.toJson(writer, value_.getCurrentlyWatching());
      writer.name("completed");
      this.listOfLongAdapter.toJson(writer, value_.getCompleted());
      writer.endObject();
   }

   @Override
   @NotNull
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(KVAnimeListRequest)", "toString(...)");
      return "GeneratedJsonAdapter(KVAnimeListRequest)";
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
