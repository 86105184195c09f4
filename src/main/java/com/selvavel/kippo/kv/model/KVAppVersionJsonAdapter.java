/*
 * Converts between KVAppVersion and a JSON object with the required, non-null string properties
 * "android" and "ios", which share one String adapter. fromJson skips unknown keys and throws
 * JsonDataException on an explicit null as soon as it reads one. After the object closes, it
 * throws for the first absent property, checking "android" before "ios". toJson writes both names
 * in that order and refuses a null value.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class KVAppVersionJsonAdapter extends JsonAdapter<KVAppVersion> {

   /**
    * Index 0 is "android" and index 1 is "ios", matching the switch cases in fromJson.
    */
   @NotNull
   private final Options options;
   /**
    * Shared by both properties; the lookup name "android" is only used by Moshi to describe the
    * lookup.
    */
   @NotNull
   private final JsonAdapter<String> stringAdapter;

   public KVAppVersionJsonAdapter(@NotNull Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options options = JsonReader.Options.of(new String[]{"android", "ios"});
      Intrinsics.checkNotNullExpressionValue(options, "of(...)");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "android");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.stringAdapter = adapter;
   }

   @NotNull
   public KVAppVersion fromJson(@NotNull JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Null means the key has not been seen yet.
      String android = null;
      String ios = null;

      // The outer loop body runs once: after the inner loop empties the object, the code below
      // returns or throws.
      while(true) {
         KVAppVersion version;
         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // For an unknown key, skipping both the name and the value keeps the reader on the
               // next key.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  android = this.stringAdapter.fromJson(reader);
                  // A present but null value is an error here; a missing key is reported after the
                  // loop.
                  if (android == null) {
                     JsonDataException e = Util.unexpectedNull("android", "android", reader);
                     Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                     throw e;
                  }
                  break;
               case 1:
                  ios = this.stringAdapter.fromJson(reader);
                  if (ios == null) {
                     JsonDataException e = Util.unexpectedNull("ios", "ios", reader);
                     Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                     throw e;
                  }
            }
         }

         reader.endObject();
         // When both keys are absent, the error names "android" because it is checked first.
         if (android == null) {
            JsonDataException e = Util.missingProperty("android", "android", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
            throw e;
         } else if (ios == null) {
            JsonDataException e = Util.missingProperty("ios", "ios", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
            throw e;
         } else {
            version = new KVAppVersion(android, ios);
            return version;
         }
      }
   }

   public void toJson(@NotNull JsonWriter writer, @Nullable KVAppVersion value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null input throws; wrap with nullSafe() to allow it.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("android");
         this.stringAdapter.toJson(writer, value_.getAndroid());
         writer.name("ios");
         this.stringAdapter.toJson(writer, value_.getIos());
         writer.endObject();
      }
   }

   @NotNull
   public String toString() {
      // Names the target type in debugging output.
      String text = "GeneratedJsonAdapter(" + "KVAppVersion" + ')';
      Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
      return text;
   }
}
