/*
 * Maps KVRequestByUserId to and from the single-key JSON object {"user_id": n}, with the key bound
 * to the userId property. The constructor builds a one-name Options table and fetches a primitive
 * long adapter. fromJson scans all keys, reads only user_id and skips the rest, and after the
 * closing brace requires that a value was seen. toJson writes that single key back.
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

public final class KVRequestByUserIdJsonAdapter extends JsonAdapter<KVRequestByUserId> {
  
  /**
   * One name only: index 0 is "user_id" and every other key gets -1.
   */
  @NotNull
  private final JsonReader.Options options;
  
  @NotNull
  private final JsonAdapter<Long> longAdapter;
  
  public KVRequestByUserIdJsonAdapter(@NotNull Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("user_id");
    Intrinsics.checkNotNullExpressionValue(of, "of(...)");
    this.options = of;
    // Long.TYPE selects the primitive long adapter, matching the model's non-null userId.
    JsonAdapter<Long> adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "userId");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
    this.longAdapter = adapter;
  }

  @Override
  @NotNull
  public KVRequestByUserId fromJson(@NotNull JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Null until "user_id" is read, and still null afterwards if the key never appears.
      Long l = null;
      while (reader.hasNext()) {
        int selectName = reader.selectName(this.options);
        if (selectName == -1) {
          reader.skipName();
          // Any other key is skipped together with its value.
          reader.skipValue();
        } else if (selectName == 0) {
          // With a repeated "user_id", the last value read is kept.
          Long fromJson = this.longAdapter.fromJson(reader);
          l = fromJson;
          if (fromJson == null) {
            // The error names the property userId and its JSON key user_id.
            JsonDataException unexpectedNull = Util.unexpectedNull("userId", "user_id", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
            throw unexpectedNull;
          }
        }
      }
      reader.endObject();
      // For {"user_id": 7, "x": 1} this returns userId 7, while {} reaches the missing-property
      // error.
      if (l != null) {
        return new KVRequestByUserId(l.longValue());
      }
      JsonDataException missingProperty = Util.missingProperty("userId", "user_id", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
      throw missingProperty;
    } catch (Throwable thrown) {
      // Exceptions from the reader or from the checks above escape unchanged.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @Nullable KVRequestByUserId kVRequestByUserId) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Refuses a null request before writing anything.
    if (kVRequestByUserId == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("user_id");
    // The primitive id is boxed for the generic long adapter.
    this.longAdapter.toJson(writer, Long.valueOf(kVRequestByUserId.getUserId()));
    writer.endObject();
  }

  @NotNull
  public String toString() {
    String sb = "GeneratedJsonAdapter(KVRequestByUserId)";
    Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
    return sb;
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
