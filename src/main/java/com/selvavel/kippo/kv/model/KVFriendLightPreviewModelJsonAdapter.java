/*
 * Converts a KVFriendLightPreviewModel to and from a JSON object with nine snake_case keys, using
 * Long, String and Boolean adapters that the constructor gets once from the given Moshi instance.
 * fromJson reads keys in any order and skips unknown ones. It also records in a bit mask which of
 * the last four keys appeared: firebase_id, is_infinity, banned and is_ghost. If all four appeared
 * it calls the regular constructor; otherwise it calls a reflectively found constructor that takes
 * the mask and is cached in a volatile field. toJson writes every key in a fixed order.
 */
package com.selvavel.kippo.kv.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

@SourceDebugExtension({"SMAP\nKVFriendLightPreviewModelJsonAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KVFriendLightPreviewModelJsonAdapter.kt\ncom/covalent/kippo/kv/model/KVFriendLightPreviewModelJsonAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,157:1\n1#2:158\n*E\n"})
public final class KVFriendLightPreviewModelJsonAdapter extends JsonAdapter<KVFriendLightPreviewModel> {
   // The order of names fixes the index selectName returns, so the case numbers in fromJson and
   // the mask bits depend on it; inserting or reordering a name shifts them all.
   @NotNull
   private final JsonReader.Options options;
   @NotNull
   private final JsonAdapter<Long> nullableLongAdapter;
   // One String adapter serves all five text keys: photo, first_name, city, user_code and
   // firebase_id.
   @NotNull
   private final JsonAdapter<String> nullableStringAdapter;
   @NotNull
   private final JsonAdapter<Boolean> nullableBooleanAdapter;
   // Filled by the first fromJson call that needs the reflective path and reused afterwards;
   // volatile so a lookup stored by one thread is seen by others.
   @Nullable
   private volatile Constructor<KVFriendLightPreviewModel> constructorRef;

   public KVFriendLightPreviewModelJsonAdapter(@NotNull Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of(new String[]{"user_id", "photo", "first_name", "city", "user_code", "firebase_id", "is_infinity", "banned", "is_ghost"});
      Intrinsics.checkNotNullExpressionValue(names, "of(...)");
      this.options = names;
      JsonAdapter adapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "userId");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableLongAdapter = adapter;
      adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "photo");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isInfinity");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableBooleanAdapter = adapter;
   }

   @Override
   @NotNull
   public KVFriendLightPreviewModel fromJson(@NotNull JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Starts with every bit set; reading firebase_id, is_infinity, banned or is_ghost clears
         // bit 5, 6, 7 or 8, so a bit still set marks a parameter absent from the JSON.
         int mask0 = -1;
         Long userId = null;
         String photo = null;
         String firstName = null;
         String city = null;
         String userCode = null;
         String firebaseId = null;
         Boolean isInfinity = null;
         Boolean banned = null;
         Boolean isGhost = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // Names not in options are consumed together with their value so that the next hasNext
            // call sees the following key.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // A repeated key overwrites the earlier value; the first five keys touch no mask
               // bit and simply stay null when absent.
               userId = nullableLongAdapter.fromJson(reader);
               break;
            case 1:
               photo = nullableStringAdapter.fromJson(reader);
               break;
            case 2:
               firstName = nullableStringAdapter.fromJson(reader);
               break;
            case 3:
               city = nullableStringAdapter.fromJson(reader);
               break;
            case 4:
               userCode = nullableStringAdapter.fromJson(reader);
               break;
            case 5:
               firebaseId = nullableStringAdapter.fromJson(reader);
               // -33 is ~32, which clears bit 5; an explicit JSON null also clears it, so that
               // null is passed on rather than replaced by a default.
               mask0 &= -33;
               break;
            case 6:
               isInfinity = nullableBooleanAdapter.fromJson(reader);
               mask0 &= -65;
               break;
            case 7:
               banned = nullableBooleanAdapter.fromJson(reader);
               mask0 &= -129;
               break;
            case 8:
               isGhost = nullableBooleanAdapter.fromJson(reader);
               mask0 &= -257;
            }
         }

         reader.endObject();
         // -481 is ~(32 + 64 + 128 + 256), the value once all four bits are cleared. Example: with
         // banned missing, mask0 is -1 & -33 & -65 & -257 = -353, so bit 7 stays set and the
         // reflective path runs.
         if (mask0 == -481) {
            return new KVFriendLightPreviewModel(userId, photo, firstName, city, userCode, firebaseId, isInfinity, banned, isGhost);
         } else {
            // Some defaulted properties were absent: use the synthetic constructor that applies their defaults.
            Constructor localConstructor = constructorRef;
            if (localConstructor == null) {
               Class userIdClass = Long.class;
               Class photoClass = String.class;
               Class firstNameClass = String.class;
               Class cityClass = String.class;
               Class userCodeClass = String.class;
               Class firebaseIdClass = String.class;
               Class isInfinityClass = Boolean.class;
               Class bannedClass = Boolean.class;
               Class isGhostClass = Boolean.class;
               Class maskClass = Integer.TYPE;
               // The signature is the nine property types, then a primitive int for the mask, then
               // the marker class; it and the argument list below must track the model's
               // constructor parameters.
               localConstructor = KVFriendLightPreviewModel.class.getDeclaredConstructor(userIdClass, photoClass, firstNameClass, cityClass, userCodeClass, firebaseIdClass, isInfinityClass, bannedClass, isGhostClass, maskClass, Util.DEFAULT_CONSTRUCTOR_MARKER);
               constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "also(...)");
            }

            // The trailing null fills the marker parameter; exceptions from the lookup or from the
            // invocation reach the catch block.
            Object instance = localConstructor.newInstance(userId, photo, firstName, city, userCode, firebaseId, isInfinity, banned, isGhost, mask0, (Object)null);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return (KVFriendLightPreviewModel)instance;
         }
      } catch (Throwable throwable) {
         // Rethrows whatever was caught unchanged, IOException and reflection exceptions included,
         // instead of wrapping it.
         throw rethrow(throwable);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable KVFriendLightPreviewModel value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // All nine names are written whatever their values; whether a null value actually appears
         // depends on the writer's serializeNulls setting.
         writer.beginObject();
         writer.name("user_id");
         nullableLongAdapter.toJson(writer, value_.getUserId());
         writer.name("photo");
         nullableStringAdapter.toJson(writer, value_.getPhoto());
         writer.name("first_name");
         nullableStringAdapter.toJson(writer, value_.getFirstName());
         writer.name("city");
         nullableStringAdapter.toJson(writer, value_.getCity());
         writer.name("user_code");
         nullableStringAdapter.toJson(writer, value_.getUserCode());
         writer.name("firebase_id");
         nullableStringAdapter.toJson(writer, value_.getFirebaseId());
         writer.name("is_infinity");
         nullableBooleanAdapter.toJson(writer, value_.isInfinity());
         writer.name("banned");
         nullableBooleanAdapter.toJson(writer, value_.getBanned());
         writer.name("is_ghost");
         nullableBooleanAdapter.toJson(writer, value_.isGhost());
         writer.endObject();
      }
   }

   @Override
   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(KVFriendLightPreviewModel)");
      return builder.toString();
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
