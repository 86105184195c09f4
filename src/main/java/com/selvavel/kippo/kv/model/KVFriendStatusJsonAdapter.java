/*
 * Converts a KVFriendStatus, a user id paired with a status value, to and from a two-key JSON
 * object. Both keys are required: an explicit null for either one fails while it is being read,
 * and a key that never appears fails once the object ends. Because there are no defaults, the
 * regular constructor is always used, and toJson writes user_id and then status.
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

public final class KVFriendStatusJsonAdapter extends JsonAdapter<KVFriendStatus> {
   @NotNull
   private final JsonReader.Options options;
   /**
    * Requested with Long.TYPE, the primitive long type, rather than the boxed Long class.
    */
   @NotNull
   private final JsonAdapter<Long> longAdapter;
   @NotNull
   private final JsonAdapter<KVFriendStatus.Status> statusAdapter;

   public KVFriendStatusJsonAdapter(@NotNull Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of(new String[]{"user_id", "status"});
      Intrinsics.checkNotNullExpressionValue(names, "of(...)");
      this.options = names;
      JsonAdapter adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "userId");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.longAdapter = adapter;
      adapter = moshi.adapter(KVFriendStatus.Status.class, EmptySet.INSTANCE, "status");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.statusAdapter = adapter;
   }

   @Override
   @NotNull
   public KVFriendStatus fromJson(@NotNull JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Boxed so that null can mean the key has not been read yet; the checks after endObject
         // rely on this.
         Long userId = null;
         KVFriendStatus.Status status = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               userId = this.longAdapter.fromJson(reader);
               // An explicit null fails immediately with unexpectedNull, which differs from the
               // missingProperty error for an absent key.
               if (userId == null) {
                  JsonDataException unexpected = Util.unexpectedNull("userId", "user_id", reader);
                  Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(...)");
                  throw unexpected;
               }
               break;
            case 1:
               status = this.statusAdapter.fromJson(reader);
               if (status == null) {
                  JsonDataException unexpected = Util.unexpectedNull("status", "status", reader);
                  Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(...)");
                  throw unexpected;
               }
            }
         }

         reader.endObject();
         // user_id is checked first: {} fails naming userId, and {"user_id": 5} fails naming
         // status.
         if (userId == null) {
            JsonDataException missing = Util.missingProperty("userId", "user_id", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(...)");
            throw missing;
         } else if (status == null) {
            JsonDataException missing = Util.missingProperty("status", "status", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(...)");
            throw missing;
         } else {
            return new KVFriendStatus(userId, status);
         }
      } catch (Throwable throwable) {
         // Rethrows the caught throwable unchanged, checked exceptions included, even though this
         // fromJson declares none.
         throw rethrow(throwable);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable KVFriendStatus value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null model is rejected; wrapping the adapter with nullSafe() handles null before this
      // point.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("user_id");
         this.longAdapter.toJson(writer, value_.getUserId());
         writer.name("status");
         this.statusAdapter.toJson(writer, value_.getStatus());
         writer.endObject();
      }
   }

   @Override
   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(KVFriendStatus)");
      return builder.toString();
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
