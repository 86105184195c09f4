/*
 * Converts KVMatchRequest to and from a JSON object with two integer keys, "user_1_id" and
 * "user_2_id", both handled by one primitive long adapter. Reading accepts either key order and
 * ignores unknown keys. It fails with a JsonDataException naming the key when a value is null or
 * the key is missing. Writing emits both keys in a fixed order and rejects a null request.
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

public final class KVMatchRequestJsonAdapter extends JsonAdapter<KVMatchRequest> {

    /**
     * selectName returns a key's position in this table: 0 for user_1_id, 1 for user_2_id, and -1
     * for any other key.
     */
    @NotNull
    private final JsonReader.Options options;

    @NotNull
    private final JsonAdapter<Long> longAdapter;

    public KVMatchRequestJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options opts = JsonReader.Options.of(new String[]{"user_1_id", "user_2_id"});
        Intrinsics.checkNotNullExpressionValue(opts, "of(...)");
        this.options = opts;
        // One adapter serves both ids. The "user1Id" argument only labels the lookup.
        JsonAdapter adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "user1Id");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.longAdapter = adapter;
    }

    @Override
    @NotNull
    public KVMatchRequest fromJson(@NotNull JsonReader reader) {
        // The catch sends every failure through rethrow unchanged, so an IOException from the
        // reader leaves this method without a throws clause.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Long user1Id = null;
            Long user2Id = null;
            while (reader.hasNext()) {
                // An unknown key is skipped along with its value. A repeated known key overwrites
                // the earlier id.
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    user1Id = this.longAdapter.fromJson(reader);
                    if (user1Id == null) {
                        JsonDataException e = Util.unexpectedNull("user1Id", "user_1_id", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                        throw e;
                    }
                } else if (index == 1 && (user2Id = this.longAdapter.fromJson(reader)) == null) {
                    JsonDataException e = Util.unexpectedNull("user2Id", "user_2_id", reader);
                    Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                    throw e;
                }
            }
            reader.endObject();
            // Checked after endObject, user_1_id first. For example, {"user_2_id":7} fails here
            // naming user_1_id.
            if (user1Id == null) {
                JsonDataException e = Util.missingProperty("user1Id", "user_1_id", reader);
                Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                throw e;
            }
            // user_1_id is unboxed before user_2_id is checked, so a missing user_2_id is still
            // reported below.
            long longValue = user1Id.longValue();
            if (user2Id != null) {
                return new KVMatchRequest(longValue, user2Id.longValue());
            }
            JsonDataException e = Util.missingProperty("user2Id", "user_2_id", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter jsonWriter, @Nullable KVMatchRequest kVMatchRequest) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (kVMatchRequest != null) {
            jsonWriter.beginObject();
            // Both ids are written in this order, whatever order they were read in.
            jsonWriter.name("user_1_id");
            this.longAdapter.toJson(jsonWriter, Long.valueOf(kVMatchRequest.getUser1Id()));
            jsonWriter.name("user_2_id");
            this.longAdapter.toJson(jsonWriter, Long.valueOf(kVMatchRequest.getUser2Id()));
            jsonWriter.endObject();
            return;
        }
        // A null request can only be written through an adapter wrapped by nullSafe(), which
        // writes JSON null instead.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    @NotNull
    public String toString() {
        // Returns a fixed label naming the adapted type.
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(KVMatchRequest)", "toString(...)");
        return "GeneratedJsonAdapter(KVMatchRequest)";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
