/*
 * Converts KVFriendsRemoveRequest to and from a JSON object whose two keys, "requester_id" and
 * "recipient_id", are both longs. A single long delegate, fetched once from the given Moshi,
 * handles both keys for reading and writing. Parsing tolerates any key order and unknown keys but
 * fails on a null or missing id. Output always lists requester_id before recipient_id.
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

/**
 * Generated Moshi adapter for {@link KVFriendsRemoveRequest}.
 */
public final class KVFriendsRemoveRequestJsonAdapter extends JsonAdapter<KVFriendsRemoveRequest> {
  
  /**
   * Position 0 is requester_id and position 1 is recipient_id, and fromJson maps values by these
   * positions.
   */
  private final JsonReader.Options options;
  
  /**
   * Used for both ids, so a change to it affects both keys.
   */
  private final JsonAdapter<Long> longAdapter;
  
  public KVFriendsRemoveRequestJsonAdapter(@NotNull Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options =     JsonReader.Options.of("requester_id", "recipient_id");
    Intrinsics.checkNotNullExpressionValue(options, "of(...)");
    this.options = options;

    JsonAdapter<Long> adapter = moshi.adapter(long.class, EmptySet.INSTANCE, "requesterId");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
    this.longAdapter = adapter;
  }
  
  /**
   * For example, {"recipient_id":9,"requester_id":4,"note":"x"} yields (4, 9), with note skipped.
   * If a key repeats, its last value wins.
   */
  @Override
  public @NotNull KVFriendsRemoveRequest fromJson(@NotNull JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      
      // Null means the key has not been seen yet, which the checks after the loop depend on.
      Long requesterId = null;
      Long recipientId = null;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        if (index != -1) {
          if (index ==  0) {
             requesterId =     (Long) this.longAdapter.fromJson(reader);
            // An explicit JSON null fails immediately, with an error naming requesterId and
            // requester_id.
            if (requesterId == null) {
              JsonDataException exception = Util.unexpectedNull("requesterId", "requester_id", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
              throw exception;
            }
          } else if (index ==  1) {
             recipientId =     (Long) this.longAdapter.fromJson(reader);
            if (recipientId == null) {
              JsonDataException exception = Util.unexpectedNull("recipientId", "recipient_id", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
              throw exception;
            }
          }
        } else {
          // skipValue discards the whole value, including nested arrays or objects, so parsing
          // stays aligned on the next key.
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Runs only after endObject. requester_id is checked before recipient_id, so {} reports
      // requester_id.
      if (requesterId == null) {
        JsonDataException exception = Util.missingProperty("requesterId", "requester_id", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
        throw exception;
      }
      
      if (recipientId == null) {
        JsonDataException exception = Util.missingProperty("recipientId", "recipient_id", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
        throw exception;
      }
      
      return new KVFriendsRemoveRequest(requesterId.longValue(), recipientId.longValue());
    } catch (Throwable thrown) {
      // IOException and any other failure leave unchanged, although fromJson declares no checked
      // exception.
      throw rethrow(thrown);
    }
  }
  
  @Override
  public void toJson(@NotNull JsonWriter writer, @Nullable KVFriendsRemoveRequest value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // This adapter never writes a null for the whole value, so use nullSafe for that.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("requester_id");
    this.longAdapter.toJson(writer, Long.valueOf(value_.getRequesterId()));
    writer.name("recipient_id");
    this.longAdapter.toJson(writer, Long.valueOf(value_.getRecipientId()));
    writer.endObject();
  }
  
  /**
   * Always returns "GeneratedJsonAdapter(KVFriendsRemoveRequest)", whatever the state.
   */
  @Override
  public @NotNull String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("GeneratedJsonAdapter");
    builder.append('(');
    builder.append("KVFriendsRemoveRequest");
    builder.append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
    return result;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast throws the original throwable as it is. Declaring RuntimeException lets
    // callers write throw rethrow(...).
    throw (T) thrown;
  }
}
