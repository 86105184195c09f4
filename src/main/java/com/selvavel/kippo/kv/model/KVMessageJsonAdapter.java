/*
 * Converts KVMessage objects to and from JSON objects with six snake_case keys. The constructor
 * gets one String, one long and one KVMessageType adapter from the given Moshi instance and keeps
 * them with a fixed key table. fromJson and toJson only read these fields, so an instance keeps no
 * state between calls. Reading collects each known key into a local, rejects a null value as soon
 * as it is read, skips unknown keys, and then requires all six keys once the object closes.
 * Writing emits the same six keys in a fixed order.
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

public final class KVMessageJsonAdapter extends JsonAdapter<KVMessage> {
  /**
   * Key table whose positions are the case numbers in fromJson, from text at 0 to message_type at
   * 5, so reordering the names in the constructor changes which branch handles each key.
   */
  @NotNull
  private final JsonReader.Options options;

  /**
   * Shared by text, sender_name and created, the three string-valued keys.
   */
  @NotNull
  private final JsonAdapter<String> stringAdapter;

  /**
   * Adapter for primitive long, shared by recipient_id and sender_id.
   */
  @NotNull
  private final JsonAdapter<Long> longAdapter;

  @NotNull
  private final JsonAdapter<KVMessageType> kVMessageTypeAdapter;

  public KVMessageJsonAdapter(@NotNull Moshi moshi) {
    JsonReader.Options of = JsonReader.Options.of("text", "sender_name", "recipient_id", "sender_id", "created", "message_type");

    Intrinsics.checkNotNullExpressionValue(of, "of(...)");

    this.options = of;

    EmptySet emptySet = EmptySet.INSTANCE;
    // The empty annotation set asks Moshi for the plain adapter of each type, with no qualifier
    // annotations.
    JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "text");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");

    this.stringAdapter = adapter;

    JsonAdapter<Long> adapter2 = moshi.adapter((Long.TYPE), emptySet, "recipientId");

    Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");

    this.longAdapter = adapter2;

    JsonAdapter<KVMessageType> adapter3 = moshi.adapter(KVMessageType.class, emptySet, "messageType");

    Intrinsics.checkNotNullExpressionValue(adapter3, "adapter(...)");

    this.kVMessageTypeAdapter = adapter3;
  }

  @Override
  @NotNull
  public KVMessage fromJson(@NotNull JsonReader jsonReader) throws IOException {

    Intrinsics.checkNotNullParameter(jsonReader, "reader");

    jsonReader.beginObject();

    // Each local stays null until its key is seen, which lets the checks after endObject detect an
    // absent key; a repeated key simply overwrites the earlier value.
    String str = null;
    String str2 = null;
    String str3 = null;
    KVMessageType kVMessageType = null;
    Long l2 = null;
    Long l3 = null;

    while (jsonReader.hasNext()) {
      switch (jsonReader.selectName(this.options)) {
        // selectName returns -1 for a name not in the table; both the name and its entire value,
        // nested arrays or objects included, are skipped so the reader stays positioned at the
        // next key.
        case -1:
          jsonReader.skipName();
          jsonReader.skipValue();
          break;
        case 0:
          // A value read as null fails here with unexpectedNull, while an absent key fails later
          // with missingProperty, so the two cases give different errors.
          str = this.stringAdapter.fromJson(jsonReader);

          if (str == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("text", "text", jsonReader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");

            throw unexpectedNull;
          }
          break;
        case 1:
          str2 = this.stringAdapter.fromJson(jsonReader);

          if (str2 == null) {
            JsonDataException unexpectedNull2 = Util.unexpectedNull("senderName", "sender_name", jsonReader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");

            throw unexpectedNull2;
          }
          break;
        case 2:
          l2 = this.longAdapter.fromJson(jsonReader);

          if (l2 == null) {
            JsonDataException unexpectedNull3 = Util.unexpectedNull("recipientId", "recipient_id", jsonReader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(...)");

            throw unexpectedNull3;
          }
          break;
        case 3:
          l3 = this.longAdapter.fromJson(jsonReader);

          if (l3 == null) {
            JsonDataException unexpectedNull4 = Util.unexpectedNull("senderId", "sender_id", jsonReader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull4, "unexpectedNull(...)");

            throw unexpectedNull4;
          }
          break;
        case 4:
          str3 = this.stringAdapter.fromJson(jsonReader);
          if (str3 == null) {
            JsonDataException unexpectedNull5 = Util.unexpectedNull("created", "created", jsonReader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull5, "unexpectedNull(...)");

            throw unexpectedNull5;
          }
          break;
        case 5:
          kVMessageType = this.kVMessageTypeAdapter.fromJson(jsonReader);
          if (kVMessageType == null) {
            JsonDataException unexpectedNull6 = Util.unexpectedNull("messageType", "message_type", jsonReader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull6, "unexpectedNull(...)");

            throw unexpectedNull6;
          }
          break;
      }
    }

    // Consumes the closing brace; the required-key checks run only after the whole object has been
    // read.
    jsonReader.endObject();

    // Absent keys are checked in a fixed order and the first one found is reported: an object
    // lacking both sender_id and created fails naming senderId.
    if (str == null) {
      JsonDataException missingProperty = Util.missingProperty("text", "text", jsonReader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");

      throw missingProperty;
    }

    if (str2 == null) {
      JsonDataException missingProperty2 = Util.missingProperty("senderName", "sender_name", jsonReader);
      Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");

      throw missingProperty2;
    }

    if (l2 == null) {
      JsonDataException missingProperty3 = Util.missingProperty("recipientId", "recipient_id", jsonReader);
      Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(...)");

      throw missingProperty3;
    }

    // Unboxing happens only after the null check, so it cannot throw a NullPointerException.
    long longValue = l2.longValue();
    if (l3 == null) {
      JsonDataException missingProperty4 = Util.missingProperty("senderId", "sender_id", jsonReader);
      Intrinsics.checkNotNullExpressionValue(missingProperty4, "missingProperty(...)");

      throw missingProperty4;
    }
    long longValue2 = l3.longValue();
    if (str3 == null) {
      JsonDataException missingProperty5 = Util.missingProperty("created", "created", jsonReader);
      Intrinsics.checkNotNullExpressionValue(missingProperty5, "missingProperty(...)");

      throw missingProperty5;
    }
    // Reaching this point means the first five values are non-null; the message is built only if
    // message_type was also read.
    if (kVMessageType != null) {
      return new KVMessage(str, str2, longValue, longValue2, str3, kVMessageType);
    }
    JsonDataException missingProperty6 = Util.missingProperty("messageType", "message_type", jsonReader);
    Intrinsics.checkNotNullExpressionValue(missingProperty6, "missingProperty(...)");

    throw missingProperty6;
  }

  @Override
  public void toJson(@NotNull JsonWriter jsonWriter, @Nullable KVMessage kVMessage) throws IOException {
    Intrinsics.checkNotNullParameter(jsonWriter, "writer");

    if (kVMessage == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Every key is written on every call, none omitted, in the same order as the key table.
    jsonWriter.beginObject();

    jsonWriter.name("text");
    this.stringAdapter.toJson(jsonWriter, kVMessage.getText());

    jsonWriter.name("sender_name");
    this.stringAdapter.toJson(jsonWriter, kVMessage.getSenderName());

    jsonWriter.name("recipient_id");
    // The primitive getter value is boxed to match the adapter's Long type.
    this.longAdapter.toJson(jsonWriter, Long.valueOf(kVMessage.getRecipientId()));

    jsonWriter.name("sender_id");
    this.longAdapter.toJson(jsonWriter, Long.valueOf(kVMessage.getSenderId()));

    jsonWriter.name("created");
    this.stringAdapter.toJson(jsonWriter, kVMessage.getCreated());

    jsonWriter.name("message_type");
    this.kVMessageTypeAdapter.toJson(jsonWriter, kVMessage.getMessageType());

    jsonWriter.endObject();
  }


  @Override
  @NotNull
  public String toString() {
    // Returns a fixed label naming the target type, with no instance data in it.
    String sb = "GeneratedJsonAdapter(" + "KVMessage" + ')';
    Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
    return sb;
  }
}
