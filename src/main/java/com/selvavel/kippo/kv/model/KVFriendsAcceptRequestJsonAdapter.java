/*
 * Converts KVFriendsAcceptRequest to and from a JSON object with "requester_id" and "recipient_id"
 * as longs and "requester_name" as a string. The constructor fetches one long delegate and one
 * string delegate from the given Moshi, and the long delegate serves both id keys. fromJson fills
 * three boxed locals in whatever order the keys arrive, skipping unknown ones, and then requires
 * all three. toJson writes the three keys in table order.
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
 * Generated Moshi adapter for {@link KVFriendsAcceptRequest}.
 */
public final class KVFriendsAcceptRequestJsonAdapter extends JsonAdapter<KVFriendsAcceptRequest> {
  
  /**
   * Table positions 0, 1 and 2 are requester_id, requester_name and recipient_id, and the index
   * branches in fromJson rely on this order.
   */
  private final JsonReader.Options options;
  
  /**
   * Shared by both id keys, which are read and written through this same instance.
   */
  private final JsonAdapter<Long> longAdapter;
  
  private final JsonAdapter<String> stringAdapter;
  
  public KVFriendsAcceptRequestJsonAdapter(@NotNull Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options =     JsonReader.Options.of("requester_id", "requester_name", "recipient_id");
    Intrinsics.checkNotNullExpressionValue(options, "of(...)");
    this.options = options;

    JsonAdapter<Long> adapter = moshi.adapter(long.class, EmptySet.INSTANCE, "requesterId");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
    this.longAdapter = adapter;

    JsonAdapter<String> nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "requesterName");
    Intrinsics.checkNotNullExpressionValue(nameAdapter, "adapter(...)");
    this.stringAdapter = nameAdapter;
  }
  
  /**
   * Keys can come in any order, so {"recipient_id":5,"requester_name":"a","requester_id":3} yields
   * (3, "a", 5). A repeated key keeps its last value.
   */
  @Override
  public @NotNull KVFriendsAcceptRequest fromJson(@NotNull JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      
      Long requesterId = null;
      String requesterName = null;
      Long recipientId = null;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        if (index != -1) {
          if (index ==  0) {
             requesterId =     (Long) this.longAdapter.fromJson(reader);
            if (requesterId == null) {
              JsonDataException exception = Util.unexpectedNull("requesterId", "requester_id", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
              throw exception;
            }
          } else if (index ==  1) {
             requesterName =     (String) this.stringAdapter.fromJson(reader);
            // A JSON null name fails here at once. An empty string is not null and passes.
            if (requesterName == null) {
              JsonDataException exception = Util.unexpectedNull("requesterName", "requester_name", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
              throw exception;
            }
          } else if (index ==  2) {
             recipientId =     (Long) this.longAdapter.fromJson(reader);
            if (recipientId == null) {
              JsonDataException exception = Util.unexpectedNull("recipientId", "recipient_id", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
              throw exception;
            }
          }
        } else {
          // Unknown keys are dropped together with their full value, so extra fields do not break
          // parsing.
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Runs after endObject. The checks go requester_id, requester_name, then recipient_id, and
      // the first absent key in that order is the one reported, so {"recipient_id":5} reports
      // requester_id.
      if (requesterId == null) {
        JsonDataException exception = Util.missingProperty("requesterId", "requester_id", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
        throw exception;
      }
      
      if (requesterName == null) {
        JsonDataException exception = Util.missingProperty("requesterName", "requester_name", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
        throw exception;
      }
      
      if (recipientId == null) {
        JsonDataException exception = Util.missingProperty("recipientId", "recipient_id", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
        throw exception;
      }
      
      // Both ids are known to be non-null here, so longValue cannot hit a null.
      return new KVFriendsAcceptRequest(requesterId.longValue(), requesterName, recipientId.longValue());
    } catch (Throwable thrown) {
      // Any throwable from the reader or the delegates, IOException included, leaves unwrapped
      // even though fromJson declares no checked exception.
      throw rethrow(thrown);
    }
  }
  
  @Override
  public void toJson(@NotNull JsonWriter writer, @Nullable KVFriendsAcceptRequest value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is refused, so callers needing null support wrap this adapter with nullSafe.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("requester_id");
    // The primitive getters are boxed because the delegate works on Long.
    this.longAdapter.toJson(writer, Long.valueOf(value_.getRequesterId()));
    writer.name("requester_name");
    this.stringAdapter.toJson(writer, value_.getRequesterName());
    writer.name("recipient_id");
    this.longAdapter.toJson(writer, Long.valueOf(value_.getRecipientId()));
    writer.endObject();
  }
  
  /**
   * Always returns "GeneratedJsonAdapter(KVFriendsAcceptRequest)", regardless of state.
   */
  @Override
  public @NotNull String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("GeneratedJsonAdapter");
    builder.append('(');
    builder.append("KVFriendsAcceptRequest");
    builder.append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
    return result;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
    // return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
