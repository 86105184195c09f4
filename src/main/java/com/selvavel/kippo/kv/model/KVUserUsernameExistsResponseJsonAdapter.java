/*
 * Converts KVUserUsernameExistsResponse to and from a JSON object with a single boolean "exists"
 * key, using Moshi. The constructor prepares the key table and a boolean delegate. fromJson
 * ignores other keys and fails if "exists" is null or absent, while toJson writes that one key on
 * every call.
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

public final class KVUserUsernameExistsResponseJsonAdapter extends JsonAdapter<KVUserUsernameExistsResponse> {
  @NotNull
  private final JsonReader.Options options;

  @NotNull
  private final JsonAdapter<Boolean> booleanAdapter;

  public KVUserUsernameExistsResponseJsonAdapter(@NotNull Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // "exists" is option 0, and any other key makes selectName return -1.
    JsonReader.Options readerOptions = JsonReader.Options.of("exists");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "of(...)");
    this.options = readerOptions;
    EmptySet noAnnotations = EmptySet.INSTANCE;
    // Boolean.TYPE asks Moshi for its built-in primitive boolean adapter.
    JsonAdapter adapter = moshi.adapter(Boolean.TYPE, noAnnotations, "exists");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
    this.booleanAdapter = adapter;
  }

  @Override
  @NotNull
  public KVUserUsernameExistsResponse fromJson(@NotNull JsonReader reader) {
    // The try sends an undeclared IOException from the reader out unchanged through rethrow.
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Stays null until the key is read; if the key is repeated, the last value wins.
      Boolean exists = null;

      while(reader.hasNext()) {
        switch(reader.selectName(this.options)) {
          // Unknown keys are consumed by both name and value, so for {"extra": [1, 2], "exists":
          // true} only true is kept.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            exists = this.booleanAdapter.fromJson(reader);
            // A JSON null fails here, naming the key, rather than being reported later as absent.
            if (exists == null) {
              JsonDataException e = Util.unexpectedNull("exists", "exists", reader);
              Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
              throw e;
            }
        }
      }

      reader.endObject();
      // Null can reach this point only when "exists" never appeared, as with {}.
      if (exists == null) {
        JsonDataException e = Util.missingProperty("exists", "exists", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
        throw e;
      }

      return new KVUserUsernameExistsResponse(exists);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @Nullable KVUserUsernameExistsResponse value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null is refused rather than written as JSON null; wrap the adapter with nullSafe() when null
    // output is needed.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("exists");
      this.booleanAdapter.toJson(writer, value_.getExists());
      writer.endObject();
    }
  }

  @Override
  @NotNull
  public String toString() {
    String name = "GeneratedJsonAdapter(KVUserUsernameExistsResponse)";
    Intrinsics.checkNotNullExpressionValue(name, "toString(...)");
    return name;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
