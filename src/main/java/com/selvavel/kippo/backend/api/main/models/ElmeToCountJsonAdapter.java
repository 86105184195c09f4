/*
 * Converts ElmeToCount objects to and from JSON objects with the keys count and photos. It uses a
 * Moshi Integer adapter and a List<String> adapter, both obtained once in the constructor.
 * fromJson records which keys appeared in a bit mask. When either key is absent, it builds the
 * object through a reflectively looked-up constructor that is cached in a volatile field. toJson
 * writes both keys in a fixed order.
 */
package com.selvavel.kippo.backend.api.main.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

/**
 * Adapter for ElmeToCount. Both count and photos are optional and may be null, so this adapter
 * has no missingProperty check.
 */
public final class ElmeToCountJsonAdapter extends JsonAdapter<ElmeToCount> {
   @NotNull
   public final JsonReader.Options options;
   @NotNull
   public final JsonAdapter<Integer> integerAdapter;
   @NotNull
   public final JsonAdapter<List<String>> listOfStringAdapter;
   @Nullable
   public volatile Constructor<ElmeToCount> constructor;

   public ElmeToCountJsonAdapter(@NotNull Moshi moshi) {
      super();
      // The option order fixes the indices selectName returns: 0 for count, 1 for photos and -1
      // for any other key.
      this.options = JsonReader.Options.of("count", "photos");
      this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "count");
      this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "photos");
   }

   @Override
   @NotNull
   public ElmeToCount fromJson(@NotNull JsonReader reader) throws IOException {
      reader.beginObject();
      // Every bit starts set and reading a key clears its bit; any bit still set at the end tells
      // the defaults constructor to use that parameter's default.
      int mask = -1;
      Integer count = null;
      List<String> photos = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // An unknown key is skipped together with its whole value, so extra fields in the
            // input are ignored.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               count = this.integerAdapter.fromJson(reader);
               // The bit is cleared even when the value read is JSON null, so an explicit null
               // replaces the default with null; for example -1 & -2 = -2.
               mask &= -2;
               break;
            case 1:
               photos = this.listOfStringAdapter.fromJson(reader);
               mask &= -3;
         }
      }

      reader.endObject();
      // Both optional fields were read, so the primary constructor can be used.
      if (mask == -4) {
         return new ElmeToCount(count, photos);
      } else {
         // Missing fields take their defaults through the synthetic constructor.
         try {
            Constructor<ElmeToCount> localConstructor = this.constructor;
            if (localConstructor == null) {
               // The lookup result is stored so later calls skip reflection; the parameters are
               // the two properties, then the int mask, then the marker type.
               localConstructor = ElmeToCount.class.getDeclaredConstructor(Integer.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructor = localConstructor;
            }

            // The trailing null only fills the marker parameter that sets this constructor's
            // signature apart from the public one.
            return localConstructor.newInstance(count, photos, mask, null);
         } catch (ReflectiveOperationException e) {
            throw rethrow(e);
         }
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable ElmeToCount value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("count");
         this.integerAdapter.toJson(writer, value.count);
         writer.name("photos");
         this.listOfStringAdapter.toJson(writer, value.photos);
         writer.endObject();
      }
   }

   @Override
   @NotNull
   public String toString() {
      return "GeneratedJsonAdapter(ElmeToCount)";
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
