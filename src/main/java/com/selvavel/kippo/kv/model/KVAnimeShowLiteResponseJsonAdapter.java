/*
 * Converts between KVAnimeShowLiteResponse and JSON objects with "shows", "favorite_character",
 * "error" and "show_type". Only "shows" is required and non-null. "favorite_character" and "error"
 * may be null or absent, and then become null. "show_type" is the one property tracked in the int
 * mask. When "show_type" appeared, fromJson calls the four-argument constructor; otherwise it uses
 * a reflective constructor that also takes the mask and a marker, looked up once and cached in a
 * volatile field. Because fromJson declares no checked exceptions, any throwable, IOException
 * included, is rethrown unchanged through sneakyThrow. toJson writes all four names in a fixed
 * order.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class KVAnimeShowLiteResponseJsonAdapter extends JsonAdapter<KVAnimeShowLiteResponse> {

   /**
    * The index order matches cases 0 to 3 in fromJson; case 3 also clears bit 3 of the mask.
    */
   @NotNull
   private final Options options;
   /**
    * List elements are read and written through whatever adapter this Moshi instance supplies for
    * KVAnimeShowLite.
    */
   @NotNull
   private final JsonAdapter<List<KVAnimeShowLite>> listOfKVAnimeShowLiteAdapter;
   @NotNull
   private final JsonAdapter<KVAnimeCharacter> nullableKVAnimeCharacterAdapter;
   @NotNull
   private final JsonAdapter<String> nullableStringAdapter;
   @NotNull
   private final JsonAdapter<KVAnimeTypeDef> nullableKVAnimeTypeDefAdapter;
   /**
    * Holds the cached reflective constructor for the path where "show_type" is absent; a race
    * between threads at most repeats the lookup.
    */
   @Nullable
   private volatile Constructor<KVAnimeShowLiteResponse> constructorRef;

   public KVAnimeShowLiteResponseJsonAdapter(@NotNull Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options options = JsonReader.Options.of(new String[]{"shows", "favorite_character", "error", "show_type"});
      Intrinsics.checkNotNullExpressionValue(options, "of(...)");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, KVAnimeShowLite.class), EmptySet.INSTANCE, "shows");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.listOfKVAnimeShowLiteAdapter = adapter;
      adapter = moshi.adapter(KVAnimeCharacter.class, EmptySet.INSTANCE, "favoriteCharacter");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableKVAnimeCharacterAdapter = adapter;
      adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "error");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(KVAnimeTypeDef.class, EmptySet.INSTANCE, "showType");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableKVAnimeTypeDefAdapter = adapter;
   }

   @NotNull
   public KVAnimeShowLiteResponse fromJson(@NotNull JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Only "show_type" has a default; its bit stays set while it is absent.
         int mask = -1;
         // For shows, null means the key has not been seen yet; the other three stay null when
         // absent.
         List<KVAnimeShowLite> shows = null;
         KVAnimeCharacter favoriteCharacter = null;
         String error = null;
         KVAnimeTypeDef showType = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  shows = this.listOfKVAnimeShowLiteAdapter.fromJson(reader);
                  // An explicit null for "shows" fails at once; the two nullable properties below
                  // accept null.
                  if (shows == null) {
                     JsonDataException e = Util.unexpectedNull("shows", "shows", reader);
                     Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                     throw e;
                  }
                  break;
               case 1:
                  favoriteCharacter = this.nullableKVAnimeCharacterAdapter.fromJson(reader);
                  break;
               case 2:
                  error = this.nullableStringAdapter.fromJson(reader);
                  break;
               case 3:
                  showType = this.nullableKVAnimeTypeDefAdapter.fromJson(reader);
                  // -9 is ~8, so this clears bit 3, the position of showType among the constructor
                  // parameters.
                  mask &= -9;
            }
         }

         reader.endObject();
         // Bit 3 is the only bit ever cleared, so mask is -9 exactly when "show_type" appeared,
         // even with a null value, and -1 otherwise.
         if (mask == -9) {
            // The required "shows" is checked on both paths before any constructor runs.
            if (shows == null) {
               JsonDataException e = Util.missingProperty("shows", "shows", reader);
               Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
               throw e;
            } else {
               return new KVAnimeShowLiteResponse(shows, favoriteCharacter, error, showType);
            }
         } else {
            // Reads the volatile field once into a local so the check and the use see the same
            // value.
            Constructor<KVAnimeShowLiteResponse> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The four property types come first, then the int mask and Moshi's marker class,
               // matching the args array filled below.
               Class[] parameterTypes = new Class[]{List.class, KVAnimeCharacter.class, String.class, KVAnimeTypeDef.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               localConstructor = KVAnimeShowLiteResponse.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "also(...)");
            }

            Object[] args = new Object[6];
            if (shows == null) {
               JsonDataException e = Util.missingProperty("shows", "shows", reader);
               Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
               throw e;
            } else {
               args[0] = shows;
               args[1] = favoriteCharacter;
               args[2] = error;
               args[3] = showType;
               // mask is always -1 on this path because only bit 3 is ever cleared.
               args[4] = mask;
               args[5] = null;
               // Exceptions thrown inside the constructor arrive wrapped in
               // InvocationTargetException.
               Object instance = localConstructor.newInstance(args);
               Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
               return (KVAnimeShowLiteResponse)instance;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void toJson(@NotNull JsonWriter writer, @Nullable KVAnimeShowLiteResponse value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         // Null input throws; nullSafe() would write JSON null instead.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("shows");
         this.listOfKVAnimeShowLiteAdapter.toJson(writer, value_.getShows());
         // A null character, error or show type is still handed to its adapter; whether the name
         // then appears depends on the writer's serializeNulls setting.
         writer.name("favorite_character");
         this.nullableKVAnimeCharacterAdapter.toJson(writer, value_.getFavoriteCharacter());
         writer.name("error");
         this.nullableStringAdapter.toJson(writer, value_.getError());
         writer.name("show_type");
         this.nullableKVAnimeTypeDefAdapter.toJson(writer, value_.getShowType());
         writer.endObject();
      }
   }

   @NotNull
   public String toString() {
      String text = "GeneratedJsonAdapter(" + "KVAnimeShowLiteResponse" + ')';
      Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
      return text;
   }

   // Rethrows any throwable, including checked I/O and reflection exceptions, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The erased cast rethrows the original object; the return type exists only so callers can
      // write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
