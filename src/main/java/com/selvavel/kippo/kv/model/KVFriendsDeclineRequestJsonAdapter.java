/*
 * Converts KVFriendsDeclineRequest to and from a JSON object holding two longs, "requester_id" and
 * "recipient_id". One long delegate is fetched from the given Moshi in the constructor and used
 * for both keys in both directions. Reading accepts the keys in any order, skips unknown keys, and
 * requires both keys to be present and non-null. Writing emits requester_id, then recipient_id.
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
 * Generated Moshi adapter for {@link KVFriendsDeclineRequest}.
 */
public final class KVFriendsDeclineRequestJsonAdapter extends JsonAdapter<KVFriendsDeclineRequest> {
  
  /**
   * Index 0 is requester_id and index 1 is recipient_id, and the branches in fromJson rely on this
   * order.
   */
  private final JsonReader.Options options;
  
  /**
   * The only delegate, shared by both id keys.
   */
  private final JsonAdapter<Long> longAdapter;
  
  public KVFriendsDeclineRequestJsonAdapter(@NotNull Moshi moshi) {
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
   * A repeated key overwrites the earlier value, so
   * {"requester_id":1,"recipient_id":2,"requester_id":3} yields (3, 2).
   */
  @Override
  public @NotNull KVFriendsDeclineRequest fromJson(@NotNull JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      
      // These boxed locals stay null until their key is read, which is how absence is detected
      // after the loop.
      Long requesterId = null;
      Long recipientId = null;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        if (index != -1) {
          if (index ==  0) {
             requesterId =     (Long) this.longAdapter.fromJson(reader);
            // Rejects an explicit JSON null right away, before any missing-key check.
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
          // Unknown keys are consumed along with their whole value so the loop resumes at the next
          // key.
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Checked after endObject, in the order requester_id then recipient_id, so {} reports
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
      
      return new KVFriendsDeclineRequest(requesterId.longValue(), recipientId.longValue());
    } catch (Throwable thrown) {
      // Failures, IOException included, propagate unwrapped even though fromJson declares no
      // checked exception.
      throw rethrow(thrown);
    }
  }
  
  @Override
  public void toJson(@NotNull JsonWriter writer, @Nullable KVFriendsDeclineRequest value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is refused, so wrap this adapter with nullSafe to write nulls.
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
   * Always returns "GeneratedJsonAdapter(KVFriendsDeclineRequest)", independent of state.
   */
  @Override
  public @NotNull String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("GeneratedJsonAdapter");
    builder.append('(');
    builder.append("KVFriendsDeclineRequest");
    builder.append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
    return result;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast rethrows the original throwable as it is. The return type only lets callers
    // write throw rethrow(...).
    throw (T) thrown;
  }
}
