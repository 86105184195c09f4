/*
 * Reads and writes KVRecosRefreshResponse as a JSON object with a count "remaining_recos", mapped
 * to remainingRecos, and a "status" value decoded by Moshi's adapter for KVRecosRefreshStatus. The
 * constructor obtains both child adapters once. fromJson collects each key's value in a nullable
 * local while skipping unknown names. After the object closes it requires both values, checking
 * the count first, then constructs the response. toJson writes the count and then the status.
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

public final class KVRecosRefreshResponseJsonAdapter extends JsonAdapter<KVRecosRefreshResponse> {
  
  /**
   * Index 0 is "remaining_recos" and index 1 is "status"; fromJson's branches depend on this
   * order.
   */
  @NotNull
  private final JsonReader.Options options;
  
  @NotNull
  private final JsonAdapter<Long> longAdapter;
  
  /**
   * Handles the status value; how its JSON text maps to KVRecosRefreshStatus is decided by the
   * adapter Moshi supplies.
   */
  @NotNull
  private final JsonAdapter<KVRecosRefreshStatus> kVRecosRefreshStatusAdapter;
  
  public KVRecosRefreshResponseJsonAdapter(@NotNull Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("remaining_recos", "status");
    Intrinsics.checkNotNullExpressionValue(of, "of(...)");
    this.options = of;
    JsonAdapter<Long> adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "remainingRecos");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
    this.longAdapter = adapter;
    JsonAdapter<KVRecosRefreshStatus> adapter2 = moshi.adapter(KVRecosRefreshStatus.class, EmptySet.INSTANCE, "status");
    Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
    this.kVRecosRefreshStatusAdapter = adapter2;
  }

  @Override
  @NotNull
  public KVRecosRefreshResponse fromJson(@NotNull JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Both locals start null, meaning "not seen yet", which lets the post-loop checks report
      // absent keys separately from explicit nulls.
      KVRecosRefreshStatus kVRecosRefreshStatus = null;
      Long l = null;
      while (reader.hasNext()) {
        int selectName = reader.selectName(this.options);
        if (selectName == -1) {
          reader.skipName();
          // Unrecognised keys are consumed with their entire values, so additional response fields
          // are tolerated.
          reader.skipValue();
        } else if (selectName != 0) {
          // Only index 1 is handled in this branch; no other index can come from the two-entry
          // table here.
          if (selectName == 1) {
            KVRecosRefreshStatus fromJson = this.kVRecosRefreshStatusAdapter.fromJson(reader);
            kVRecosRefreshStatus = fromJson;
            // An explicit "status": null stops parsing immediately with an unexpected-null error.
            if (fromJson == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("status", "status", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
              throw unexpectedNull;
            }
          }
        } else {
          // If "remaining_recos" occurs more than once, the last value wins.
          Long fromJson2 = this.longAdapter.fromJson(reader);
          l = fromJson2;
          if (fromJson2 == null) {
            // The error names both the property remainingRecos and the JSON key remaining_recos.
            JsonDataException unexpectedNull2 = Util.unexpectedNull("remainingRecos", "remaining_recos", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");
            throw unexpectedNull2;
          }
        }
      }
      reader.endObject();
      // remaining_recos is checked first. {"status": ...} alone reports the count missing; a
      // present count with no status reports status.
      if (l == null) {
        JsonDataException missingProperty = Util.missingProperty("remainingRecos", "remaining_recos", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
        throw missingProperty;
      } else if (kVRecosRefreshStatus != null) {
        // The count is unboxed to the model's primitive long; the status is passed through as
        // read.
        return new KVRecosRefreshResponse(l.longValue(), kVRecosRefreshStatus);
      } else {
        JsonDataException missingProperty2 = Util.missingProperty("status", "status", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
        throw missingProperty2;
      }
    } catch (Throwable thrown) {
      // Exceptions, checked or not, leave unchanged.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @Nullable KVRecosRefreshResponse kVRecosRefreshResponse) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null responses are refused before the writer is touched.
    if (kVRecosRefreshResponse == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("remaining_recos");
    // The primitive count is boxed for the generic long adapter.
    this.longAdapter.toJson(writer, Long.valueOf(kVRecosRefreshResponse.getRemainingRecos()));
    writer.name("status");
    this.kVRecosRefreshStatusAdapter.toJson(writer, kVRecosRefreshResponse.getStatus());
    writer.endObject();
  }

  /**
   * Constant descriptive label for this adapter.
   */
  @NotNull
  public String toString() {
    String sb = "GeneratedJsonAdapter(KVRecosRefreshResponse)";
    Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
    return sb;
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
