/*
 * Converts KVFeatureFlags to and from a JSON object holding five optional boolean flags, all read
 * and written through one shared nullable Boolean adapter. For each flag key it sees, fromJson
 * clears one bit of an int mask, and once the object ends, it checks the mask to choose how to
 * build the result. If all five keys appeared, the plain constructor receives the values as read.
 * Otherwise, a reflectively found constructor receives the mask, so the flags that were never seen
 * take that constructor's defaults. That constructor is looked up once and then kept in
 * constructorRef.
 */
package com.selvavel.kippo.kv.model;

import kotlin.jvm.internal.Intrinsics;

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

public final class KVFeatureFlagsJsonAdapter extends JsonAdapter<KVFeatureFlags> {
   @NotNull
   private final JsonReader.Options options;
   @NotNull
   private final JsonAdapter<Boolean> nullableBooleanAdapter;
   /**
    * Set on the first parse that lacks any flag key; volatile so other threads see the stored
    * constructor, and a race at worst repeats an identical lookup.
    */
   @Nullable
   private volatile Constructor<KVFeatureFlags> constructorRef;

   public KVFeatureFlagsJsonAdapter(@NotNull Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // A key's position here is both its case number in fromJson and its mask bit:
      // apple_login_enabled is bit 0 and kippoverse_friend_request_enabled is bit 4.
      JsonReader.Options names = JsonReader.Options.of("apple_login_enabled", "kippoverse_enabled", "ask_for_rating_enabled", "permission_required_enabled", "kippoverse_friend_request_enabled");
      Intrinsics.checkNotNullExpressionValue(names, "of(...)");
      this.options = names;
      // A single Boolean adapter covers all five flags; the field name only labels Moshi's errors.
      JsonAdapter adapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "appleLoginEnabled");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableBooleanAdapter = adapter;
   }

   @Override
   @NotNull
   public KVFeatureFlags fromJson(@NotNull JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Starts with every bit set, meaning no flag has been seen yet.
         int mask = -1;
         Boolean appleLoginEnabled = null;
         Boolean kippoverseEnabled = null;
         Boolean askForRatingEnabled = null;
         Boolean permissionRequiredEnabled = null;
         Boolean kippoverseFriendRequestEnabled = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // Unlisted keys are skipped together with their whole value; a repeated flag key
            // overwrites the earlier value.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               appleLoginEnabled = this.nullableBooleanAdapter.fromJson(reader);
               // -2 is ~1, which clears bit 0; the later cases clear ~2, ~4, ~8 and ~16 for bits 1
               // to 4. A key sent as JSON null still clears its bit, so null is kept rather than
               // replaced by a default.
               mask &= -2;
               break;
            case 1:
               kippoverseEnabled = this.nullableBooleanAdapter.fromJson(reader);
               mask &= -3;
               break;
            case 2:
               askForRatingEnabled = this.nullableBooleanAdapter.fromJson(reader);
               mask &= -5;
               break;
            case 3:
               permissionRequiredEnabled = this.nullableBooleanAdapter.fromJson(reader);
               mask &= -9;
               break;
            case 4:
               kippoverseFriendRequestEnabled = this.nullableBooleanAdapter.fromJson(reader);
               mask &= -17;
               break;
            }
         }

         reader.endObject();
         // -32 is -1 with the low five bits cleared, which happens only when all five flag keys
         // were seen.
         if (mask == -32) {
            return new KVFeatureFlags(appleLoginEnabled, kippoverseEnabled, askForRatingEnabled, permissionRequiredEnabled, kippoverseFriendRequestEnabled);
         }

         // Defaults are needed, so the synthetic constructor taking the mask is used.
         Constructor<KVFeatureFlags> constructor = this.constructorRef;
         if (constructor == null) {
            // The two trailing parameter types are the int mask and Moshi's marker class, which
            // select the constructor that applies defaults.
            constructor = KVFeatureFlags.class.getDeclaredConstructor(Boolean.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = constructor;
            Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
         }

         // For example, when only apple_login_enabled and kippoverse_enabled are present, mask is
         // -1 & ~1 & ~2 = -4; bits 2 to 4 stay set, so the last three flags take defaults. The
         // final null fills the marker slot.
         Object instance = constructor.newInstance(appleLoginEnabled, kippoverseEnabled, askForRatingEnabled, permissionRequiredEnabled, kippoverseFriendRequestEnabled, mask, null);
         Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
         return (KVFeatureFlags)instance;
      } catch (Throwable thrown) {
         // Rethrows reflection exceptions and JsonDataException unchanged and unwrapped, so the
         // method need not declare them.
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable KVFeatureFlags value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         // A null KVFeatureFlags is refused; wrap the adapter with nullSafe() to write null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // All five keys are written on every call; for a null flag, the writer's serializeNulls
         // setting decides whether the key appears.
         writer.beginObject();
         writer.name("apple_login_enabled");
         this.nullableBooleanAdapter.toJson(writer, value.getAppleLoginEnabled());
         writer.name("kippoverse_enabled");
         this.nullableBooleanAdapter.toJson(writer, value.getKippoverseEnabled());
         writer.name("ask_for_rating_enabled");
         this.nullableBooleanAdapter.toJson(writer, value.getAskForRatingEnabled());
         writer.name("permission_required_enabled");
         this.nullableBooleanAdapter.toJson(writer, value.getPermissionRequiredEnabled());
         writer.name("kippoverse_friend_request_enabled");
         this.nullableBooleanAdapter.toJson(writer, value.getKippoverseFriendRequestEnabled());
         writer.endObject();
      }
   }

   @Override
   @NotNull
   public String toString() {
      // The capacity is only an initial size; the text built is
      // "GeneratedJsonAdapter(KVFeatureFlags)".
      StringBuilder builder = new StringBuilder(39);
      builder.append("GeneratedJsonAdapter(");
      builder.append("KVFeatureFlags");
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
      return result;
   }

   // Rethrows any throwable unchanged without declaring checked reflection exceptions.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type parameter makes the compiler treat the throw as unchecked; the
      // RuntimeException return type lets the caller write throw rethrow(...).
      throw (T) thrown;
   }
}
