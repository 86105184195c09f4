/*
 * Converts a KVAddress to and from a JSON object with the keys "city" and "country", reading and
 * writing both through one String adapter taken from the Moshi instance. fromJson matches each key
 * against the prepared options and skips any other key together with its value. A key that is
 * absent or null leaves that field null, and a repeated key keeps its last value. toJson writes
 * both keys in a fixed order and rejects a null address.
 */
package com.selvavel.kippo.kv.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @see KVAddress
 */
public final class KVAddressJsonAdapter extends JsonAdapter<KVAddress> {

   @NotNull
   private final JsonReader.Options options;

   @NotNull
   private final JsonAdapter<String> nullableStringAdapter;
   
   public KVAddressJsonAdapter(@NotNull Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Option indices follow this argument order, so 0 is "city" and 1 is "country"; the switch
      // in fromJson depends on that order.
      JsonReader.Options of = JsonReader.Options.of("city", "country");
      Intrinsics.checkNotNullExpressionValue(of, "of(...)");
      this.options = of;
      JsonAdapter<String> jsonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "city");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter, "adapter(...)");
      this.nullableStringAdapter = jsonAdapter;
   }

   @Override
   @NotNull
   public KVAddress fromJson(@NotNull JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String str = null;
      String str2 = null;
      while (reader.hasNext()) {
         int selectName = reader.selectName(this.options);
         // selectName returns -1 for a name outside the options; both the name and its whole value
         // must then be skipped, or the value would be read as the next key.
         if (selectName != -1) {
            switch (selectName) {
               case 0:
                  str = this.nullableStringAdapter.fromJson(reader);
                  // continue here and break below both lead to the next loop pass, since nothing
                  // follows the switch inside the loop.
                  continue;
               case 1:
                  str2 = this.nullableStringAdapter.fromJson(reader);
                  break;
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }
      reader.endObject();
      return new KVAddress(str, str2 );
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable KVAddress value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("city");
      this.nullableStringAdapter.toJson(writer, value_.getCity());
      writer.name("country");
      this.nullableStringAdapter.toJson(writer, value_.getCountry());
      writer.endObject();
   }

   @Override
   @NotNull
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(KVAddress)", "toString(...)");
      return "GeneratedJsonAdapter(KVAddress)";
   }
}
