/*
 * Reads and writes KVAnimeShowDetail as a JSON object with eight optional, nullable properties:
 * one Long and seven Strings, with JSON "air_dates" mapped to airDates. fromJson clears one bit of
 * an int mask for each property it meets. When all eight appear it calls the plain constructor.
 * Otherwise it passes the mask to a reflective constructor that also takes a marker, which is
 * looked up once and cached. Null values never raise errors here, and any failure, including
 * checked reflection exceptions, is rethrown unchanged through sneakyThrow. toJson writes all
 * eight names in declaration order.
 */
package com.selvavel.kippo.kv.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

@SourceDebugExtension({"SMAP\nKVAnimeShowDetailJsonAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KVAnimeShowDetailJsonAdapter.kt\ncom/covalent/kippo/kv/model/KVAnimeShowDetailJsonAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,162:1\n1#2:163\n*E\n"})
public final class KVAnimeShowDetailJsonAdapter extends JsonAdapter<KVAnimeShowDetail> {
   // Indices 0 to 7 match both the switch cases in fromJson and the bit positions cleared in the
   // mask.
   @NotNull
   private final Options options;
   // Looked up for the boxed Long, so a JSON null yields null instead of an error.
   @NotNull
   private final JsonAdapter<Long> nullableLongAdapter;
   @NotNull
   private final JsonAdapter<String> nullableStringAdapter;
   // Holds the cached reflective constructor. It is volatile so a value stored by one thread is
   // seen by others; two threads racing here both store an equivalent constructor.
   @Nullable
   private volatile Constructor<KVAnimeShowDetail> constructorRef;

   public KVAnimeShowDetailJsonAdapter(@NotNull Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options options = JsonReader.Options.of(new String[]{"id", "title", "description", "image", "popularity", "rating", "genres", "air_dates"});
      Intrinsics.checkNotNullExpressionValue(options, "of(...)");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableLongAdapter = adapter;
      adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableStringAdapter = adapter;
   }

   @NotNull
   public KVAnimeShowDetail fromJson(@NotNull JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each property read clears its bit; bits still set mark properties left to their defaults.
         int mask = -1;
         Long id = null;
         String title = null;
         String description = null;
         String image = null;
         String popularity = null;
         String rating = null;
         String genres = null;
         String airDates = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  id = this.nullableLongAdapter.fromJson(reader);
                  // -2 is ~1, so this clears bit 0, and each case n below clears bit n the same
                  // way. After reading id and title, mask is -1 & -2 & -3 = -4.
                  mask &= -2;
                  break;
               case 1:
                  title = this.nullableStringAdapter.fromJson(reader);
                  mask &= -3;
                  break;
               case 2:
                  description = this.nullableStringAdapter.fromJson(reader);
                  mask &= -5;
                  break;
               case 3:
                  image = this.nullableStringAdapter.fromJson(reader);
                  mask &= -9;
                  break;
               case 4:
                  popularity = this.nullableStringAdapter.fromJson(reader);
                  mask &= -17;
                  break;
               case 5:
                  rating = this.nullableStringAdapter.fromJson(reader);
                  mask &= -33;
                  break;
               case 6:
                  genres = this.nullableStringAdapter.fromJson(reader);
                  mask &= -65;
                  break;
               case 7:
                  airDates = this.nullableStringAdapter.fromJson(reader);
                  mask &= -129;
            }
         }

         reader.endObject();
         // -256 has exactly the low eight bits clear, meaning every key appeared, even if some
         // held null. If only "image" (bit 3) is missing, mask is -256 + 8 = -248 and the
         // reflective path runs.
         if (mask == -256) {
            return new KVAnimeShowDetail(id, title, description, image, popularity, rating, genres, airDates);
         } else {
            // Reads the volatile field once into a local so the null check and the later use see
            // the same value.
            Constructor<KVAnimeShowDetail> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The eight property types come first, then the int mask and Moshi's marker class,
               // matching the args array below.
               Class[] parameterTypes = new Class[]{Long.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               localConstructor = KVAnimeShowDetail.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "also(...)");
            }

            // The trailing null fills the marker parameter; the mask tells the constructor which
            // properties were absent.
            Object[] args = new Object[]{id, title, description, image, popularity, rating, genres, airDates, mask, null};
            // Exceptions thrown inside the constructor arrive wrapped in InvocationTargetException
            // and propagate in that form.
            Object instance = localConstructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return (KVAnimeShowDetail)instance;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void toJson(@NotNull JsonWriter writer, @Nullable KVAnimeShowDetail value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         // Null properties are passed to the adapter too; whether they appear as JSON null or are
         // dropped depends on the writer's serializeNulls setting.
         writer.name("id");
         this.nullableLongAdapter.toJson(writer, value_.getId());
         writer.name("title");
         this.nullableStringAdapter.toJson(writer, value_.getTitle());
         writer.name("description");
         this.nullableStringAdapter.toJson(writer, value_.getDescription());
         writer.name("image");
         this.nullableStringAdapter.toJson(writer, value_.getImage());
         writer.name("popularity");
         this.nullableStringAdapter.toJson(writer, value_.getPopularity());
         writer.name("rating");
         this.nullableStringAdapter.toJson(writer, value_.getRating());
         writer.name("genres");
         this.nullableStringAdapter.toJson(writer, value_.getGenres());
         writer.name("air_dates");
         this.nullableStringAdapter.toJson(writer, value_.getAirDates());
         writer.endObject();
      }
   }

   @NotNull
   public String toString() {
      String text = "GeneratedJsonAdapter(" + "KVAnimeShowDetail" + ')';
      Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
      return text;
   }

   // Rethrows any throwable, including checked reflection exceptions, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so the original throwable leaves as is. Callers write throw
      // sneakyThrow(...) because the RuntimeException return type is never actually produced.
      throw (T) thrown;
   }
}
