/*
 * Converts KVPaidPremiumRequest objects to and from JSON objects holding a user_id number and an
 * action value. The constructor fetches a long adapter and a KVPaidPremiumAction adapter from
 * Moshi once and stores them with the key table. fromJson accepts the keys in any order, skips
 * unknown ones, fails on a null value for either key, and requires both once the object closes
 * before calling the two-argument constructor. toJson writes user_id and then action, and refuses
 * a null request.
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

public final class KVPaidPremiumRequestJsonAdapter extends JsonAdapter<KVPaidPremiumRequest> {
  @NotNull
  private final JsonReader.Options options;

  @NotNull
  private final JsonAdapter<Long> longAdapter;

  @NotNull
  private final JsonAdapter<KVPaidPremiumAction> kVPaidPremiumActionAdapter;

  public KVPaidPremiumRequestJsonAdapter(@NotNull Moshi moshi) {
    // Positions in this table are what selectName returns: user_id gives 0 and action gives 1.
    JsonReader.Options of = JsonReader.Options.of("user_id", "action");
    Intrinsics.checkNotNullExpressionValue(of, "of(...)");
    this.options = of;

    EmptySet emptySet = EmptySet.INSTANCE;
    // Adapter for primitive long, used only for user_id.
    JsonAdapter<Long> adapter = moshi.adapter((Long.TYPE), emptySet, "userId");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
    this.longAdapter = adapter;

    JsonAdapter<KVPaidPremiumAction> adapter2 = moshi.adapter(KVPaidPremiumAction.class, emptySet, "action");
    Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
    this.kVPaidPremiumActionAdapter = adapter2;
  }

  @Override
  @NotNull
  public KVPaidPremiumRequest fromJson(@NotNull JsonReader jsonReader) throws IOException {
    Intrinsics.checkNotNullParameter(jsonReader, "reader");
    jsonReader.beginObject();
    // Both locals stay null until their key is read; a repeated key overwrites the earlier value.
    Long l2 = null;
    KVPaidPremiumAction kVPaidPremiumAction = null;

    while (jsonReader.hasNext()) {
      int selectName = jsonReader.selectName(this.options);
      // -1 means the name is not in the table, and the else branch skips it together with its
      // value.
      if (selectName != -1) {
        if (selectName != 0) {
          if (selectName == 1) {
            kVPaidPremiumAction = this.kVPaidPremiumActionAdapter.fromJson(jsonReader);
            // A null action fails immediately, naming the action key, rather than being reported
            // later as missing.
            if (kVPaidPremiumAction == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("action", "action", jsonReader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
              throw unexpectedNull;
            }
          }
        } else {
          // Index 0 is user_id; a null result fails at once with unexpectedNull.
          l2 = this.longAdapter.fromJson(jsonReader);
          if (l2 == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("userId", "user_id", jsonReader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
            throw unexpectedNull;
          }
        }
      } else {
        jsonReader.skipName();
        jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    // user_id is checked first, so an object lacking both keys reports userId rather than action.
    if (l2 == null) {
      JsonDataException missingProperty = Util.missingProperty("userId", "user_id", jsonReader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
      throw missingProperty;
    }
    // Unboxed only after the null check above.
    long longValue = l2.longValue();
    // The request is built only when both values were read; otherwise the missing-action error
    // follows.
    if (kVPaidPremiumAction != null) {
      return new KVPaidPremiumRequest(longValue, kVPaidPremiumAction);
    }
    JsonDataException missingProperty2 = Util.missingProperty("action", "action", jsonReader);
    Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
    throw missingProperty2;
  }

  @Override
  public void toJson(@NotNull JsonWriter jsonWriter, @Nullable KVPaidPremiumRequest kVPaidPremiumRequest) throws IOException {
    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
    // A null request throws before anything is written, so no partial object reaches the writer.
    if (kVPaidPremiumRequest == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    jsonWriter.beginObject();
    jsonWriter.name("user_id");
    // The primitive user id is boxed to fit the Long adapter.
    this.longAdapter.toJson(jsonWriter, Long.valueOf(kVPaidPremiumRequest.getUserId()));
    jsonWriter.name("action");
    this.kVPaidPremiumActionAdapter.toJson(jsonWriter, kVPaidPremiumRequest.getAction());
    jsonWriter.endObject();
  }

  @Override
  @NotNull
  public String toString() {
    // Fixed label naming the target type.
    String sb = "GeneratedJsonAdapter(" + "KVPaidPremiumRequest" + ')';
    Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
    return sb;
  }
}
