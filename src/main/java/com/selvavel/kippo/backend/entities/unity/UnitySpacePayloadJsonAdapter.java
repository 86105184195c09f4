/*
 * Converts UnitySpacePayload to and from JSON through Moshi. It delegates the playerInfo object to
 * the UnityPayload adapter and roomId to a string adapter, both looked up once in the constructor.
 * Both keys are required: a JSON null for either fails while reading, and an absent key fails
 * after the object closes. Because no property has a default, there is no mask and no reflective
 * constructor, and the object is always built directly.
 */
package com.selvavel.kippo.backend.entities.unity;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.internal.Util;

public final class UnitySpacePayloadJsonAdapter extends JsonAdapter<UnitySpacePayload> {
  @NonNull
  public final JsonReader.Options options;

  @NonNull
  public final JsonAdapter<UnityPayload> playerInfoAdapter;

  @NonNull
  public final JsonAdapter<String> roomIdAdapter;

  public UnitySpacePayloadJsonAdapter(@NonNull Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Index 0 is playerInfo and index 1 is roomId, matching the switch cases in fromJson.
    JsonReader.Options options = JsonReader.Options.of("playerInfo", "roomId");
    Intrinsics.checkNotNullExpressionValue(options, "of(...)");
    this.options = options;
    // Resolved through Moshi, so nested playerInfo objects go through whatever UnityPayload
    // adapter Moshi is configured with.
    JsonAdapter<UnityPayload> playerInfoAdapter = moshi.adapter(UnityPayload.class, EmptySet.INSTANCE,
            "playerInfo");
    Intrinsics.checkNotNullExpressionValue(playerInfoAdapter, "adapter(...)");
    this.playerInfoAdapter = playerInfoAdapter;
    JsonAdapter<String> roomIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "roomId");
    Intrinsics.checkNotNullExpressionValue(roomIdAdapter, "adapter(...)");
    this.roomIdAdapter = roomIdAdapter;
  }

  @Override
  @NonNull
  public UnitySpacePayload fromJson(@NonNull JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      UnityPayload playerInfo = null;
      String roomId = null;
      while (reader.hasNext()) {
        // Unknown keys return -1 and are skipped with their values. A duplicated known key is read
        // again, and the last value wins.
        switch (reader.selectName(options)) {
          case -1:
          reader.skipName();
          reader.skipValue();
          break;
          case 0:
          playerInfo = playerInfoAdapter.fromJson(reader);
          // An explicit null is reported as an unexpected null, separately from a missing key.
          if (playerInfo == null) {
            JsonDataException e = Util.unexpectedNull("playerInfo", "playerInfo", reader);
            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
            throw e;
          }
          break;
          case 1:
          roomId = roomIdAdapter.fromJson(reader);
          if (roomId == null) {
            JsonDataException e = Util.unexpectedNull("roomId", "roomId", reader);
            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
            throw e;
          }
          break;
        }
      }
      reader.endObject();
      // Both locals can only still be null if their keys never appeared, because present nulls
      // already threw. This check runs after endObject, so the whole object has been consumed.
      if (playerInfo == null) {
        JsonDataException e = Util.missingProperty("playerInfo", "playerInfo", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
        throw e;
      }
      if (roomId == null) {
        JsonDataException e = Util.missingProperty("roomId", "roomId", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
        throw e;
      }
      return new UnitySpacePayload(playerInfo, roomId);
    } catch (Throwable thrown) {
      // Rethrows IOException and JsonDataException unchanged, even though fromJson declares no
      // checked exceptions.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(@NonNull JsonWriter writer, @Nullable UnitySpacePayload value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null payload is refused; nullable positions need an adapter wrapped with nullSafe.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Both keys are written on every call, in table order.
    writer.beginObject();
    writer.name("playerInfo");
    playerInfoAdapter.toJson(writer, value.playerInfo);
    writer.name("roomId");
    roomIdAdapter.toJson(writer, value.roomId);
    writer.endObject();
  }

  @Override
  @NonNull
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(UnitySpacePayload)", "toString(...)");
    return ("GeneratedJsonAdapter(UnitySpacePayload)");
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
