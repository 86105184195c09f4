/*
 * Converts a KVAnimeCardUpsertResponse to and from a JSON object with the keys "user_id",
 * "anime_list", "status" and "error". A long adapter, a KVAnimeListResponse adapter and one String
 * adapter, all taken from the Moshi instance, carry the values, and the String adapter serves both
 * "status" and "error". fromJson gathers the four values while walking the object and skips keys
 * it does not know. It then checks that each key was present before building the response, so all
 * four, "error" included, are required and may not be null. toJson writes the keys in the same
 * order.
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
 * @see KVAnimeCardUpsertResponse
 */
public final class KVAnimeCardUpsertResponseJsonAdapter extends JsonAdapter<KVAnimeCardUpsertResponse> {
   @NotNull
   private final JsonReader.Options options;

   @NotNull
   private final JsonAdapter<Long> longAdapter;

   @NotNull
   private final JsonAdapter<KVAnimeListResponse> kVAnimeListResponseAdapter;

   @NotNull
   private final JsonAdapter<String> stringAdapter;

   public KVAnimeCardUpsertResponseJsonAdapter(@NotNull Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The switch in fromJson uses the index of each name here: 0 user_id, 1 anime_list, 2
      // status, 3 error.
      var jsonOptions = JsonReader.Options.of("user_id", "anime_list", "status", "error");
      Intrinsics.checkNotNullExpressionValue(jsonOptions, "of(...)");
      this.options = jsonOptions;
      JsonAdapter<Long> jsonAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "userId");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter, "adapter(...)");
      this.longAdapter = jsonAdapter;
      JsonAdapter<KVAnimeListResponse> jsonAdapter2 = moshi.adapter(KVAnimeListResponse.class, EmptySet.INSTANCE, "animeList");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter2, "adapter(...)");
      this.kVAnimeListResponseAdapter = jsonAdapter2;
      // The adapter is requested under the name "status" but is also used for "error", since both
      // fields are Strings.
      JsonAdapter<String> jsonAdapter3 = moshi.adapter(String.class, EmptySet.INSTANCE, "status");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter3, "adapter(...)");
      this.stringAdapter = jsonAdapter3;
   }

   @Override
   @NotNull
   public KVAnimeCardUpsertResponse fromJson(@NotNull JsonReader reader) {
      // The try block lets a checked IOException from the reader leave fromJson, which declares
      // none, through rethrow without being wrapped.
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // A null left in any of these after the loop means the key never appeared; a repeated key
         // overwrites the earlier value.
         Long l = null;
         KVAnimeListResponse user = null;
         String str = null;
         String str2 = null;
         while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
               switch (selectName) {
                  case 0:
                     l = this.longAdapter.fromJson(reader);
                     if (l == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("userId", "user_id", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                        throw unexpectedNull;
                     }
                     break;
                  case 1:
                     user = this.kVAnimeListResponseAdapter.fromJson(reader);
                     if (user == null) {
                        JsonDataException unexpectedNull2 = Util.unexpectedNull("animeList", "anime_list", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");
                        throw unexpectedNull2;
                     }
                     break;
                  case 2:
                     str = this.stringAdapter.fromJson(reader);
                     // An explicit JSON null for status throws here, naming both the property and
                     // the JSON key, before the rest of the object is read.
                     if (str == null) {
                        JsonDataException unexpectedNull3 = Util.unexpectedNull("status", "status", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(...)");
                        throw unexpectedNull3;
                     }
                     break;
                  case 3:
                     str2 = this.stringAdapter.fromJson(reader);
                     if (str2 == null) {
                        JsonDataException unexpectedNull4 = Util.unexpectedNull("error", "error", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull4, "unexpectedNull(...)");
                        throw unexpectedNull4;
                     }
                     break;
               }
            } else {
               // A key outside the options is dropped together with its value; skipping just the
               // name would misalign the reader.
               reader.skipName();
               reader.skipValue();
            }
         }
         reader.endObject();
         // The presence checks run only after endObject, in the order userId, animeList, status,
         // error. A response such as {"user_id":1,"anime_list":{...},"status":"ok"} passes three
         // checks and throws missingProperty for error.
         if (l == null) {
            JsonDataException missingProperty = Util.missingProperty("userId", "user_id", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
            throw missingProperty;
         }
         // l cannot be null here, because the null case threw just above.
         long longValue = l.longValue();
         if (user == null) {
            JsonDataException missingProperty2 = Util.missingProperty("animeList", "anime_list", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
            throw missingProperty2;
         } else if (str == null) {
            JsonDataException missingProperty3 = Util.missingProperty("status", "status", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(...)");
            throw missingProperty3;
         } else if (str2 != null) {
            return new KVAnimeCardUpsertResponse(longValue, user, str, str2);
         } else {
            JsonDataException missingProperty4 = Util.missingProperty("error", "error", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty4, "missingProperty(...)");
            throw missingProperty4;
         }
      } catch (Throwable th) {
         // rethrow does not return; writing throw in front lets the compiler treat this branch as
         // ending.
         throw rethrow(th);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable KVAnimeCardUpsertResponse value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Only a null response is rejected here; the field values go to their adapters as they are.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("user_id");
      this.longAdapter.toJson(writer, Long.valueOf(value_.getUserId()));
      writer.name("anime_list");
      this.kVAnimeListResponseAdapter.toJson(writer, value_.getAnimeList());
      writer.name("status");
      this.stringAdapter.toJson(writer, value_.getStatus());
      writer.name("error");
      this.stringAdapter.toJson(writer, value_.getError());
      writer.endObject();
   }

   @Override
   @NotNull
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(KVAnimeCardUpsertResponse)", "toString(...)");
      return "GeneratedJsonAdapter(KVAnimeCardUpsertResponse)";
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
