/*
 * Converts a KVAnimeCardUpsertRequest to and from a JSON object with the keys "user_id",
 * "anime_list" and "is_dry_run", passing each value to a long, KVAnimeListRequest or boolean
 * adapter taken from the Moshi instance. fromJson collects the three values while walking the
 * object and skips unknown keys. It builds the request only after the object is closed and all
 * three keys were found. An explicit JSON null for any of them fails at once, and an absent key
 * fails after the walk. toJson writes all three keys in the same order.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

/**
 * @see KVAnimeCardUpsertRequest
 */
public final class KVAnimeCardUpsertRequestJsonAdapter extends JsonAdapter<KVAnimeCardUpsertRequest> {
   @NotNull
   private final JsonReader.Options options;

   @NotNull
   private final JsonAdapter<Long> longAdapter;

   @NotNull
   private final JsonAdapter<KVAnimeListRequest> kVAnimeListRequestAdapter;

   @NotNull
   private final JsonAdapter<Boolean> booleanAdapter;

   public KVAnimeCardUpsertRequestJsonAdapter(@NotNull Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Indices 0, 1 and 2 of these options select the cases of the switch in fromJson, so
      // reordering the names here means reordering the cases too.
      var jsonOptions = JsonReader.Options.of("user_id", "anime_list", "is_dry_run");
      Intrinsics.checkNotNullExpressionValue(jsonOptions, "of(...)");
      this.options = jsonOptions;
      // Long.TYPE asks for the primitive long adapter, matching the primitive userId that toJson
      // boxes with Long.valueOf.
      JsonAdapter<Long> jsonAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "userId");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter, "adapter(...)");
      this.longAdapter = jsonAdapter;
      JsonAdapter<KVAnimeListRequest> jsonAdapter2 = moshi.adapter(KVAnimeListRequest.class, EmptySet.INSTANCE, "animeList");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter2, "adapter(...)");
      this.kVAnimeListRequestAdapter = jsonAdapter2;
      JsonAdapter<Boolean> jsonAdapter3 = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isDryRun");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter3, "adapter(...)");
      this.booleanAdapter = jsonAdapter3;
   }

   @Override
   @NotNull
   public KVAnimeCardUpsertRequest fromJson(@NotNull JsonReader reader) {
      // The whole body sits in a try block so that an IOException from the reader, which fromJson
      // does not declare, still leaves the method unchanged through rethrow. JsonDataException and
      // other throwables pass through the same way.
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each local stays null until its key is read, so null after the loop means the key never
         // appeared; a key seen twice keeps its last value.
         Long l = null;
         KVAnimeListRequest user = null;
         Boolean bool = null;
         while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
               switch (selectName) {
                  case 0:
                     l = this.longAdapter.fromJson(reader);
                     // A JSON null here throws straight away; for example, {"user_id":null,...}
                     // fails on that key before any later key is read.
                     if (l == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("userId", "user_id", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                        throw unexpectedNull;
                     }
                     break;
                  case 1:
                     user = this.kVAnimeListRequestAdapter.fromJson(reader);
                     if (user == null) {
                        JsonDataException unexpectedNull2 = Util.unexpectedNull("animeList", "anime_list", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");
                        throw unexpectedNull2;
                     }
                     break;
                  case 2:
                     bool = this.booleanAdapter.fromJson(reader);
                     if (bool == null) {
                        JsonDataException unexpectedNull3 = Util.unexpectedNull("isDryRun", "is_dry_run", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(...)");
                        throw unexpectedNull3;
                     }
                     break;
               }
            } else {
               // Both calls are needed, because skipping only the name would leave its value to be
               // read as the next key.
               reader.skipName();
               reader.skipValue();
            }
         }
         reader.endObject();
         // Missing keys are reported in the order userId, animeList, isDryRun. For example,
         // {"user_id":7} passes the first check and throws missingProperty for animeList.
         if (l == null) {
            JsonDataException missingProperty = Util.missingProperty("userId", "user_id", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
            throw missingProperty;
         }
         long longValue = l.longValue();
         if (user == null) {
            JsonDataException missingProperty2 = Util.missingProperty("animeList", "anime_list", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
            throw missingProperty2;
         } else if (bool != null) {
            return new KVAnimeCardUpsertRequest(longValue, user, bool.booleanValue());
         } else {
            JsonDataException missingProperty3 = Util.missingProperty("isDryRun", "is_dry_run", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(...)");
            throw missingProperty3;
         }
      } catch (Throwable th) {
         // rethrow never returns; the throw in front of it only lets the compiler see that this
         // branch ends.
         throw rethrow(th);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable KVAnimeCardUpsertRequest value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("user_id");
      this.longAdapter.toJson(writer, Long.valueOf(value_.getUserId()));
      writer.name("anime_list");
      this.kVAnimeListRequestAdapter.toJson(writer, value_.getAnimeList());
      writer.name("is_dry_run");
      this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.isDryRun()));
      writer.endObject();
   }

   @Override
   @NotNull
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(KVAnimeCardUpsertRequest)", "toString(...)");
      return "GeneratedJsonAdapter(KVAnimeCardUpsertRequest)";
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
