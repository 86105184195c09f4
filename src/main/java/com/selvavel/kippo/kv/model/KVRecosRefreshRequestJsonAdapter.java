/*
 * Maps a single-field JSON object {"user_id": n} to a KVRecosRefreshRequest and back. The JSON key
 * "user_id" corresponds to the model property userId; error messages name both. fromJson scans the
 * object, reads user_id through a primitive long adapter, ignores every other key, and builds the
 * model only if a non-null value was seen. toJson writes back just that one key.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KVRecosRefreshRequestJsonAdapter extends JsonAdapter<KVRecosRefreshRequest> {
  
  /**
   * One-entry name table, so selectName yields 0 for "user_id" and -1 for anything else.
   */
  @NotNull
  private final JsonReader.Options options;
  
  @NotNull
  private final JsonAdapter<Long> longAdapter;
  
  public KVRecosRefreshRequestJsonAdapter(@NotNull Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("user_id");
    Intrinsics.checkNotNullExpressionValue(of, "of(...)");
    this.options = of;
    // Long.TYPE asks Moshi for the primitive long adapter, matching the model's non-null long
    // property.
    JsonAdapter<Long> adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "userId");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
    this.longAdapter = adapter;
  }

  @Override
  @NotNull
  public KVRecosRefreshRequest fromJson(@NotNull JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Remains null if "user_id" never appears, which triggers the missing-property error after
      // the loop.
      Long l = null;
      while (reader.hasNext()) {
        int selectName = reader.selectName(this.options);
        if (selectName == -1) {
          reader.skipName();
          // Unknown keys are discarded along with their values.
          reader.skipValue();
        } else if (selectName == 0) {
          // A repeated "user_id" overwrites the earlier value.
          Long fromJson = this.longAdapter.fromJson(reader);
          l = fromJson;
          if (fromJson == null) {
            // The first argument is the property name and the second the JSON key, so the error
            // message shows the mapping.
            JsonDataException unexpectedNull = Util.unexpectedNull("userId", "user_id", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
            throw unexpectedNull;
          }
        }
      }
      reader.endObject();
      // For {"user_id": 42} this returns a request with userId 42, while {} falls through to the
      // missing-property error below.
      if (l != null) {
        return new KVRecosRefreshRequest(l.longValue());
      }
      JsonDataException missingProperty = Util.missingProperty("userId", "user_id", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
      throw missingProperty;
    } catch (Throwable thrown) {
      // Reader IOExceptions and the JsonDataExceptions above propagate unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @Nullable KVRecosRefreshRequest kVRecosRefreshRequest) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null request fails before anything is written.
    if (kVRecosRefreshRequest == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("user_id");
    // Boxes the primitive id for the generic long adapter.
    this.longAdapter.toJson(writer, Long.valueOf(kVRecosRefreshRequest.getUserId()));
    writer.endObject();
  }

  @NotNull
  public String toString() {
    String sb = "GeneratedJsonAdapter(KVRecosRefreshRequest)";
    Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
    return sb;
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
