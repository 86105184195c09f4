/*
 * Converts a KVAnimeCharacter to and from a JSON object with the keys "id", "name", "show" and
 * "image". The Moshi instance supplies a long adapter, a String adapter shared by "name" and
 * "image", and a KVAnimeShowDetail adapter for the nested "show" object. fromJson walks the
 * object, keeps the last value seen for each known key and skips all others. It then requires all
 * four keys to be present before calling the constructor, and a JSON null for any of them is an
 * error. toJson writes the four keys in the same order.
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
 * @see KVAnimeCharacter
 */
public final class KVAnimeCharacterJsonAdapter extends JsonAdapter<KVAnimeCharacter> {
   @NotNull
   private final JsonReader.Options options;

   @NotNull
   private final JsonAdapter<Long> longAdapter;

   @NotNull
   private final JsonAdapter<String> stringAdapter;

   @NotNull
   private final JsonAdapter<KVAnimeShowDetail> kVAnimeShowDetailAdapter;

   public KVAnimeCharacterJsonAdapter(@NotNull Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Option order fixes the case numbers in fromJson: 0 id, 1 name, 2 show, 3 image.
      var jsonOptions = JsonReader.Options.of("id", "name", "show", "image");
      Intrinsics.checkNotNullExpressionValue(jsonOptions, "of(...)");
      this.options = jsonOptions;
      // The primitive long adapter matches getId, whose value toJson boxes with Long.valueOf
      // before writing.
      JsonAdapter<Long> jsonAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter, "adapter(...)");
      this.longAdapter = jsonAdapter;
      JsonAdapter<String> jsonAdapter2 = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter2, "adapter(...)");
      this.stringAdapter = jsonAdapter2;
      // The nested "show" object is parsed by whatever adapter Moshi supplies for
      // KVAnimeShowDetail, so that adapter's own rules on missing or null keys apply inside it.
      JsonAdapter<KVAnimeShowDetail> jsonAdapter3 = moshi.adapter(KVAnimeShowDetail.class, EmptySet.INSTANCE, "show");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter3, "adapter(...)");
      this.kVAnimeShowDetailAdapter = jsonAdapter3;
   }

   @Override
   @NotNull
   public KVAnimeCharacter fromJson(@NotNull JsonReader reader) {
      // The try and rethrow pair lets an IOException from the reader escape fromJson, which
      // declares no checked exception, as itself.
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each holder stays null until its key is read, so a null left after the loop marks an
         // absent key.
         Long l = null;
         String str = null;
         KVAnimeShowDetail kVAnimeShowDetail = null;
         String str2 = null;
         while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
               switch (selectName) {
                  case 0:
                     l = this.longAdapter.fromJson(reader);
                     if (l == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("id", "id", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                        throw unexpectedNull;
                     }
                     break;
                  case 1:
                     str = this.stringAdapter.fromJson(reader);
                     if (str == null) {
                        JsonDataException unexpectedNull2 = Util.unexpectedNull("name", "name", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");
                        throw unexpectedNull2;
                     }
                     break;
                  case 2:
                     kVAnimeShowDetail = this.kVAnimeShowDetailAdapter.fromJson(reader);
                     // A JSON null for "show" fails here instead of being passed on; for example,
                     // {"id":1,"show":null} throws on "show" before "image" is read.
                     if (kVAnimeShowDetail == null) {
                        JsonDataException unexpectedNull3 = Util.unexpectedNull("show", "show", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(...)");
                        throw unexpectedNull3;
                     }
                     break;
                  case 3:
                     str2 = this.stringAdapter.fromJson(reader);
                     if (str2 == null) {
                        JsonDataException unexpectedNull4 = Util.unexpectedNull("image", "image", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull4, "unexpectedNull(...)");
                        throw unexpectedNull4;
                     }
                     break;
               }
            } else {
               // The name and its value are skipped together, so the next loop pass starts at a
               // key.
               reader.skipName();
               reader.skipValue();
            }
         }
         reader.endObject();
         // Checks run in the order id, name, show, image, so the first absent key in that order is
         // the one reported; for example, {"id":3,"name":"a"} throws for show.
         if (l == null) {
            JsonDataException missingProperty = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
            throw missingProperty;
         }
         long longValue = l.longValue();
         if (str == null) {
            JsonDataException missingProperty2 = Util.missingProperty("name", "name", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
            throw missingProperty2;
         } else if (kVAnimeShowDetail == null) {
            JsonDataException missingProperty3 = Util.missingProperty("show", "show", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(...)");
            throw missingProperty3;
         } else if (str2 != null) {
            return new KVAnimeCharacter(longValue, str, kVAnimeShowDetail, str2);
         } else {
            JsonDataException missingProperty4 = Util.missingProperty("image", "image", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty4, "missingProperty(...)");
            throw missingProperty4;
         }
      } catch (Throwable th) {
         // rethrow never returns; the throw only tells the compiler this branch ends.
         throw rethrow(th);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable KVAnimeCharacter value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null character is rejected outright, so toJson never writes a JSON null for the whole
      // object.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("id");
      this.longAdapter.toJson(writer, Long.valueOf(value_.getId()));
      writer.name("name");
      this.stringAdapter.toJson(writer, value_.getName());
      writer.name("show");
      this.kVAnimeShowDetailAdapter.toJson(writer, value_.getShow());
      writer.name("image");
      this.stringAdapter.toJson(writer, value_.getImage());
      writer.endObject();
   }

   @Override
   @NotNull
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(KVAnimeCharacter)", "toString(...)");
      return "GeneratedJsonAdapter(KVAnimeCharacter)";
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
