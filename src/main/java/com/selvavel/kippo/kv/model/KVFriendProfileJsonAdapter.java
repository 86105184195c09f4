/*
 * Converts a KVFriendProfile to and from a JSON object in which chat_id and friends_with are
 * required and non-null, while the other six keys are nullable and have constructor defaults.
 * fromJson rejects an explicit null for a required key as soon as it reads it, and rejects a
 * missing required key after the object ends. A bit mask records which optional keys appeared. If
 * all six did, the regular constructor is used; otherwise a reflectively found constructor, cached
 * in a volatile field, gets the mask so it can apply defaults for the rest.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class KVFriendProfileJsonAdapter extends JsonAdapter<KVFriendProfile> {
   /**
    * The index of each name is its case number in fromJson; the six optional names at indexes 2 to
    * 7 also map to mask bits 2 to 7, so reordering breaks both.
    */
   @NotNull
   private final JsonReader.Options options;
   /**
    * Non-null String adapter used only for chat_id; last_message and last_updated use
    * nullableStringAdapter instead.
    */
   @NotNull
   private final JsonAdapter<String> stringAdapter;
   @NotNull
   private final JsonAdapter<KVChatUser> kVChatUserAdapter;
   /**
    * Built from the parameterized type List<Long> so that each list element is read as a Long.
    */
   @NotNull
   private final JsonAdapter<List<Long>> nullableListOfLongAdapter;
   @NotNull
   private final JsonAdapter<String> nullableStringAdapter;
   @NotNull
   private final JsonAdapter<Long> nullableLongAdapter;
   @NotNull
   private final JsonAdapter<Boolean> nullableBooleanAdapter;
   @NotNull
   private final JsonAdapter<KVMatchState> nullableKVMatchStateAdapter;
   /**
    * Set by the first fromJson call that reaches the reflective branch and reused afterwards;
    * volatile so a stored lookup is visible across threads.
    */
   @Nullable
   private volatile Constructor<KVFriendProfile> constructorRef;

   public KVFriendProfileJsonAdapter(@NotNull Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of(new String[]{"chat_id", "friends_with", "new_friendship_seen_ids", "last_message", "last_updater_id", "last_updated", "is_seen", "match_state"});
      Intrinsics.checkNotNullExpressionValue(names, "of(...)");
      this.options = names;
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "chatId");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(KVChatUser.class, EmptySet.INSTANCE, "friendsWith");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.kVChatUserAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), EmptySet.INSTANCE, "newFriendshipSeenIds");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableListOfLongAdapter = adapter;
      adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "lastMessage");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "lastUpdaterId");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableLongAdapter = adapter;
      adapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isSeen");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableBooleanAdapter = adapter;
      adapter = moshi.adapter(KVMatchState.class, EmptySet.INSTANCE, "matchState");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableKVMatchStateAdapter = adapter;
   }

   @Override
   @NotNull
   public KVFriendProfile fromJson(@NotNull JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Starts with all bits set; each optional key clears its own bit when read, so bits left
         // set mark parameters that should take their defaults.
         int mask0 = -1;
         String chatId = null;
         KVChatUser friendHoodWith = null;
         List newFriendshipSeenIds = null;
         String lastMessage = null;
         Long lastUpdaterId = null;
         String lastUpdated = null;
         Boolean isSeen = null;
         KVMatchState matchState = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               chatId = this.stringAdapter.fromJson(reader);
               // An explicit null for chat_id fails here with unexpectedNull, which is a different
               // error from the missingProperty raised later when the key is absent.
               if (chatId == null) {
                  JsonDataException unexpected = Util.unexpectedNull("chatId", "chat_id", reader);
                  Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(...)");
                  throw unexpected;
               }
               break;
            case 1:
               // Follows the same null rule as chat_id; the value itself is parsed by whatever
               // adapter Moshi supplies for KVChatUser.
               friendHoodWith = this.kVChatUserAdapter.fromJson(reader);
               if (friendHoodWith == null) {
                  JsonDataException unexpected = Util.unexpectedNull("friendsWith", "friends_with", reader);
                  Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(...)");
                  throw unexpected;
               }
               break;
            case 2:
               newFriendshipSeenIds = this.nullableListOfLongAdapter.fromJson(reader);
               // -5 is ~4, which clears bit 2 for new_friendship_seen_ids; each later case clears
               // the next bit, up to bit 7 (-129) for match_state. An explicit null still clears
               // its bit.
               mask0 &= -5;
               break;
            case 3:
               lastMessage = this.nullableStringAdapter.fromJson(reader);
               mask0 &= -9;
               break;
            case 4:
               lastUpdaterId = this.nullableLongAdapter.fromJson(reader);
               mask0 &= -17;
               break;
            case 5:
               lastUpdated = this.nullableStringAdapter.fromJson(reader);
               mask0 &= -33;
               break;
            case 6:
               isSeen = this.nullableBooleanAdapter.fromJson(reader);
               mask0 &= -65;
               break;
            case 7:
               matchState = this.nullableKVMatchStateAdapter.fromJson(reader);
               mask0 &= -129;
            }
         }

         reader.endObject();
         // -253 is ~(4 + 8 + 16 + 32 + 64 + 128), reached only when all six optional keys were
         // present. Example: a JSON object with only chat_id and friends_with leaves mask0 at -1
         // and takes the reflective branch.
         if (mask0 == -253) {
            JsonDataException missing;
            // The keys are checked in this order, so when both required keys are missing the error
            // names chat_id.
            if (chatId == null) {
               missing = Util.missingProperty("chatId", "chat_id", reader);
               Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(...)");
               throw missing;
            } else if (friendHoodWith == null) {
               missing = Util.missingProperty("friendsWith", "friends_with", reader);
               Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(...)");
               throw missing;
            } else {
               return new KVFriendProfile(chatId, friendHoodWith, newFriendshipSeenIds, lastMessage, lastUpdaterId, lastUpdated, isSeen, matchState);
            }
         } else {
            // Some defaulted properties were absent: use the synthetic constructor that applies their defaults.
            Constructor localConstructor = this.constructorRef;
            // The lookup runs before the required keys are checked, so JSON missing chat_id still
            // triggers the one-time reflection if no constructor is cached.
            if (localConstructor == null) {
               Class chatIdClass = String.class;
               Class friendsWithClass = KVChatUser.class;
               Class seenIdsClass = List.class;
               Class lastMessageClass = String.class;
               Class lastUpdaterIdClass = Long.class;
               Class lastUpdatedClass = String.class;
               Class isSeenClass = Boolean.class;
               Class matchStateClass = KVMatchState.class;
               Class maskClass = Integer.TYPE;
               // The signature is the eight property types, then a primitive int for the mask,
               // then the marker class; it must match the model's constructor parameters in count
               // and order.
               localConstructor = KVFriendProfile.class.getDeclaredConstructor(chatIdClass, friendsWithClass, seenIdsClass, lastMessageClass, lastUpdaterIdClass, lastUpdatedClass, isSeenClass, matchStateClass, maskClass, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "also(...)");
            }

            // Ten slots: the eight properties, the int mask at index 8, and the marker slot at
            // index 9, which stays null.
            Object[] args = new Object[10];
            if (chatId == null) {
               JsonDataException missingChatId = Util.missingProperty("chatId", "chat_id", reader);
               Intrinsics.checkNotNullExpressionValue(missingChatId, "missingProperty(...)");
               throw missingChatId;
            } else {
               args[0] = chatId;
               if (friendHoodWith == null) {
                  JsonDataException missingFriendsWith = Util.missingProperty("friendsWith", "friends_with", reader);
                  Intrinsics.checkNotNullExpressionValue(missingFriendsWith, "missingProperty(...)");
                  throw missingFriendsWith;
               } else {
                  args[1] = friendHoodWith;
                  args[2] = newFriendshipSeenIds;
                  args[3] = lastMessage;
                  args[4] = lastUpdaterId;
                  args[5] = lastUpdated;
                  args[6] = isSeen;
                  args[7] = matchState;
                  args[8] = mask0;
                  args[9] = null;
                  // Exceptions from the lookup or from construction propagate to the catch block
                  // below.
                  Object instance = localConstructor.newInstance(args);
                  Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                  return (KVFriendProfile)instance;
               }
            }
         }
      } catch (Throwable throwable) {
         // Rethrows the caught throwable unchanged, checked exceptions included, even though this
         // fromJson declares none.
         throw rethrow(throwable);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable KVFriendProfile value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("chat_id");
         // chat_id and friends_with go through non-null adapters; whether the other six keys write
         // a null depends on the writer's serializeNulls setting.
         this.stringAdapter.toJson(writer, value_.getChatId());
         writer.name("friends_with");
         this.kVChatUserAdapter.toJson(writer, value_.getFriendsWith());
         writer.name("new_friendship_seen_ids");
         this.nullableListOfLongAdapter.toJson(writer, value_.getNewFriendshipSeenIds());
         writer.name("last_message");
         this.nullableStringAdapter.toJson(writer, value_.getLastMessage());
         writer.name("last_updater_id");
         this.nullableLongAdapter.toJson(writer, value_.getLastUpdaterId());
         writer.name("last_updated");
         this.nullableStringAdapter.toJson(writer, value_.getLastUpdated());
         writer.name("is_seen");
         this.nullableBooleanAdapter.toJson(writer, value_.isSeen());
         writer.name("match_state");
         this.nullableKVMatchStateAdapter.toJson(writer, value_.getMatchState());
         writer.endObject();
      }
   }

   @Override
   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(KVFriendProfile)");
      return builder.toString();
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
