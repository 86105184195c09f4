/*
 * Converts between a JSON object and AnimeEntity.AnimeShow using Moshi. fromJson matches each name
 * against one Options table and keeps each value in a local variable. A bit mask records which of
 * the three defaultable properties (title, popularity, rating) appeared. It then builds the object
 * with the full constructor, or with a defaulting constructor that it finds by reflection and
 * caches. toJson writes all eight properties in a fixed order, and fromJson throws
 * JsonDataException when a required property is absent or explicitly null.
 */
package com.selvavel.kippo.domain.entities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.EmptySet;

import com.selvavel.kippo.domain.entities.AnimeEntity.AnimeShow;
import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class AnimeEntity_AnimeShowJsonAdapter extends JsonAdapter<AnimeShow> {
   /**
    * The array order sets the indices that selectName returns, and the case labels in fromJson
    * depend on it, so inserting a name shifts every later case.
    */
   @NotNull
   private final Options options;
   @NotNull
   private final JsonAdapter<Integer> intAdapter;
   /**
    * Both string adapters come from the same String lookup. The split only marks which properties
    * fromJson keeps when null (title, popularity, rating) and which it rejects when null.
    */
   @NotNull
   private final JsonAdapter<String> nullableStringAdapter;
   @NotNull
   private final JsonAdapter<String> stringAdapter;
   /**
    * Defaulting constructor, looked up on the first fromJson call that needs it and reused after
    * that. It is volatile so a value stored by one thread is visible to others.
    */
   @Nullable
   private volatile Constructor<AnimeShow> constructorRef;

   /**
    * Adapters are resolved once here and reused by every fromJson and toJson call on this
    * instance.
    */
   public AnimeEntity_AnimeShowJsonAdapter(@NotNull Moshi moshi) {
      super();
      Options nameOptions = Options.of(new String[]{"id", "title", "description", "image", "popularity", "rating", "genres", "airDates"});
      this.options = nameOptions;
      // Integer.TYPE asks for the adapter of primitive int. The empty annotation set means no
      // qualifier applies to any of the lookups.
      Class intType = Integer.TYPE;
      Set annotations = EmptySet.INSTANCE;
      JsonAdapter adapter = moshi.adapter(intType, annotations, "id");
      this.intAdapter = adapter;
      adapter = moshi.adapter(String.class, annotations, "title");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(String.class, annotations, "description");
      this.stringAdapter = adapter;
   }

   @Override
   @NotNull
   public AnimeShow fromJson(@NotNull JsonReader reader) {
      try {
         reader.beginObject();
         // All bits start set, and each defaultable property found clears its own bit: title
         // clears bit 1 (-3), popularity bit 4 (-17) and rating bit 5 (-33).
         int mask0 = -1;
         Integer id = null;
         String title = null;
         String description = null;
         String image = null;
         String popularity = null;
         String rating = null;
         String genres = null;
         String airDates = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // Unknown names are skipped together with their values, so extra fields in the input
            // are ignored.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.intAdapter.fromJson(reader);
               // A required value that is present but null fails here with unexpectedNull. One
               // that never appears is caught later by missingProperty.
               if (id == null) {
                  JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                  throw exception;
               }
               break;
            case 1:
               title = this.nullableStringAdapter.fromJson(reader);
               // The bit is cleared even when the value was JSON null, so an explicit null title
               // is kept instead of being replaced by the default.
               mask0 &= -3;
               break;
            case 2:
               description = this.stringAdapter.fromJson(reader);
               if (description == null) {
                  JsonDataException exception = Util.unexpectedNull("description", "description", reader);
                  throw exception;
               }
               break;
            case 3:
               image = this.stringAdapter.fromJson(reader);
               if (image == null) {
                  JsonDataException exception = Util.unexpectedNull("image", "image", reader);
                  throw exception;
               }
               break;
            case 4:
               popularity = this.nullableStringAdapter.fromJson(reader);
               mask0 &= -17;
               break;
            case 5:
               rating = this.nullableStringAdapter.fromJson(reader);
               mask0 &= -33;
               break;
            case 6:
               genres = this.stringAdapter.fromJson(reader);
               if (genres == null) {
                  JsonDataException exception = Util.unexpectedNull("genres", "genres", reader);
                  throw exception;
               }
               break;
            case 7:
               airDates = this.stringAdapter.fromJson(reader);
               if (airDates == null) {
                  JsonDataException exception = Util.unexpectedNull("airDates", "airDates", reader);
                  throw exception;
               }
            }
         }

         reader.endObject();
         // Every defaulted property was present, so the primary constructor can be used.
         if (mask0 == -51) {
            // These checks are still needed because a required property that never appeared is
            // still null and never passed the null checks in the loop.
            if (id == null) {
               JsonDataException exception = Util.missingProperty("id", "id", reader);
               throw exception;
            }

            int idValue = id;
            if (description == null) {
               JsonDataException exception = Util.missingProperty("description", "description", reader);
               throw exception;
            }

            if (image == null) {
               JsonDataException exception = Util.missingProperty("image", "image", reader);
               throw exception;
            }

            if (genres == null) {
               JsonDataException exception = Util.missingProperty("genres", "genres", reader);
               throw exception;
            }

            if (airDates == null) {
               JsonDataException exception = Util.missingProperty("airDates", "airDates", reader);
               throw exception;
            }

            AnimeShow show = new AnimeShow(idValue, title, description, image, popularity, rating, genres, airDates);
            return show;
         }

         // Otherwise fall back to the synthetic constructor that fills in defaults from the mask.
         Constructor constructor = this.constructorRef;
         // Reflection runs only while the cache is empty. The parameter list is the eight property
         // types, then the int mask, then the marker class, and a mismatch throws
         // NoSuchMethodException, which the catch rethrows.
         if (constructor == null) {
            constructor = this.constructorRef = AnimeShow.class.getDeclaredConstructor(Integer.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
         }

         // The required properties are checked before invocation, so a missing one fails with
         // missingProperty rather than inside the constructor.
         if (id == null) {
            JsonDataException exception = Util.missingProperty("id", "id", reader);
            throw exception;
         }

         if (description == null) {
            JsonDataException exception = Util.missingProperty("description", "description", reader);
            throw exception;
         }

         if (image == null) {
            JsonDataException exception = Util.missingProperty("image", "image", reader);
            throw exception;
         }

         if (genres == null) {
            JsonDataException exception = Util.missingProperty("genres", "genres", reader);
            throw exception;
         }

         if (airDates == null) {
            JsonDataException exception = Util.missingProperty("airDates", "airDates", reader);
            throw exception;
         }

         // Bits still set in mask0 tell the constructor to use the declared default for those
         // parameters, so the null passed for an absent title, popularity or rating is not kept.
         // The trailing null fills the marker parameter.
         AnimeShow show = (AnimeShow)constructor.newInstance(id, title, description, image, popularity, rating, genres, airDates, mask0, null);
         return show;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable AnimeShow value_) throws IOException {
      // A null value is not written as JSON null. Callers must wrap this adapter with nullSafe
      // instead.
      if (value_ == null) {
         String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
         throw new NullPointerException(message);
      } else {
         // All properties are written in the same order as the Options table, and the nullable
         // ones are handed to their adapter even when null.
         writer.beginObject();
         writer.name("id");
         // The primitive id is boxed to match the adapter's Integer type.
         this.intAdapter.toJson(writer, Integer.valueOf(value_.getId()));
         writer.name("title");
         this.nullableStringAdapter.toJson(writer, value_.getTitle());
         writer.name("description");
         this.stringAdapter.toJson(writer, value_.getDescription());
         writer.name("image");
         this.stringAdapter.toJson(writer, value_.getImage());
         writer.name("popularity");
         this.nullableStringAdapter.toJson(writer, value_.getPopularity());
         writer.name("rating");
         this.nullableStringAdapter.toJson(writer, value_.getRating());
         writer.name("genres");
         this.stringAdapter.toJson(writer, value_.getGenres());
         writer.name("airDates");
         this.stringAdapter.toJson(writer, value_.getAirDates());
         writer.endObject();
      }
   }

   @Override
   @NotNull
   public String toString() {
      byte capacity = 40;
      // Produces the label GeneratedJsonAdapter(AnimeEntity.AnimeShow), and the builder grows past
      // its initial capacity as needed.
      StringBuilder builder = (new StringBuilder(capacity)).append("GeneratedJsonAdapter");
      builder.append('(');
      builder.append("AnimeEntity.AnimeShow");
      builder.append(')');
      String result = builder.toString();
      return result;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
