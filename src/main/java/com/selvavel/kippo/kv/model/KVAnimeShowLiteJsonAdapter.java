/*
 * Converts between KVAnimeShowLite and JSON objects in which "id", "title" and "image" are all
 * required and non-null. id goes through a Moshi adapter looked up for primitive long and is boxed
 * or unboxed at the edges, while title and image share one String adapter. fromJson skips unknown
 * keys and throws JsonDataException on an explicit null as soon as it reads one. After the object
 * closes, it throws for the first absent property in the order id, title, image. toJson writes the
 * three names in that same order.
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

public final class KVAnimeShowLiteJsonAdapter extends JsonAdapter<KVAnimeShowLite> {

   /**
    * The index order id, title, image matches cases 0, 1 and 2 in fromJson.
    */
   @NotNull
   private final Options options;
   @NotNull
   private final JsonAdapter<Long> longAdapter;
   @NotNull
   private final JsonAdapter<String> stringAdapter;

   public KVAnimeShowLiteJsonAdapter(@NotNull Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options options = JsonReader.Options.of(new String[]{"id", "title", "image"});
      Intrinsics.checkNotNullExpressionValue(options, "of(...)");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.longAdapter = adapter;
      adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.stringAdapter = adapter;
   }

   @NotNull
   public KVAnimeShowLite fromJson(@NotNull JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Boxed so that null can mean the key has not been seen yet.
      Long id = null;
      String title = null;
      String image = null;

      while(true) {
         KVAnimeShowLite lite;
         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // For an unknown key, both the name and the value are skipped so the next
               // selectName starts at a key.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  id = this.longAdapter.fromJson(reader);
                  // Rejects a value that is present but null; absence is checked separately after
                  // the loop.
                  if (id == null) {
                     JsonDataException e = Util.unexpectedNull("id", "id", reader);
                     Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                     throw e;
                  }
                  break;
               case 1:
                  // A repeated key overwrites the earlier value.
                  title = this.stringAdapter.fromJson(reader);
                  if (title == null) {
                     JsonDataException e = Util.unexpectedNull("title", "title", reader);
                     Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                     throw e;
                  }
                  break;
               case 2:
                  image = this.stringAdapter.fromJson(reader);
                  if (image == null) {
                     JsonDataException e = Util.unexpectedNull("image", "image", reader);
                     Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                     throw e;
                  }
            }
         }

         reader.endObject();
         // The checks run in the order id, title, image, so when all three are absent the error
         // names id.
         if (id == null) {
            JsonDataException e = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
            throw e;
         } else {
            // Unboxing cannot fail here because id was checked for null just above.
            long idValue = id;
            if (title == null) {
               JsonDataException e = Util.missingProperty("title", "title", reader);
               Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
               throw e;
            } else if (image == null) {
               JsonDataException e = Util.missingProperty("image", "image", reader);
               Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
               throw e;
            } else {
               lite = new KVAnimeShowLite(idValue, title, image);
               return lite;
            }
         }
      }
   }

   public void toJson(@NotNull JsonWriter writer, @Nullable KVAnimeShowLite value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null input throws; wrap with nullSafe() to allow it.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         // The primitive id is boxed to fit the adapter's generic signature.
         this.longAdapter.toJson(writer, Long.valueOf(value_.getId()));
         writer.name("title");
         this.stringAdapter.toJson(writer, value_.getTitle());
         writer.name("image");
         this.stringAdapter.toJson(writer, value_.getImage());
         writer.endObject();
      }
   }

   @NotNull
   public String toString() {
      // Names the target type in debugging output.
      String text = "GeneratedJsonAdapter(" + "KVAnimeShowLite" + ')';
      Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
      return text;
   }
}
