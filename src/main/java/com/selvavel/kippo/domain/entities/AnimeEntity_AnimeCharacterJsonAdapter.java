/*
 * Converts AnimeEntity.AnimeCharacter to and from JSON through Moshi. The four properties id,
 * name, show and image are all optional and may be JSON null; one string adapter serves both name
 * and image. fromJson records which keys appeared in a bit mask. When all four are present it
 * calls the plain constructor; otherwise it calls a cached default-filling constructor, so absent
 * keys take their defaults while present nulls stay null. toJson always writes all four keys.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.internal.Util;

public final class AnimeEntity_AnimeCharacterJsonAdapter extends JsonAdapter<AnimeEntity.AnimeCharacter> {
  @NonNull
  private final JsonReader.Options options;

  @NonNull
  private final JsonAdapter<Integer> nullableIntAdapter;

  @NonNull
  private final JsonAdapter<String> nullableStringAdapter;

  @NonNull
  private final JsonAdapter<AnimeEntity.AnimeShow> nullableAnimeShowAdapter;

  public AnimeEntity_AnimeCharacterJsonAdapter(@NonNull Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    // Indexes 0 to 3 map to mask bits 1, 2, 4 and 8 in fromJson.
    JsonReader.Options options = JsonReader.Options.of("id", "name", "show", "image");
    Intrinsics.checkNotNullExpressionValue(options, "of(...)");
    this.options = options;

    JsonAdapter<Integer> adapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "id");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
    this.nullableIntAdapter = adapter;

    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "adapter(...)");
    this.nullableStringAdapter = stringAdapter;

    JsonAdapter<AnimeEntity.AnimeShow> showAdapter = moshi.adapter(AnimeEntity.AnimeShow.class,
            EmptySet.INSTANCE, "show");
    Intrinsics.checkNotNullExpressionValue(showAdapter, "adapter(...)");
    this.nullableAnimeShowAdapter = showAdapter;
  }

  /**
   * Looked up lazily on the first fromJson call that has a missing key. The volatile reference
   * makes one thread's cached value visible to others, and a concurrent duplicate lookup stores an
   * equivalent constructor.
   */
  @Nullable
  private volatile Constructor<AnimeEntity.AnimeCharacter> constructorRef;

  @Override
  @NonNull
  public AnimeEntity.AnimeCharacter fromJson(@NonNull JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Each present key clears its bit, whatever its value; a bit left set marks the parameter
      // for its default.
      int mask = -1;
      Integer id = null;
      String name = null;
      AnimeEntity.AnimeShow show = null;
      String image = null;
      while (reader.hasNext()) {
        // Unknown keys yield -1 and are skipped with their values. For a repeated key, the last
        // value is used.
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            id = nullableIntAdapter.fromJson(reader);
            mask &= ~1;
            break;
          case 1:
            name = nullableStringAdapter.fromJson(reader);
            mask &= ~2;
            break;
          case 2:
            show = nullableAnimeShowAdapter.fromJson(reader);
            mask &= ~4;
            break;
          case 3:
            image = nullableStringAdapter.fromJson(reader);
            mask &= ~8;
            break;
        }
      }
      reader.endObject();

      // All four bits cleared leaves 0xFFFFFFF0. For example, {"id":5,"name":"x"} leaves
      // 0xFFFFFFFC, so the reflective path runs with show and image defaulted.
      if (mask == 0xFFFFFFF0) {
        return new AnimeEntity.AnimeCharacter(id, name, show, image);
      }
      Constructor<AnimeEntity.AnimeCharacter> constructorRef = this.constructorRef;
      if (constructorRef == null) {
          // The parameter list is the four properties, then an int mask, then Moshi's
          // default-constructor marker type.
          constructorRef =
                  AnimeEntity.AnimeCharacter.class.getDeclaredConstructor(Integer.class, String.class,
                          AnimeEntity.AnimeShow.class, String.class,
                  Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructorRef;
        Intrinsics.checkNotNullExpressionValue(constructorRef, "also(...)");
      }
      // The trailing null fills the marker parameter, and mask is boxed to an Integer for the int
      // parameter.
      Object[] array = new Object[]{id, name, show, image, mask, null};
        AnimeEntity.AnimeCharacter newInstance = constructorRef.newInstance(array);
      Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
      return newInstance;
    } catch (Throwable thrown) {
      // Reflection and reader exceptions are rethrown as-is, without wrapping.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(@NonNull JsonWriter writer, @Nullable AnimeEntity.AnimeCharacter value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null character is refused here, and nothing is written.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Every key is written even when its value is null, so output always has the same four names
    // in table order.
    writer.beginObject();
    writer.name("id");
    nullableIntAdapter.toJson(writer, value.getId());
    writer.name("name");
    nullableStringAdapter.toJson(writer, value.getName());
    writer.name("show");
    nullableAnimeShowAdapter.toJson(writer, value.getShow());
    writer.name("image");
    nullableStringAdapter.toJson(writer, value.getImage());
    writer.endObject();
  }

  @Override
  @NonNull
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(AnimeEntity.AnimeCharacter)", "toString(...)");
    return ("GeneratedJsonAdapter(AnimeEntity.AnimeCharacter)");
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
