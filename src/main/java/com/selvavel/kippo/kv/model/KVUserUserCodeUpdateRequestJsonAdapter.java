/*
 * Converts KVUserUserCodeUpdateRequest to and from a one-key JSON object holding a string
 * "new_user_code", using Moshi. The constructor prepares the key table and a String delegate.
 * fromJson skips unknown keys, rejects a null or absent new_user_code and builds the request,
 * while toJson writes that single key on every call.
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

public final class KVUserUserCodeUpdateRequestJsonAdapter extends JsonAdapter<KVUserUserCodeUpdateRequest> {
  @NotNull
  private final JsonReader.Options options;

  @NotNull
  private final JsonAdapter<String> stringAdapter;

  public KVUserUserCodeUpdateRequestJsonAdapter(@NotNull Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // With only one name, selectName returns 0 for "new_user_code" and -1 for any other key.
    JsonReader.Options readerOptions = JsonReader.Options.of("new_user_code");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "of(...)");
    this.options = readerOptions;
    EmptySet noAnnotations = EmptySet.INSTANCE;
    JsonAdapter adapter = moshi.adapter(String.class, noAnnotations, "newUserCode");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
    this.stringAdapter = adapter;
  }

  @Override
  @NotNull
  public KVUserUserCodeUpdateRequest fromJson(@NotNull JsonReader reader) {
    // The try sends an undeclared IOException from the reader out unchanged through rethrow.
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Stays null until the key is read; if the key is repeated, the last value wins.
      String newUserCode = null;

      while(reader.hasNext()) {
        switch(reader.selectName(this.options)) {
          case -1:
            // Example: in {"x": 1, "new_user_code": "abc"}, "x" is skipped by both name and value,
            // and then "abc" is read.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            newUserCode = this.stringAdapter.fromJson(reader);
            // A JSON null fails here, naming both the property and the key, so it is not reported
            // later as a missing key.
            if (newUserCode == null) {
              JsonDataException e = Util.unexpectedNull("newUserCode", "new_user_code", reader);
              Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
              throw e;
            }
        }
      }

      reader.endObject();
      // Null can reach this point only when the key never appeared, as with {}.
      if (newUserCode == null) {
        JsonDataException e = Util.missingProperty("newUserCode", "new_user_code", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
        throw e;
      }

      return new KVUserUserCodeUpdateRequest(newUserCode);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @Nullable KVUserUserCodeUpdateRequest value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null is refused rather than written as JSON null; wrap the adapter with nullSafe() when null
    // output is needed.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("new_user_code");
      this.stringAdapter.toJson(writer, value_.getNewUserCode());
      writer.endObject();
    }
  }

  @Override
  @NotNull
  public String toString() {
    // Fixed label naming the target type, shown wherever the adapter is printed.
    String name = "GeneratedJsonAdapter(KVUserUserCodeUpdateRequest)";
    Intrinsics.checkNotNullExpressionValue(name, "toString(...)");
    return name;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
