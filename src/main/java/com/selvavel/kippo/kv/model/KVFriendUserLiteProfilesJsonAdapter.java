/*
 * Converts KVFriendUserLiteProfiles to and from a JSON object with a required "friendProfiles"
 * array of KVFriendLightPreviewModel and an optional "error" string. The constructor fetches the
 * list and string delegates from the given Moshi once, and both directions reuse them. On reading,
 * only friendProfiles is enforced, unknown keys are skipped, and error may stay null. On writing,
 * both keys are emitted in the same order.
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
 * Generated Moshi adapter for {@link KVFriendUserLiteProfiles}.
 */
public final class KVFriendUserLiteProfilesJsonAdapter extends JsonAdapter<KVFriendUserLiteProfiles> {
  
  /**
   * Index 0 is "friendProfiles" and index 1 is "error", and fromJson branches on these positions.
   */
  private final JsonReader.Options options;
  
  /**
   * Conversion of each list element is left to whatever adapter Moshi supplies for
   * KVFriendLightPreviewModel.
   */
  private final JsonAdapter<List<KVFriendLightPreviewModel>> listOfKVFriendLightPreviewModelAdapter;
  
  /**
   * May yield null, which fromJson passes into the result unchanged.
   */
  private final JsonAdapter<String> nullableStringAdapter;
  
  public KVFriendUserLiteProfilesJsonAdapter(@NotNull Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options =     JsonReader.Options.of("friendProfiles", "error");
    Intrinsics.checkNotNullExpressionValue(options, "of(...)");
    this.options = options;

    JsonAdapter<List<KVFriendLightPreviewModel>> listAdapter = moshi.adapter(Types.newParameterizedType(List.class, KVFriendLightPreviewModel.class), EmptySet.INSTANCE, "friendProfiles");
    Intrinsics.checkNotNullExpressionValue(listAdapter, "adapter(...)");
    this.listOfKVFriendLightPreviewModelAdapter = listAdapter;

    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "error");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "adapter(...)");
    this.nullableStringAdapter = stringAdapter;
  }
  
  @Override
  public @NotNull KVFriendUserLiteProfiles fromJson(@NotNull JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      
      List<KVFriendLightPreviewModel> friendProfiles = null;
      String error = null;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        if (index != -1) {
          if (index ==  0) {
             // An explicit null array is rejected at once, while an empty array [] is accepted as
             // an empty list.
             friendProfiles =     (List<KVFriendLightPreviewModel>) this.listOfKVFriendLightPreviewModelAdapter.fromJson(reader);
            if (friendProfiles == null) {
              JsonDataException exception = Util.unexpectedNull("friendProfiles", "friendProfiles", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
              throw exception;
            }
          } else if (index ==  1) {
             // There is no null check here. A JSON null and an absent key both leave error null,
             // so {"friendProfiles":[]} yields an empty list with a null error.
             error =     (String) this.nullableStringAdapter.fromJson(reader);
          }
        } else {
          // Unknown keys are consumed with their whole value so the loop continues at the next
          // key.
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Checked after endObject, so the whole object is consumed before a missing friendProfiles
      // is reported.
      if (friendProfiles == null) {
        JsonDataException exception = Util.missingProperty("friendProfiles", "friendProfiles", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
        throw exception;
      }
      
      return new KVFriendUserLiteProfiles(friendProfiles, error);
    } catch (Throwable thrown) {
      // Reader failures, including IOException, propagate unchanged instead of being wrapped.
      throw rethrow(thrown);
    }
  }
  
  @Override
  public void toJson(@NotNull JsonWriter writer, @Nullable KVFriendUserLiteProfiles value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Whole-value nulls are refused here, so callers needing them wrap this adapter with nullSafe.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("friendProfiles");
    this.listOfKVFriendLightPreviewModelAdapter.toJson(writer, value_.getFriendProfiles());
    writer.name("error");
    // A null error is handed to the delegate. Whether the key then appears with null in the output
    // depends on the writer's serializeNulls setting.
    this.nullableStringAdapter.toJson(writer, value_.getError());
    writer.endObject();
  }
  
  @Override
  public @NotNull String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("GeneratedJsonAdapter");
    builder.append('(');
    builder.append("KVFriendUserLiteProfiles");
    builder.append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
    return result;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast throws the original throwable as it is. The RuntimeException return type
    // only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
