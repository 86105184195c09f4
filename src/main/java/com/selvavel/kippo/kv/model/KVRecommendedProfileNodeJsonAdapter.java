/*
 * Turns a JSON object into a KVRecommendedProfileNode and back again. The constructor resolves one
 * child adapter per key from Moshi and keeps them in final fields. fromJson loops over the
 * object's names, dispatching on the index that selectName returns into the matching Options
 * table, and buffers each value in a local variable. After endObject it checks the two required
 * values in a fixed order and builds the node. toJson emits the keys in declaration order, taking
 * each value from the node's getter.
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

/**
 * Moshi adapter for KVRecommendedProfileNode. It reads the same three keys as
 * KVRecommendedProfileJsonAdapter, but "user" decodes as KVPublicProfile. "user" and "elmeTo"
 * are required; "incomingDm" is optional and nullable.
 */
public final class KVRecommendedProfileNodeJsonAdapter extends JsonAdapter<KVRecommendedProfileNode> {
  
  /**
   * The positions in this table are the branch numbers fromJson tests: 0 for "user", 1 for
   * "elmeTo", 2 for "incomingDm".
   */
  @NotNull
  private final JsonReader.Options options;
  
  /**
   * Decodes the nested "user" object. Any failure inside it propagates out of fromJson.
   */
  @NotNull
  private final JsonAdapter<KVPublicProfile> kVPublicProfileAdapter;
  
  @NotNull
  private final JsonAdapter<Boolean> booleanAdapter;
  
  @NotNull
  private final JsonAdapter<String> nullableStringAdapter;
  
  public KVRecommendedProfileNodeJsonAdapter(@NotNull Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("user", "elmeTo", "incomingDm");
    Intrinsics.checkNotNullExpressionValue(of, "of(...)");
    this.options = of;
    // The name passed with the type only labels Moshi's error if no adapter for KVPublicProfile
    // can be found.
    JsonAdapter<KVPublicProfile> adapter = moshi.adapter(KVPublicProfile.class, EmptySet.INSTANCE, "user");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
    this.kVPublicProfileAdapter = adapter;
    JsonAdapter<Boolean> adapter2 = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "elmeTo");
    Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
    this.booleanAdapter = adapter2;
    JsonAdapter<String> adapter3 = moshi.adapter(String.class, EmptySet.INSTANCE, "incomingDm");
    Intrinsics.checkNotNullExpressionValue(adapter3, "adapter(...)");
    this.nullableStringAdapter = adapter3;
  }

  @Override
  @NotNull
  public KVRecommendedProfileNode fromJson(@NotNull JsonReader reader) {
    // Either a full node is returned or an exception leaves the method; no partial node is ever
    // built.
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // The three locals stay null until their key is read, and this is how the post-loop checks
      // detect absent keys.
      KVPublicProfile kVPublicProfile = null;
      Boolean bool = null;
      String str = null;
      while (reader.hasNext()) {
        int selectName = reader.selectName(this.options);
        // A name missing from the table is consumed along with its value, whatever its depth, and
        // reading continues with the next key.
        if (selectName == -1) {
          reader.skipName();
          reader.skipValue();
        } else if (selectName != 0) {
          if (selectName != 1) {
            if (selectName == 2) {
              // No null check: incomingDm may be absent or null, and either way the node receives
              // null.
              str = this.nullableStringAdapter.fromJson(reader);
            }
          } else {
            Boolean fromJson = this.booleanAdapter.fromJson(reader);
            bool = fromJson;
            // An explicit JSON null for elmeTo throws here, before the object is finished.
            if (fromJson == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("elmeTo", "elmeTo", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
              throw unexpectedNull;
            }
          }
        } else {
          KVPublicProfile fromJson2 = this.kVPublicProfileAdapter.fromJson(reader);
          // If "user" appears twice, this assignment keeps the later value.
          kVPublicProfile = fromJson2;
          if (fromJson2 == null) {
            JsonDataException unexpectedNull2 = Util.unexpectedNull("user", "user", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");
            throw unexpectedNull2;
          }
        }
      }
      reader.endObject();
      // user is checked before elmeTo, so an empty object {} reports "user" as missing, not
      // elmeTo.
      if (kVPublicProfile == null) {
        JsonDataException missingProperty = Util.missingProperty("user", "user", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
        throw missingProperty;
      } else if (bool != null) {
        // Unboxing is guarded because bool is known non-null on this branch.
        return new KVRecommendedProfileNode(kVPublicProfile, bool.booleanValue(), str);
      } else {
        JsonDataException missingProperty2 = Util.missingProperty("elmeTo", "elmeTo", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
        throw missingProperty2;
      }
    } catch (Throwable thrown) {
      // Whatever was thrown, including reader IOExceptions, is rethrown as the same object.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @Nullable KVRecommendedProfileNode kVRecommendedProfileNode) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null node is rejected before any output, so the writer has no half-opened object.
    if (kVRecommendedProfileNode == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("user");
    this.kVPublicProfileAdapter.toJson(writer, kVRecommendedProfileNode.getUser());
    writer.name("elmeTo");
    // The primitive elmeTo is boxed because the shared boolean adapter takes a Boolean.
    this.booleanAdapter.toJson(writer, Boolean.valueOf(kVRecommendedProfileNode.getElmeTo()));
    writer.name("incomingDm");
    // The "incomingDm" key is always named. A null value is handed on, and the writer's
    // serializeNulls setting decides whether it is emitted.
    this.nullableStringAdapter.toJson(writer, kVRecommendedProfileNode.getIncomingDm());
    writer.endObject();
  }

  /**
   * Returns a constant label naming the model this adapter handles.
   */
  @NotNull
  public String toString() {
    String sb = "GeneratedJsonAdapter(KVRecommendedProfileNode)";
    Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
    return sb;
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
