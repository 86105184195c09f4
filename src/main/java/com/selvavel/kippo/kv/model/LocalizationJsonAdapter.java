/*
 * Converts Localization to and from a JSON object holding a string "language" and an integer
 * "country_code", using Moshi. The constructor prepares a two-name key table and one delegate for
 * each value type. fromJson reads both keys in any order, skips all others, and fails if either
 * key is null or absent, checking language first. toJson writes language and then country_code on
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

public final class LocalizationJsonAdapter extends JsonAdapter<Localization> {
  @NotNull
  private final JsonReader.Options options;

  @NotNull
  private final JsonAdapter<String> stringAdapter;

  @NotNull
  private final JsonAdapter<Integer> intAdapter;

  public LocalizationJsonAdapter(@NotNull Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Index 0 is "language" and index 1 is "country_code", matching the case numbers in fromJson.
    JsonReader.Options readerOptions = JsonReader.Options.of("language", "country_code");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "of(...)");
    this.options = readerOptions;
    EmptySet noAnnotations = EmptySet.INSTANCE;
    JsonAdapter adapter = moshi.adapter(String.class, noAnnotations, "language");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
    this.stringAdapter = adapter;
    // Integer.TYPE is the primitive int, so this delegate is Moshi's built-in int adapter.
    adapter = moshi.adapter(Integer.TYPE, noAnnotations, "countryCode");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
    this.intAdapter = adapter;
  }

  @Override
  @NotNull
  public Localization fromJson(@NotNull JsonReader reader) {
    // The try sends an undeclared IOException from the reader out unchanged through rethrow.
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Both holders stay null until their keys are read; if a key is repeated, the last value
      // wins.
      String language = null;
      Integer countryCode = null;

      while(reader.hasNext()) {
        // Key order does not matter: for {"country_code": 44, "language": "en"}, index 1 fills
        // countryCode first and index 0 then fills language.
        switch(reader.selectName(this.options)) {
          case -1:
            // Unknown keys are consumed by both name and value so the reader stays aligned for the
            // next key.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            language = this.stringAdapter.fromJson(reader);
            // A JSON null fails here, naming both the property and the key, rather than being
            // reported later as absent.
            if (language == null) {
              JsonDataException e = Util.unexpectedNull("language", "language", reader);
              Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
              throw e;
            }
            break;
          case 1:
            countryCode = this.intAdapter.fromJson(reader);
            if (countryCode == null) {
              JsonDataException e = Util.unexpectedNull("countryCode", "country_code", reader);
              Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
              throw e;
            }
        }
      }

      reader.endObject();
      // Checked only after the object is closed, because either key may come last; if both are
      // missing, language is the one reported.
      if (language == null) {
        JsonDataException e = Util.missingProperty("language", "language", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
        throw e;
      }

      // Example: {"language": "en"} passes the check above and fails here on country_code.
      if (countryCode == null) {
        JsonDataException e = Util.missingProperty("countryCode", "country_code", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
        throw e;
      }

      return new Localization(language, countryCode);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @Nullable Localization value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null is refused rather than written as JSON null; wrap the adapter with nullSafe() when null
    // output is needed.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("language");
      this.stringAdapter.toJson(writer, value_.getLanguage());
      writer.name("country_code");
      this.intAdapter.toJson(writer, value_.getCountryCode());
      writer.endObject();
    }
  }

  @Override
  @NotNull
  public String toString() {
    // Fixed label naming the target type, shown wherever the adapter is printed.
    String name = "GeneratedJsonAdapter(Localization)";
    Intrinsics.checkNotNullExpressionValue(name, "toString(...)");
    return name;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
