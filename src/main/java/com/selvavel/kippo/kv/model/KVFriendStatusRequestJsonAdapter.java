/*
 * Converts KVFriendStatusRequest to and from a JSON object holding "requester_id" as a long and
 * "user_ids" as a list of longs. The constructor fetches a key table and two delegate adapters
 * from the given Moshi once, and fromJson and toJson reuse them on every call. Reading matches
 * each key to its table index, skips unknown keys, and fails when either key is null or absent.
 * Writing emits both keys in a fixed order.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

/**
 * Generated Moshi adapter for {@link KVFriendStatusRequest}.
 */
public final class KVFriendStatusRequestJsonAdapter extends JsonAdapter<KVFriendStatusRequest> {
  
  /**
   * Key table for selectName. Index 0 is "requester_id" and index 1 is "user_ids", and the index
   * branches in fromJson depend on this order.
   */
  private final JsonReader.Options options;
  
  private final JsonAdapter<Long> longAdapter;
  
  private final JsonAdapter<List<Long>> listOfLongAdapter;
  
  public KVFriendStatusRequestJsonAdapter(@NotNull Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options =     JsonReader.Options.of("requester_id", "user_ids");
    Intrinsics.checkNotNullExpressionValue(options, "of(...)");
    this.options = options;

    JsonAdapter<Long> adapter = moshi.adapter(long.class, EmptySet.INSTANCE, "requesterId");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
    this.longAdapter = adapter;

    // Built from the parameterized type List<Long>, so each element goes through Moshi's Long
    // conversion.
    JsonAdapter<List<Long>> listAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), EmptySet.INSTANCE, "userIds");
    Intrinsics.checkNotNullExpressionValue(listAdapter, "adapter(...)");
    this.listOfLongAdapter = listAdapter;
  }
  
  /**
   * Keys may arrive in any order, and a repeated key overwrites the earlier value, so
   * {"requester_id":1,"requester_id":2} yields 2.
   */
  @Override
  public @NotNull KVFriendStatusRequest fromJson(@NotNull JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      
      // Boxed and left null until the key is read, so null after the loop means the key never
      // appeared.
      Long requesterId = null;
      List<Long> userIds = null;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        if (index != -1) {
          if (index ==  0) {
             requesterId =     (Long) this.longAdapter.fromJson(reader);
            // An explicit JSON null is rejected as soon as it is read, and the error names both
            // the property and the JSON key.
            if (requesterId == null) {
              JsonDataException exception = Util.unexpectedNull("requesterId", "requester_id", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
              throw exception;
            }
          } else if (index ==  1) {
             userIds =     (List<Long>) this.listOfLongAdapter.fromJson(reader);
            if (userIds == null) {
              JsonDataException exception = Util.unexpectedNull("userIds", "user_ids", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
              throw exception;
            }
          }
        } else {
          // Unknown keys are consumed with their whole value, nested or not, so
          // {"requester_id":7,"user_ids":[1,2],"x":{}} still yields (7, [1,2]).
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Runs only after endObject has consumed the object. requesterId is checked first, so {}
      // reports requester_id as missing.
      if (requesterId == null) {
        JsonDataException exception = Util.missingProperty("requesterId", "requester_id", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
        throw exception;
      }
      
      if (userIds == null) {
        JsonDataException exception = Util.missingProperty("userIds", "user_ids", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
        throw exception;
      }
      
      return new KVFriendStatusRequest(requesterId.longValue(), userIds);
    } catch (Throwable thrown) {
      // Any throwable, including an IOException from the reader, leaves unchanged even though
      // fromJson declares no checked exception.
      throw rethrow(thrown);
    }
  }
  
  @Override
  public void toJson(@NotNull JsonWriter writer, @Nullable KVFriendStatusRequest value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // This adapter never writes a JSON null for the whole value, so callers needing that wrap it
    // with nullSafe.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("requester_id");
    this.longAdapter.toJson(writer, Long.valueOf(value_.getRequesterId()));
    writer.name("user_ids");
    this.listOfLongAdapter.toJson(writer, value_.getUserIds());
    writer.endObject();
  }
  
  /**
   * Always returns the fixed text "GeneratedJsonAdapter(KVFriendStatusRequest)", independent of
   * any field.
   */
  @Override
  public @NotNull String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("GeneratedJsonAdapter");
    builder.append('(');
    builder.append("KVFriendStatusRequest");
    builder.append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
    return result;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
    // RuntimeException return type only lets callers write throw rethrow(...), which ends the path
    // for the compiler.
    throw (T) thrown;
  }
}
