/*
 * Converts a KVFriendPreviewModel to and from a JSON object with six keys, all optional and
 * nullable. It uses one Long adapter for user_id and one shared String adapter for the other five
 * keys. Because no property here has a default, fromJson needs no bit mask or reflection: a key
 * that is missing or given as null becomes a null argument to the regular constructor.
 */
package com.selvavel.kippo.kv.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KVFriendPreviewModelJsonAdapter extends JsonAdapter<KVFriendPreviewModel> {
   /**
    * Positions in this list are the case numbers in fromJson, so reordering names requires
    * renumbering the switch.
    */
   @NotNull
   private final JsonReader.Options options;
   @NotNull
   private final JsonAdapter<Long> nullableLongAdapter;
   @NotNull
   private final JsonAdapter<String> nullableStringAdapter;

   public KVFriendPreviewModelJsonAdapter(@NotNull Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of(new String[]{"user_id", "photo", "first_name", "last_name", "city", "firebase_id"});
      Intrinsics.checkNotNullExpressionValue(names, "of(...)");
      this.options = names;
      JsonAdapter adapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "userId");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableLongAdapter = adapter;
      adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "photo");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableStringAdapter = adapter;
   }

   @Override
   @NotNull
   public KVFriendPreviewModel fromJson(@NotNull JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Long userId = null;
      String photo = null;
      String firstName = null;
      String lastName = null;
      String city = null;
      String fireBaseId = null;

      // Reads until the object closes; unknown keys are skipped together with their values, and a
      // repeated key keeps its last value.
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            userId = this.nullableLongAdapter.fromJson(reader);
            break;
         case 1:
            photo = this.nullableStringAdapter.fromJson(reader);
            break;
         case 2:
            firstName = this.nullableStringAdapter.fromJson(reader);
            break;
         case 3:
            lastName = this.nullableStringAdapter.fromJson(reader);
            break;
         case 4:
            city = this.nullableStringAdapter.fromJson(reader);
            break;
         case 5:
            fireBaseId = this.nullableStringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Any of the six arguments may be null; for example {} yields a model whose properties are
      // all null.
      return new KVFriendPreviewModel(userId, photo, firstName, lastName, city, fireBaseId);
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable KVFriendPreviewModel value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null model is rejected with NullPointerException; wrapping the adapter with nullSafe()
      // handles null before this point.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // The six names are always written in the same order as options, and null values appear
         // only if the writer serializes nulls.
         writer.beginObject();
         writer.name("user_id");
         this.nullableLongAdapter.toJson(writer, value_.getUserId());
         writer.name("photo");
         this.nullableStringAdapter.toJson(writer, value_.getPhoto());
         writer.name("first_name");
         this.nullableStringAdapter.toJson(writer, value_.getFirstName());
         writer.name("last_name");
         this.nullableStringAdapter.toJson(writer, value_.getLastName());
         writer.name("city");
         this.nullableStringAdapter.toJson(writer, value_.getCity());
         writer.name("firebase_id");
         this.nullableStringAdapter.toJson(writer, value_.getFirebaseId());
         writer.endObject();
      }
   }

   @Override
   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(KVFriendPreviewModel)");
      return builder.toString();
   }
}
