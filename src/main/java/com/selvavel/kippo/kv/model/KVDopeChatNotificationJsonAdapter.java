/*
 * Converts a KVDopeChatNotification to and from a JSON object whose three keys, user_id, user_name
 * and room_id, are all required. fromJson reads the keys in any order and skips unknown ones. It
 * fails at once on an explicit null for any of the three, and once the object ends it reports the
 * first key that never appeared. No defaults are involved, so the result is always built with the
 * plain constructor. toJson writes the three keys back in a fixed order through the same two
 * adapters.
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

public final class KVDopeChatNotificationJsonAdapter extends JsonAdapter<KVDopeChatNotification> {
   /**
    * A key's position in this list is its case number in fromJson.
    */
   @NotNull
   private final JsonReader.Options options;
   @NotNull
   private final JsonAdapter<Long> longAdapter;
   @NotNull
   private final JsonAdapter<String> stringAdapter;

   public KVDopeChatNotificationJsonAdapter(@NotNull Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of("user_id", "user_name", "room_id");
      Intrinsics.checkNotNullExpressionValue(names, "of(...)");
      this.options = names;
      EmptySet annotations = EmptySet.INSTANCE;
      // Long.TYPE requests Moshi's adapter for the primitive long type; the field name is only a
      // label for error messages.
      JsonAdapter adapter = moshi.adapter(Long.TYPE, annotations, "userId");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.longAdapter = adapter;
      // This one String adapter serves both user_name and room_id.
      adapter = moshi.adapter(String.class, annotations, "userName");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.stringAdapter = adapter;
   }

   @Override
   @NotNull
   public KVDopeChatNotification fromJson(@NotNull JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Held boxed so that null can mean the key has not been seen yet.
      Long userId = null;
      String userName = null;
      String roomId = null;

      while(reader.hasNext()) {
         // selectName gives the key's index in options, or -1 for an unlisted key; a repeated key
         // overwrites the earlier value.
         switch(reader.selectName(this.options)) {
         case -1:
            // Unknown keys are consumed along with their whole value so the reader moves on to the
            // next key.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            userId = this.longAdapter.fromJson(reader);
            // A null read for a present key fails here with unexpectedNull; an absent key is
            // reported after the loop as missingProperty.
            if (userId == null) {
               JsonDataException error = Util.unexpectedNull("userId", "user_id", reader);
               Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
               throw error;
            }
            break;
         case 1:
            userName = this.stringAdapter.fromJson(reader);
            if (userName == null) {
               JsonDataException error = Util.unexpectedNull("userName", "user_name", reader);
               Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
               throw error;
            }
            break;
         case 2:
            roomId = this.stringAdapter.fromJson(reader);
            if (roomId == null) {
               JsonDataException error = Util.unexpectedNull("roomId", "room_id", reader);
               Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
               throw error;
            }
            break;
         }
      }

      reader.endObject();
      // Checks run in the order user_id, user_name, room_id, so only the first absent key is
      // reported; for example, an object holding only room_id fails on user_id.
      if (userId == null) {
         JsonDataException error = Util.missingProperty("userId", "user_id", reader);
         Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
         throw error;
      } else {
         // Unboxing happens only after the null check above, so it cannot throw.
         long userIdValue = userId;
         if (userName == null) {
            JsonDataException error = Util.missingProperty("userName", "user_name", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
            throw error;
         } else if (roomId == null) {
            JsonDataException error = Util.missingProperty("roomId", "room_id", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
            throw error;
         } else {
            return new KVDopeChatNotification(userIdValue, userName, roomId);
         }
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable KVDopeChatNotification value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         // A null notification is refused; wrap the adapter with nullSafe() to write null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("user_id");
         // The primitive userId is boxed to suit the long adapter's type.
         this.longAdapter.toJson(writer, Long.valueOf(value.getUserId()));
         writer.name("user_name");
         this.stringAdapter.toJson(writer, value.getUserName());
         writer.name("room_id");
         this.stringAdapter.toJson(writer, value.getRoomId());
         writer.endObject();
      }
   }

   @Override
   @NotNull
   public String toString() {
      // The capacity is only an initial size; the text built is
      // "GeneratedJsonAdapter(KVDopeChatNotification)".
      StringBuilder builder = new StringBuilder(43);
      builder.append("GeneratedJsonAdapter(");
      builder.append("KVDopeChatNotification");
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
      return result;
   }
}
