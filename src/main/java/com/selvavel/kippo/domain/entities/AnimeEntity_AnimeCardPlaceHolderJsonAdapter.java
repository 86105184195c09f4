/*
 * Converts AnimeEntity.AnimeCardPlaceHolder to and from a JSON object with a single integer key,
 * imageResource. fromJson reads the key through Moshi's primitive int adapter, skips any other
 * keys, and fails if the value is null or the key is missing. toJson writes that one key back.
 */
package com.selvavel.kippo.domain.entities;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.internal.Util;

public final class AnimeEntity_AnimeCardPlaceHolderJsonAdapter extends JsonAdapter<AnimeEntity.AnimeCardPlaceHolder> {
  @NonNull
  private final JsonReader.Options options;

  @NonNull
  private final JsonAdapter<Integer> intAdapter;

  public AnimeEntity_AnimeCardPlaceHolderJsonAdapter(@NonNull Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    // Single-entry table, so selectName returns 0 for imageResource and -1 for anything else.
    JsonReader.Options options = JsonReader.Options.of("imageResource");
    Intrinsics.checkNotNullExpressionValue(options, "of(...)");
    this.options = options;

    // Integer.TYPE requests the adapter for primitive int.
    JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "imageResource");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
    this.intAdapter = adapter;
  }

  @Override
  @NonNull
  public AnimeEntity.AnimeCardPlaceHolder fromJson(@NonNull JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Integer imageResource = null;
      while (reader.hasNext()) {
        // Other keys are skipped with their values. If imageResource repeats, the last value is
        // kept.
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            imageResource = intAdapter.fromJson(reader);
            // A present JSON null is rejected here, so a null after the loop means only that the
            // key was absent.
            if (imageResource == null) {
              JsonDataException e = Util.unexpectedNull("imageResource",
                      "imageResource", reader);
              Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
              throw e;
            }
            break;
        }
      }
      reader.endObject();

      // This check runs after endObject, so an object without imageResource fails only after all
      // of it has been read.
      if (imageResource == null) {
        JsonDataException e = Util.missingProperty("imageResource", "imageResource", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
        throw e;
      }
      return new AnimeEntity.AnimeCardPlaceHolder(imageResource);
    } catch (Throwable thrown) {
      // Checked exceptions from the reader pass through unchanged and undeclared.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(@NonNull JsonWriter writer, @Nullable AnimeEntity.AnimeCardPlaceHolder value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is refused, so callers needing nulls must wrap this adapter.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();
    writer.name("imageResource");
    intAdapter.toJson(writer, value.getImageResource());
    writer.endObject();
  }

  @Override
  @NonNull
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(AnimeEntity.AnimeCardPlaceHolder)", "toString(...)");
    return ("GeneratedJsonAdapter(AnimeEntity.AnimeCardPlaceHolder)");
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
