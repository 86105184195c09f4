/*
 * Converts KVChatUpdateRequest to and from a JSON object with snake_case keys: two required long
 * user ids and two optional, nullable Long fields. fromJson skips unknown keys, rejects null ids
 * at once, and tracks the two optional keys in a bit mask. After the object closes it checks both
 * ids. It builds the request through the primary constructor when both optional keys appeared, or
 * through the reflective default-filling constructor, cached in constructorRef, when either is
 * missing. toJson writes all four keys in a fixed order.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonDataException;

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

public final class KVChatUpdateRequestJsonAdapter extends JsonAdapter<KVChatUpdateRequest> {
    @NotNull
    private final JsonReader.Options options;
    @NotNull
    private final JsonAdapter<Long> longAdapter;
    @NotNull
    private final JsonAdapter<Long> nullableLongAdapter;
    @Nullable
    private volatile Constructor<KVChatUpdateRequest> constructorRef;

    public KVChatUpdateRequestJsonAdapter(@NotNull Moshi moshi) {
        // Indices 0 to 3 map to user_1_id, user_2_id, match_seen_by and message_is_seen_by, in the
        // order the switch cases expect.
        JsonReader.Options opts = JsonReader.Options.of("user_1_id", "user_2_id", "match_seen_by", "message_is_seen_by");
        Intrinsics.checkNotNullExpressionValue(opts, "of(...)");
        this.options = opts;
        JsonAdapter<Long> adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "user1Id");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.longAdapter = adapter;
        JsonAdapter<Long> nullAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "matchSeenBy");
        Intrinsics.checkNotNullExpressionValue(nullAdapter, "adapter(...)");
        this.nullableLongAdapter = nullAdapter;
    }

    @Override
    @NotNull
    public KVChatUpdateRequest fromJson(@NotNull JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each cleared bit marks an optional property that was present in the JSON
            int mask = -1;
            Long user1Id = null;
            Long user2Id = null;
            Long matchSeenBy = null;
            Long messageIsSeenBy = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        user1Id = (Long) this.longAdapter.fromJson(reader);
                        // A JSON null for an id fails here with unexpectedNull, naming both the
                        // property user1Id and the key user_1_id.
                        if (user1Id == null) {
                            JsonDataException e = Util.unexpectedNull("user1Id", "user_1_id", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }
                        break;
                    case 1:
                        user2Id = (Long) this.longAdapter.fromJson(reader);
                        if (user2Id == null) {
                            JsonDataException e = Util.unexpectedNull("user2Id", "user_2_id", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }
                        break;
                    case 2:
                        matchSeenBy = (Long) this.nullableLongAdapter.fromJson(reader);
                        // Clears bit 2 (-5 is ~4); bits 0 and 1 belong to the ids and are never
                        // cleared by this method.
                        mask &= -5;
                        break;
                    case 3:
                        messageIsSeenBy = (Long) this.nullableLongAdapter.fromJson(reader);
                        // Clears bit 3 (-9 is ~8).
                        mask &= -9;
                    default:
                }
            }

            reader.endObject();
            // -13 is ~12, so both optional keys were seen: -1 & -5 & -9 = -13. An explicit null in
            // either still counts as present and is passed as null, not replaced by a default.
            if (mask == -13) {
                // Ids are checked in order, so when both are missing the error names only user1Id.
                if (user1Id == null) {
                    JsonDataException e = Util.missingProperty("user1Id", "user_1_id", reader);
                    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                    throw e;
                } else {
                    long user1IdValue = user1Id;
                    if (user2Id == null) {
                        JsonDataException e = Util.missingProperty("user2Id", "user_2_id", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                        throw e;
                    } else {
                        long user2IdValue = user2Id;
                        return new KVChatUpdateRequest(user1IdValue, user2IdValue, matchSeenBy, messageIsSeenBy);
                    }
                }
            } else {
                // Some optional properties are missing: use the synthetic constructor that fills in defaults
                Constructor constructor = this.constructorRef;
                // The constructor is looked up and cached before the id checks below, so a read
                // that then fails for a missing id still fills constructorRef.
                if (constructor == null) {
                    constructor = KVChatUpdateRequest.class.getDeclaredConstructor(Long.TYPE, Long.TYPE, Long.class, Long.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }

                // Six slots: the two ids, the two optional values, the mask and the marker. The
                // ids are boxed here and unboxed by reflection into the long parameters.
                Object[] args = new Object[6];
                if (user1Id == null) {
                    JsonDataException e = Util.missingProperty("user1Id", "user_1_id", reader);
                    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                    throw e;
                } else {
                    args[0] = user1Id.longValue();
                    if (user2Id == null) {
                        JsonDataException e = Util.missingProperty("user2Id", "user_2_id", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                        throw e;
                    } else {
                        args[1] = user2Id.longValue();
                        args[2] = matchSeenBy;
                        args[3] = messageIsSeenBy;
                        // With {"user_1_id":1,"user_2_id":2,"match_seen_by":5} the mask is -5, so
                        // bit 3 is still set and messageIsSeenBy gets its default instead of the
                        // null held in the local.
                        args[4] = mask;
                        args[5] = null;
                        Object instance = constructor.newInstance(args);
                        Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                        return (KVChatUpdateRequest) instance;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Reflection and I/O failures are rethrown as they are, so a constructor exception
            // arrives still wrapped in InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable KVChatUpdateRequest value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            writer.beginObject();
            writer.name("user_1_id");
            // Both ids are always written, and the optional fields go through the nullable adapter
            // even when they hold null.
            this.longAdapter.toJson(writer, value.getUser1Id());
            writer.name("user_2_id");
            this.longAdapter.toJson(writer, value.getUser2Id());
            writer.name("match_seen_by");
            this.nullableLongAdapter.toJson(writer, value.getMatchSeenBy());
            writer.name("message_is_seen_by");
            this.nullableLongAdapter.toJson(writer, value.getMessageIsSeenBy());
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "GeneratedJsonAdapter(KVChatUpdateRequest)";
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
