/*
 * Reads and writes a KVPushRequest as a JSON object with the keys user_to_id, user_from_name,
 * event_type and room_id, through Moshi child adapters resolved in the constructor. The first
 * three keys are required and non-null, while room_id may be null or absent. fromJson records in a
 * bit mask whether room_id was seen. If it was, the request is built directly. If not, a second
 * constructor that takes the mask is found by reflection on first need, cached in constructorRef,
 * and supplies roomId itself.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KVPushRequestJsonAdapter extends JsonAdapter<KVPushRequest> {
   @NotNull
   private final JsonReader.Options options;
   @NotNull
   private final JsonAdapter<Long> longAdapter;
   @NotNull
   private final JsonAdapter<String> stringAdapter;
   @NotNull
   private final JsonAdapter<KVPushRequest.EventType> eventTypeAdapter;
   @NotNull
   private final JsonAdapter<String> nullableStringAdapter;
   /**
    * Filled on the first read that lacks room_id and reused afterwards. It is volatile so that a
    * thread reading a stored value sees the looked-up constructor. Threads racing here may each
    * perform the lookup, and each stores the same declared constructor.
    */
   @Nullable
   private volatile Constructor<KVPushRequest> constructorRef;

   public KVPushRequestJsonAdapter(@NotNull Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The key order fixes the case numbers below, and position 3, room_id, must match the mask
      // bit cleared in case 3.
      JsonReader.Options options = JsonReader.Options.of("user_to_id", "user_from_name", "event_type", "room_id");
      Intrinsics.checkNotNullExpressionValue(options, "of(...)");
      this.options = options;
      Class longType = Long.TYPE;
      Set annotations = EmptySet.INSTANCE;
      JsonAdapter adapter = moshi.adapter(longType, annotations, "userToId");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.longAdapter = adapter;
      adapter = moshi.adapter(String.class, annotations, "userFromName");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(KVPushRequest.EventType.class, annotations, "eventType");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.eventTypeAdapter = adapter;
      adapter = moshi.adapter(String.class, annotations, "roomId");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableStringAdapter = adapter;
   }

   @NotNull
   @Override
   public KVPushRequest fromJson(@NotNull JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Long userToId = null;
      String userFromName = null;
      KVPushRequest.EventType eventType = null;
      String roomId = null;
      // Starts with all bits set. Bit 3 (value 8) stands for room_id, the fourth constructor
      // parameter, and is cleared once that key is read. Since -1 & -9 equals -9, mask == -9 below
      // means room_id appeared, even with a null value.
      int mask = -1;
      reader.beginObject();

      while(true) {
         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // An unlisted key is skipped name first, because selectName leaves an unmatched name
            // unconsumed.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               userToId = this.longAdapter.fromJson(reader);
               // An explicit null for a required key fails at once, separately from the
               // missing-key errors raised after the loop.
               if (userToId == null) {
                  JsonDataException exception = Util.unexpectedNull("userToId", "user_to_id", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 1:
               userFromName = this.stringAdapter.fromJson(reader);
               if (userFromName == null) {
                  JsonDataException exception = Util.unexpectedNull("userFromName", "user_from_name", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 2:
               eventType = this.eventTypeAdapter.fromJson(reader);
               if (eventType == null) {
                  JsonDataException exception = Util.unexpectedNull("eventType", "event_type", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 3:
               roomId = this.nullableStringAdapter.fromJson(reader);
               // Clearing bit 3 marks roomId as supplied, so an explicit null is passed on as
               // given rather than replaced.
               mask &= -9;
            }
         }

         reader.endObject();
         KVPushRequest request;
         // Only when room_id was read can the primary constructor be used; otherwise the defaults constructor fills it in.
         if (mask == -9) {
            JsonDataException exception;
            if (userToId == null) {
               exception = Util.missingProperty("userToId", "user_to_id", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
               throw exception;
            }

            long userToIdValue = userToId;
            if (userFromName == null) {
               exception = Util.missingProperty("userFromName", "user_from_name", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
               throw exception;
            }

            if (eventType == null) {
               exception = Util.missingProperty("eventType", "event_type", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
               throw exception;
            }

            request = new KVPushRequest(userToIdValue, userFromName, eventType, roomId);
         } else {
            try {
               Constructor<KVPushRequest> constructor;
               // Looked up only on first use. The signature is the four properties followed by the
               // int mask and Moshi's DEFAULT_CONSTRUCTOR_MARKER type; if no such constructor
               // exists, NoSuchMethodException is caught below.
               if ((constructor = this.constructorRef) == null) {
                  constructor = KVPushRequest.class.getDeclaredConstructor(Long.TYPE, String.class, KVPushRequest.EventType.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                  Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                  this.constructorRef = constructor;
               }

               JsonDataException exception;
               // The six slots match the six constructor parameters, and slot 5 for the marker
               // type stays null.
               Object[] arguments = new Object[]{null, null, null, null, null, null};
               // Required keys are still checked in the order user_to_id, user_from_name,
               // event_type. The resulting JsonDataException is not a
               // ReflectiveOperationException, so the catch below lets it pass.
               if (userToId == null) {
                  exception = Util.missingProperty("userToId", "user_to_id", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                  throw exception;
               }

               // Boxed again in the array; reflection unboxes it for the long parameter.
               arguments[0] = userToId.longValue();
               if (userFromName == null) {
                  exception = Util.missingProperty("userFromName", "user_from_name", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                  throw exception;
               }

               arguments[1] = userFromName;
               if (eventType == null) {
                  exception = Util.missingProperty("eventType", "event_type", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                  throw exception;
               }

               arguments[2] = eventType;
               arguments[3] = roomId;
               // With room_id absent, mask is still -1, so bit 3 is set and arguments[3] (null) is
               // not used as roomId.
               arguments[4] = mask;
               arguments[5] = null;
               // newInstance wraps any exception thrown by the constructor in
               // InvocationTargetException, which reaches the catch below.
               request = constructor.newInstance(arguments);
               Intrinsics.checkNotNullExpressionValue(request, "newInstance(...)");
            } catch (ReflectiveOperationException thrown) {
               throw sneakyThrow(thrown);
            }
         }

         return request;
      }
   }

   /**
    * Requires a non-null value and writes all four names in a fixed order, handing a null roomId
    * to its adapter rather than skipping it.
    */
   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable KVPushRequest value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("user_to_id");
         this.longAdapter.toJson(writer, value.getUserToId());
         writer.name("user_from_name");
         this.stringAdapter.toJson(writer, value.getUserFromName());
         writer.name("event_type");
         this.eventTypeAdapter.toJson(writer, value.getEventType());
         writer.name("room_id");
         this.nullableStringAdapter.toJson(writer, value.getRoomId());
         writer.endObject();
      }
   }

   /**
    * Returns the fixed label GeneratedJsonAdapter(KVPushRequest).
    */
   @NotNull
   @Override
   public String toString() {
      String description = "GeneratedJsonAdapter(" + "KVPushRequest" + ')';
      Intrinsics.checkNotNullExpressionValue(description, "toString(...)");
      return description;
   }

   // Rethrows a checked exception unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates as is. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
