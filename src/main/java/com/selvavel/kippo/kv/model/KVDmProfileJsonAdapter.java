/*
 * Converts a KVDmProfile to and from a JSON object with the keys chat_id, last_updated,
 * last_updater_id, dm_created_at, text, sender and is_seen. The constructor fetches one Moshi
 * adapter per value type, and both fromJson and toJson route every key through these shared
 * adapters. fromJson accepts keys in any order and skips unknown ones. It requires dm_created_at,
 * text and sender to be present and non-null, and records in an int mask whether is_seen appeared.
 * When is_seen is absent, it builds the object through a reflectively found constructor that fills
 * defaults, and caches that constructor in constructorRef after the first such call.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonDataException;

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

@SourceDebugExtension("SMAP\nKVDmProfileJsonAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KVDmProfileJsonAdapter.kt\ncom/covalent/kippo/kv/model/KVDmProfileJsonAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,142:1\n1#2:143\n*E\n")
public final class KVDmProfileJsonAdapter extends JsonAdapter<KVDmProfile> {
   /**
    * Key table for selectName; a key's position in this list is its case number in fromJson, so
    * reordering the names would shift every case.
    */
   @NotNull
   private final JsonReader.Options options;
   @NotNull
   private final JsonAdapter<String> nullableStringAdapter;
   @NotNull
   private final JsonAdapter<Long> nullableLongAdapter;
   /**
    * Fetched from Moshi exactly like nullableStringAdapter; the two differ only in that fromJson
    * rejects a null from this one for dm_created_at and text.
    */
   @NotNull
   private final JsonAdapter<String> stringAdapter;
   @NotNull
   private final JsonAdapter<KVChatUser> kVChatUserAdapter;
   @NotNull
   private final JsonAdapter<Boolean> nullableBooleanAdapter;
   /**
    * Filled on the first parse that lacks is_seen; volatile so a stored constructor is visible to
    * other threads, and a race at worst repeats the lookup and stores an equivalent constructor.
    */
   @Nullable
   private volatile Constructor<KVDmProfile> constructorRef;

   public KVDmProfileJsonAdapter(@NotNull Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of("chat_id", "last_updated", "last_updater_id", "dm_created_at", "text", "sender", "is_seen");
      Intrinsics.checkNotNullExpressionValue(names, "of(...)");
      this.options = names;
      EmptySet annotations = EmptySet.INSTANCE;
      // The third argument is a field name Moshi uses to label errors; this one String adapter
      // then serves both chat_id and last_updated.
      JsonAdapter adapter = moshi.adapter(String.class, annotations, "chatId");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(Long.class, annotations, "lastUpdaterId");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableLongAdapter = adapter;
      adapter = moshi.adapter(String.class, annotations, "dmCreatedAt");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(KVChatUser.class, annotations, "sender");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.kVChatUserAdapter = adapter;
      adapter = moshi.adapter(Boolean.class, annotations, "isSeen");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableBooleanAdapter = adapter;
   }

   @Override
   @NotNull
   public KVDmProfile fromJson(@NotNull JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // All 32 bits start set and only reading is_seen clears one, bit 0x40, so after the loop
         // mask is either -1 or -1 & ~0x40 = -65.
         int mask = -1;
         String chatId = null;
         String lastUpdated = null;
         Long lastUpdaterId = null;
         String dmCreatedAt = null;
         String text = null;
         KVChatUser sender = null;
         Boolean isSeen = null;

         while(reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted key; a repeated
            // key simply overwrites the value read earlier.
            switch(reader.selectName(this.options)) {
            case -1:
               // An unknown key is consumed together with its whole value, nested objects
               // included, so the reader stays on the next key.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               chatId = this.nullableStringAdapter.fromJson(reader);
               break;
            case 1:
               lastUpdated = this.nullableStringAdapter.fromJson(reader);
               break;
            case 2:
               lastUpdaterId = this.nullableLongAdapter.fromJson(reader);
               break;
            case 3:
               dmCreatedAt = this.stringAdapter.fromJson(reader);
               // An explicit JSON null for a required field fails here with unexpectedNull, while
               // a key that never appears is reported after the loop as missingProperty.
               if (dmCreatedAt == null) {
                  JsonDataException error = Util.unexpectedNull("dmCreatedAt", "dm_created_at", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
                  throw error;
               }
               break;
            case 4:
               text = this.stringAdapter.fromJson(reader);
               if (text == null) {
                  JsonDataException error = Util.unexpectedNull("text", "text", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
                  throw error;
               }
               break;
            case 5:
               sender = this.kVChatUserAdapter.fromJson(reader);
               if (sender == null) {
                  JsonDataException error = Util.unexpectedNull("sender", "sender", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
                  throw error;
               }
               break;
            case 6:
               isSeen = this.nullableBooleanAdapter.fromJson(reader);
               // The bit is cleared even when is_seen is an explicit null, so that null reaches
               // the constructor as null instead of being replaced by a default.
               mask &= ~0x40;
               break;
            }
         }

         reader.endObject();
         // -65 means is_seen was read, so every value is known and the plain constructor is called
         // without reflection.
         if (mask == -65) {
            // Required keys never seen are still null here; only the first absent one in this
            // order is reported.
            if (dmCreatedAt == null) {
               JsonDataException error = Util.missingProperty("dmCreatedAt", "dm_created_at", reader);
               Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
               throw error;
            }
            if (text == null) {
               JsonDataException error = Util.missingProperty("text", "text", reader);
               Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
               throw error;
            }
            if (sender == null) {
               JsonDataException error = Util.missingProperty("sender", "sender", reader);
               Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
               throw error;
            }
            return new KVDmProfile(chatId, lastUpdated, lastUpdaterId, dmCreatedAt, text, sender, isSeen);
         }

         // Defaults are needed, so the synthetic constructor taking the mask is used.
         Constructor<KVDmProfile> constructor = this.constructorRef;
         if (constructor == null) {
            // The two extra parameter types are the int mask and Moshi's marker class; a set bit
            // in the mask tells the constructor to use its own default for that position.
            constructor = KVDmProfile.class.getDeclaredConstructor(String.class, String.class, Long.class, String.class, String.class, KVChatUser.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = constructor;
            Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
         }

         Object[] args = new Object[9];
         args[0] = chatId;
         args[1] = lastUpdated;
         args[2] = lastUpdaterId;
         // This path is reached whenever is_seen is absent, so the required keys may also be
         // missing and are checked again before filling the argument array.
         if (dmCreatedAt == null) {
            JsonDataException error = Util.missingProperty("dmCreatedAt", "dm_created_at", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
            throw error;
         }
         args[3] = dmCreatedAt;
         if (text == null) {
            JsonDataException error = Util.missingProperty("text", "text", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
            throw error;
         }
         args[4] = text;
         if (sender == null) {
            JsonDataException error = Util.missingProperty("sender", "sender", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
            throw error;
         }
         args[5] = sender;
         args[6] = isSeen;
         // Always -1 on this path, because the 0x40 bit is cleared only when is_seen was read.
         args[7] = mask;
         // The marker slot takes null; its type only selects this constructor overload.
         args[8] = null;
         Object instance = constructor.newInstance(args);
         Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
         return (KVDmProfile)instance;
      } catch (Throwable thrown) {
         // Every throwable, checked reflection exceptions included, leaves through rethrow
         // unchanged, so JsonDataException and IOException reach callers as themselves.
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable KVDmProfile value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null KVDmProfile is refused; callers that need to write null must wrap this adapter with
      // nullSafe(), as the message says.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // All seven keys are written on every call in a fixed order; for a null value, the
         // writer's serializeNulls setting decides whether the key appears.
         writer.beginObject();
         writer.name("chat_id");
         this.nullableStringAdapter.toJson(writer, value.getChatId());
         writer.name("last_updated");
         this.nullableStringAdapter.toJson(writer, value.getLastUpdated());
         writer.name("last_updater_id");
         this.nullableLongAdapter.toJson(writer, value.getLastUpdaterId());
         writer.name("dm_created_at");
         this.stringAdapter.toJson(writer, value.getDmCreatedAt());
         writer.name("text");
         this.stringAdapter.toJson(writer, value.getText());
         writer.name("sender");
         this.kVChatUserAdapter.toJson(writer, value.getSender());
         writer.name("is_seen");
         this.nullableBooleanAdapter.toJson(writer, value.isSeen());
         writer.endObject();
      }
   }

   @Override
   @NotNull
   public String toString() {
      // The capacity is only an initial size; the text built is
      // "GeneratedJsonAdapter(KVDmProfile)".
      StringBuilder builder = new StringBuilder(36);
      builder.append("GeneratedJsonAdapter(");
      builder.append("KVDmProfile");
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
      return result;
   }

   // Rethrows any throwable unchanged without declaring checked reflection exceptions.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The RuntimeException return type lets the caller write throw rethrow(...), so the compiler
      // sees fromJson ending in a throw.
      throw (T) thrown;
   }
}
