/*
 * Serialises KVRecosUpdateRequest as {"user_id": n, "action": a}, where user_id maps to the userId
 * property and action is handled by Moshi's adapter for KVRecosAction. Both child adapters are
 * resolved once in the constructor. fromJson reads the keys in any order, skipping unknown ones,
 * and keeps the latest value for each. It then demands both values, userId first, before returning
 * a request. toJson always writes user_id and then action.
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

public final class KVRecosUpdateRequestJsonAdapter extends JsonAdapter<KVRecosUpdateRequest> {
  
  /**
   * selectName returns 0 for "user_id", 1 for "action" and -1 otherwise; fromJson's branches rely
   * on these indices.
   */
  @NotNull
  private final JsonReader.Options options;
  
  @NotNull
  private final JsonAdapter<Long> longAdapter;
  
  /**
   * Converts the action value; its accepted JSON forms come from the adapter Moshi provides for
   * KVRecosAction.
   */
  @NotNull
  private final JsonAdapter<KVRecosAction> kVRecosActionAdapter;
  
  public KVRecosUpdateRequestJsonAdapter(@NotNull Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("user_id", "action");
    Intrinsics.checkNotNullExpressionValue(of, "of(...)");
    this.options = of;
    JsonAdapter<Long> adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "userId");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
    this.longAdapter = adapter;
    JsonAdapter<KVRecosAction> adapter2 = moshi.adapter(KVRecosAction.class, EmptySet.INSTANCE, "action");
    Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
    this.kVRecosActionAdapter = adapter2;
  }

  @Override
  @NotNull
  public KVRecosUpdateRequest fromJson(@NotNull JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Each local stays null until its key is read, and a null left after the loop becomes a
      // missing-property error.
      Long l = null;
      KVRecosAction kVRecosAction = null;
      while (reader.hasNext()) {
        int selectName = reader.selectName(this.options);
        if (selectName == -1) {
          reader.skipName();
          // Extra keys and their values, even nested ones, are consumed and ignored.
          reader.skipValue();
        } else if (selectName != 0) {
          if (selectName == 1) {
            KVRecosAction fromJson = this.kVRecosActionAdapter.fromJson(reader);
            kVRecosAction = fromJson;
            // An explicit "action": null fails immediately, before the rest of the object is read.
            if (fromJson == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("action", "action", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
              throw unexpectedNull;
            }
          }
        } else {
          // A duplicated "user_id" key replaces the earlier value.
          Long fromJson2 = this.longAdapter.fromJson(reader);
          l = fromJson2;
          if (fromJson2 == null) {
            // The message pairs the property name userId with the JSON key user_id.
            JsonDataException unexpectedNull2 = Util.unexpectedNull("userId", "user_id", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");
            throw unexpectedNull2;
          }
        }
      }
      reader.endObject();
      // userId is tested first, so {"action": ...} reports user_id missing, and action is only
      // reported when a user id is present.
      if (l == null) {
        JsonDataException missingProperty = Util.missingProperty("userId", "user_id", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
        throw missingProperty;
      } else if (kVRecosAction != null) {
        // The id is unboxed for the model's primitive long, and the action is passed as read.
        return new KVRecosUpdateRequest(l.longValue(), kVRecosAction);
      } else {
        JsonDataException missingProperty2 = Util.missingProperty("action", "action", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
        throw missingProperty2;
      }
    } catch (Throwable thrown) {
      // Reader IOExceptions and the errors thrown above propagate unchanged.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @Nullable KVRecosUpdateRequest kVRecosUpdateRequest) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null request throws before any JSON is written.
    if (kVRecosUpdateRequest == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("user_id");
    // The primitive id is boxed to fit the generic long adapter.
    this.longAdapter.toJson(writer, Long.valueOf(kVRecosUpdateRequest.getUserId()));
    writer.name("action");
    this.kVRecosActionAdapter.toJson(writer, kVRecosUpdateRequest.getAction());
    writer.endObject();
  }

  @NotNull
  public String toString() {
    String sb = "GeneratedJsonAdapter(KVRecosUpdateRequest)";
    Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
    return sb;
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
