/*
 * Converts KVRecommendedProfile to and from a JSON object with the keys "user", "elmeTo" and
 * "incomingDm". The constructor fetches one child adapter per value from the supplied Moshi
 * instance. fromJson walks the object key by key, matching names through the shared Options table
 * and keeping the last value seen for each key. Only after the closing brace does it check that
 * the required values arrived, and then it builds the model. toJson writes the three keys in a
 * fixed order from the model's getters. All fields are set once in the constructor and never
 * reassigned, so calls share no mutable state.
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
 * Moshi adapter for KVRecommendedProfile. "user" and "elmeTo" are required and non-null, while
 * "incomingDm" may be absent or null.
 */
public final class KVRecommendedProfileJsonAdapter extends JsonAdapter<KVRecommendedProfile> {
  
  /**
   * Key table whose order fixes the indices selectName returns: user 0, elmeTo 1, incomingDm 2.
   * Reordering it without changing the branches in fromJson would send values to the wrong
   * adapter.
   */
  @NotNull
  private final JsonReader.Options options;
  
  @NotNull
  private final JsonAdapter<KVUserProfile> kVUserProfileAdapter;
  
  @NotNull
  private final JsonAdapter<Boolean> booleanAdapter;
  
  @NotNull
  private final JsonAdapter<String> nullableStringAdapter;
  
  public KVRecommendedProfileJsonAdapter(@NotNull Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("user", "elmeTo", "incomingDm");
    Intrinsics.checkNotNullExpressionValue(of, "of(...)");
    this.options = of;
    // The empty set means no qualifier annotations, and the third argument is the property name
    // Moshi reports if the lookup fails.
    JsonAdapter<KVUserProfile> adapter = moshi.adapter(KVUserProfile.class, EmptySet.INSTANCE, "user");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
    this.kVUserProfileAdapter = adapter;
    // Boolean.TYPE requests the primitive boolean adapter, matching the non-null elmeTo
    // property.
    JsonAdapter<Boolean> adapter2 = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "elmeTo");
    Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
    this.booleanAdapter = adapter2;
    // The model accepts null here, so fromJson stores whatever this adapter returns, null
    // included, without a check.
    JsonAdapter<String> adapter3 = moshi.adapter(String.class, EmptySet.INSTANCE, "incomingDm");
    Intrinsics.checkNotNullExpressionValue(adapter3, "adapter(...)");
    this.nullableStringAdapter = adapter3;
  }

  @Override
  @NotNull
  public KVRecommendedProfile fromJson(@NotNull JsonReader reader) {
    // Every path through the body either returns a complete model or throws.
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Null here means "not seen yet". A required value still null after the loop is reported as
      // missing, which is a different error from an explicit JSON null; that case throws inside
      // the loop.
      KVUserProfile kVUserProfile = null;
      Boolean bool = null;
      String str = null;
      while (reader.hasNext()) {
        int selectName = reader.selectName(this.options);
        // An unknown key is skipped together with its whole value, nested objects included, so
        // extra fields do not break parsing.
        if (selectName == -1) {
          reader.skipName();
          reader.skipValue();
        } else if (selectName != 0) {
          if (selectName != 1) {
            if (selectName == 2) {
              // An absent key and an explicit null both leave str null, so the model cannot tell
              // them apart.
              str = this.nullableStringAdapter.fromJson(reader);
            }
          } else {
            Boolean fromJson = this.booleanAdapter.fromJson(reader);
            bool = fromJson;
            if (fromJson == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("elmeTo", "elmeTo", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
              throw unexpectedNull;
            }
          }
        } else {
          // A repeated "user" key overwrites the earlier value, so the last occurrence wins.
          KVUserProfile fromJson2 = this.kVUserProfileAdapter.fromJson(reader);
          kVUserProfile = fromJson2;
          if (fromJson2 == null) {
            JsonDataException unexpectedNull2 = Util.unexpectedNull("user", "user", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");
            throw unexpectedNull2;
          }
        }
      }
      reader.endObject();
      // The required checks run in this order. For {"elmeTo": true} the error names "user", and
      // elmeTo is reported missing only when user is present.
      if (kVUserProfile == null) {
        JsonDataException missingProperty = Util.missingProperty("user", "user", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
        throw missingProperty;
      } else if (bool != null) {
        // booleanValue unboxes the already checked value for the model's primitive boolean.
        return new KVRecommendedProfile(kVUserProfile, bool.booleanValue(), str);
      } else {
        JsonDataException missingProperty2 = Util.missingProperty("elmeTo", "elmeTo", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
        throw missingProperty2;
      }
    } catch (Throwable thrown) {
      // IOExceptions from the reader and the JsonDataExceptions thrown above both leave fromJson
      // unchanged rather than wrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @Nullable KVRecommendedProfile kVRecommendedProfile) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null model fails here before anything reaches the writer.
    if (kVRecommendedProfile == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("user");
    this.kVUserProfileAdapter.toJson(writer, kVRecommendedProfile.getUser());
    writer.name("elmeTo");
    // Boolean.valueOf boxes the primitive getter result for the generic boolean adapter.
    this.booleanAdapter.toJson(writer, Boolean.valueOf(kVRecommendedProfile.getElmeTo()));
    writer.name("incomingDm");
    // The name is always written. A null incomingDm is passed on as a null value, and the writer's
    // serializeNulls setting decides whether it appears in the output.
    this.nullableStringAdapter.toJson(writer, kVRecommendedProfile.getIncomingDm());
    writer.endObject();
  }

  @NotNull
  public String toString() {
    String sb = "GeneratedJsonAdapter(KVRecommendedProfile)";
    Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
    return sb;
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
