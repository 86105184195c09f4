/*
 * Converts between KVAnimeListResponse values and JSON objects holding "updated" and "deleted"
 * arrays of string-keyed maps, using Moshi. The constructor builds a name index and one list
 * adapter, and both fromJson and toJson reuse that adapter for the two properties. fromJson reads
 * the object's keys in any order and skips keys it does not know. It throws JsonDataException when
 * either property is explicitly null or absent. toJson writes both names in a fixed order and
 * throws on a null value unless the adapter is wrapped with nullSafe().
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class KVAnimeListResponseJsonAdapter extends JsonAdapter<KVAnimeListResponse> {

   /**
    * Index 0 is "updated" and index 1 is "deleted"; the case numbers in fromJson depend on this
    * order.
    */
   @NotNull
   private final Options options;
   /**
    * Shared by both properties because they have the same declared type.
    */
   @NotNull
   private final JsonAdapter<List<Map<String, Object>>> listOfMapOfStringAnyAdapter;

   public KVAnimeListResponseJsonAdapter(@NotNull Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options options = JsonReader.Options.of(new String[]{"updated", "deleted"});
      Intrinsics.checkNotNullExpressionValue(options, "of(...)");
      this.options = options;
      // The empty set means no qualifier annotation is used. "updated" is only the field name
      // Moshi uses to describe this lookup; the same adapter also serves "deleted".
      JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, Types.newParameterizedType(Map.class, String.class, Object.class)), EmptySet.INSTANCE, "updated");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.listOfMapOfStringAnyAdapter = adapter;
   }

   @NotNull
   public KVAnimeListResponse fromJson(@NotNull JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      List<Map<String, Object>> updated = null;
      List<Map<String, Object>> deleted = null;

      // The outer loop body runs once: the inner loop drains the object, then the code below
      // either returns or throws.
      while(true) {
         KVAnimeListResponse response;
         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // For an unknown key, skipping both the name and the value keeps the reader aligned
               // on the next key.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // If a key repeats, the last value read wins.
                  updated = this.listOfMapOfStringAnyAdapter.fromJson(reader);
                  // An explicit JSON null is reported here as an unexpected null; a key that never
                  // appears is reported as missing after the loop.
                  if (updated == null) {
                     JsonDataException e = Util.unexpectedNull("updated", "updated", reader);
                     Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                     throw e;
                  }
                  break;
               case 1:
                  deleted = this.listOfMapOfStringAnyAdapter.fromJson(reader);
                  if (deleted == null) {
                     JsonDataException e = Util.unexpectedNull("deleted", "deleted", reader);
                     Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                     throw e;
                  }
            }
         }

         reader.endObject();
         // Presence is checked only after the whole object is read; when both keys are absent, the
         // error names "updated".
         if (updated == null) {
            JsonDataException e = Util.missingProperty("updated", "updated", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
            throw e;
         } else if (deleted == null) {
            JsonDataException e = Util.missingProperty("deleted", "deleted", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
            throw e;
         } else {
            response = new KVAnimeListResponse(updated, deleted);
            return response;
         }
      }
   }

   public void toJson(@NotNull JsonWriter writer, @Nullable KVAnimeListResponse value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null input is refused here; nullSafe() would write JSON null instead.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("updated");
         this.listOfMapOfStringAnyAdapter.toJson(writer, value_.getUpdated());
         writer.name("deleted");
         this.listOfMapOfStringAnyAdapter.toJson(writer, value_.getDeleted());
         writer.endObject();
      }
   }

   @NotNull
   public String toString() {
      // Names the target type in debugging output.
      String text = "GeneratedJsonAdapter(" + "KVAnimeListResponse" + ')';
      Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
      return text;
   }
}
