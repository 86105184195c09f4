/*
 * Converts KVUserSettings to and from a JSON object with ten snake_case keys, using Moshi. The
 * constructor builds the key table and asks Moshi for one delegate adapter per value type; the
 * long and boolean delegates are each shared by several keys. fromJson reads the object key by key
 * into local holders and rejects JSON null for the eight long and boolean keys. It then requires
 * all eight of those keys to be present before building the object, while preference and
 * distance_type may be absent or null. toJson writes all ten keys in the same order as the key
 * table.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class KVUserSettingsJsonAdapter extends JsonAdapter<KVUserSettings> {
  /**
   * Key table for selectName: the position of each name is the case number in fromJson's switch,
   * so reordering names without renumbering the cases would send values to the wrong fields.
   */
  @NotNull
  private final JsonReader.Options options;

  /**
   * Handles the "preference" list of KVGender values; fromJson stores its result without a null
   * check, so JSON null leaves preference null.
   */
  @NotNull
  private final JsonAdapter<List<KVGender>> nullableListOfKVGenderAdapter;

  /**
   * Shared by max_distance, minimum_age_range and maximum_age_range.
   */
  @NotNull
  private final JsonAdapter<Long> longAdapter;

  /**
   * Shared by the five boolean keys, from direct_messages through hide_only_friends.
   */
  @NotNull
  private final JsonAdapter<Boolean> booleanAdapter;

  /**
   * As with the list delegate, fromJson takes its result without a null check, so distance_type
   * may be null or absent.
   */
  @NotNull
  private final JsonAdapter<KVDistanceType> nullableKVDistanceTypeAdapter;

  public KVUserSettingsJsonAdapter(@NotNull Moshi moshi) {
    super();
    // Kotlin runtime check that fails at once, naming the parameter, if moshi is null.
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The order here fixes the indices: "preference" is 0, "max_distance" is 1, and so on up to
    // "distance_type" at 9.
    JsonReader.Options readerOptions = JsonReader.Options.of("preference", "max_distance", "minimum_age_range", "maximum_age_range", "direct_messages", "allow_direct_messages", "discovery", "push_notifications", "hide_only_friends", "distance_type");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "of(...)");
    this.options = readerOptions;
    // Builds the runtime type List<KVGender> so Moshi can supply a collection adapter whose
    // elements go through the KVGender adapter.
    ParameterizedType listType = Types.newParameterizedType(List.class, KVGender.class);
    // No qualifier annotations are passed, so Moshi returns its plain adapter for each type.
    EmptySet noAnnotations = EmptySet.INSTANCE;
    // The last argument is the property name Moshi reports if it cannot create this delegate.
    JsonAdapter adapter = moshi.adapter(listType, noAnnotations, "preference");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
    this.nullableListOfKVGenderAdapter = adapter;
    // Long.TYPE is the primitive long, so this delegate is Moshi's built-in long adapter.
    adapter = moshi.adapter(Long.TYPE, noAnnotations, "maxDistance");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
    this.longAdapter = adapter;
    adapter = moshi.adapter(Boolean.TYPE, noAnnotations, "directMessages");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
    this.booleanAdapter = adapter;
    adapter = moshi.adapter(KVDistanceType.class, noAnnotations, "distanceType");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
    this.nullableKVDistanceTypeAdapter = adapter;
  }

  @Override
  @NotNull
  public KVUserSettings fromJson(@NotNull JsonReader reader) {
    // The try lets an IOException from the reader, which this method does not declare, leave
    // unchanged through rethrow.
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Each holder starts as null, and a null after the loop means the key never appeared; a
      // repeated key overwrites the earlier value.
      List<KVGender> preference = null;
      Long maxDistance = null;
      Long minimumAgeRange = null;
      Long maximumAgeRange = null;
      Boolean directMessages = null;
      Boolean allowDirectMessages = null;
      Boolean discovery = null;
      Boolean pushNotifications = null;
      Boolean hideOnlyFriends = null;
      KVDistanceType distanceType = null;

      while(reader.hasNext()) {
        // Example: for {"discovery": true, "extra": 5}, "discovery" selects 6 and fills discovery,
        // while "extra" selects -1 and is skipped.
        switch(reader.selectName(this.options)) {
          case -1:
            // Both the name and the value must be consumed, or the reader would be left in the
            // middle of an entry and the next hasNext/selectName call would misread the stream.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            preference = this.nullableListOfKVGenderAdapter.fromJson(reader);
            break;
          case 1:
            maxDistance = this.longAdapter.fromJson(reader);
            // A JSON null fails here at once, with an error naming both the Java property and the
            // JSON key, instead of being taken later for an absent key.
            if (maxDistance == null) {
              JsonDataException e = Util.unexpectedNull("maxDistance", "max_distance", reader);
              Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
              throw e;
            }
            break;
          case 2:
            minimumAgeRange = this.longAdapter.fromJson(reader);
            if (minimumAgeRange == null) {
              JsonDataException e = Util.unexpectedNull("minimumAgeRange", "minimum_age_range", reader);
              Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
              throw e;
            }
            break;
          case 3:
            maximumAgeRange = this.longAdapter.fromJson(reader);
            if (maximumAgeRange == null) {
              JsonDataException e = Util.unexpectedNull("maximumAgeRange", "maximum_age_range", reader);
              Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
              throw e;
            }
            break;
          case 4:
            directMessages = this.booleanAdapter.fromJson(reader);
            if (directMessages == null) {
              JsonDataException e = Util.unexpectedNull("directMessages", "direct_messages", reader);
              Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
              throw e;
            }
            break;
          case 5:
            allowDirectMessages = this.booleanAdapter.fromJson(reader);
            if (allowDirectMessages == null) {
              JsonDataException e = Util.unexpectedNull("allowDirectMessages", "allow_direct_messages", reader);
              Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
              throw e;
            }
            break;
          case 6:
            discovery = this.booleanAdapter.fromJson(reader);
            if (discovery == null) {
              JsonDataException e = Util.unexpectedNull("discovery", "discovery", reader);
              Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
              throw e;
            }
            break;
          case 7:
            pushNotifications = this.booleanAdapter.fromJson(reader);
            if (pushNotifications == null) {
              JsonDataException e = Util.unexpectedNull("pushNotifications", "push_notifications", reader);
              Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
              throw e;
            }
            break;
          case 8:
            hideOnlyFriends = this.booleanAdapter.fromJson(reader);
            if (hideOnlyFriends == null) {
              JsonDataException e = Util.unexpectedNull("hideOnlyFriends", "hide_only_friends", reader);
              Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
              throw e;
            }
            break;
          case 9:
            distanceType = this.nullableKVDistanceTypeAdapter.fromJson(reader);
            break;
          default:
            break;
        }
      }

      // The required-key checks can only run once the whole object has been read, because keys may
      // arrive in any order; the first missing key, in the order below, is the one reported.
      reader.endObject();
      // Example: for {"max_distance": 10} this check passes and the next one throws, reporting
      // minimum_age_range.
      if (maxDistance == null) {
        JsonDataException e = Util.missingProperty("maxDistance", "max_distance", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
        throw e;
      }

      if (minimumAgeRange == null) {
        JsonDataException e = Util.missingProperty("minimumAgeRange", "minimum_age_range", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
        throw e;
      }

      if (maximumAgeRange == null) {
        JsonDataException e = Util.missingProperty("maximumAgeRange", "maximum_age_range", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
        throw e;
      }

      if (directMessages == null) {
        JsonDataException e = Util.missingProperty("directMessages", "direct_messages", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
        throw e;
      }

      if (allowDirectMessages == null) {
        JsonDataException e = Util.missingProperty("allowDirectMessages", "allow_direct_messages", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
        throw e;
      }

      if (discovery == null) {
        JsonDataException e = Util.missingProperty("discovery", "discovery", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
        throw e;
      }

      if (pushNotifications == null) {
        JsonDataException e = Util.missingProperty("pushNotifications", "push_notifications", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
        throw e;
      }

      if (hideOnlyFriends == null) {
        JsonDataException e = Util.missingProperty("hideOnlyFriends", "hide_only_friends", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
        throw e;
      }

      // preference and distanceType are passed as read, possibly null; the other eight are known
      // to be non-null at this point.
      return new KVUserSettings(preference, maxDistance, minimumAgeRange, maximumAgeRange, directMessages, allowDirectMessages, discovery, pushNotifications, hideOnlyFriends, distanceType);
    } catch (Throwable thrown) {
      // Passes on the caught throwable as it is, so callers see the original JsonDataException or
      // IOException.
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @Nullable KVUserSettings value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null is refused rather than written as JSON null; a caller that needs null output must wrap
    // this adapter with nullSafe(), as the message says.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      // Every key is written on each call, in key-table order, and the two nullable values are
      // left to their delegates.
      writer.beginObject();
      writer.name("preference");
      this.nullableListOfKVGenderAdapter.toJson(writer, value_.getPreference());
      writer.name("max_distance");
      this.longAdapter.toJson(writer, value_.getMaxDistance());
      writer.name("minimum_age_range");
      this.longAdapter.toJson(writer, value_.getMinimumAgeRange());
      writer.name("maximum_age_range");
      this.longAdapter.toJson(writer, value_.getMaximumAgeRange());
      writer.name("direct_messages");
      this.booleanAdapter.toJson(writer, value_.getDirectMessages());
      writer.name("allow_direct_messages");
      this.booleanAdapter.toJson(writer, value_.getAllowDirectMessages());
      writer.name("discovery");
      this.booleanAdapter.toJson(writer, value_.getDiscovery());
      writer.name("push_notifications");
      this.booleanAdapter.toJson(writer, value_.getPushNotifications());
      writer.name("hide_only_friends");
      this.booleanAdapter.toJson(writer, value_.getHideOnlyFriends());
      writer.name("distance_type");
      this.nullableKVDistanceTypeAdapter.toJson(writer, value_.getDistanceType());
      writer.endObject();
    }
  }

  @Override
  @NotNull
  public String toString() {
    // Fixed label naming the target type, shown wherever the adapter is printed.
    String name = "GeneratedJsonAdapter(KVUserSettings)";
    Intrinsics.checkNotNullExpressionValue(name, "toString(...)");
    return name;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
