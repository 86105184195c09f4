/*
 * Converts KVLikeDislikeRequest to and from a JSON object with two required long keys,
 * "from_user_id" and "to_user_id". One long adapter from the given Moshi instance reads and writes
 * both ids. fromJson keeps each id boxed while reading so that absence is still visible after the
 * loop. It fails with JsonDataException on a null value or a missing key, and it skips any key it
 * does not know.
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

public final class KVLikeDislikeRequestJsonAdapter extends JsonAdapter<KVLikeDislikeRequest> {
    @NotNull
    private final JsonReader.Options options;
    @NotNull
    private final JsonAdapter<Long> longAdapter;

    public KVLikeDislikeRequestJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns index 0 for "from_user_id" and 1 for "to_user_id", matching the
        // branches in fromJson.
        JsonReader.Options of = JsonReader.Options.of("from_user_id", "to_user_id");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        this.options = of;
        // The same long adapter is reused for both ids, although it was requested under the name
        // "fromUserId".
        longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "fromUserId");
    }

    @NotNull
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KVLikeDislikeRequest)";
    }

    @NotNull
    @Override
    public KVLikeDislikeRequest fromJson(@NotNull JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Both ids stay null until their key is read. There are no optional properties, so
            // unlike the adapters with defaults, no mask or reflective constructor is needed.
            Long  l1 = (Long) null;
            Long  l2 = (Long) null;
            while(reader.hasNext()) {
                int it = reader.selectName(this.options);

                if(it != -1) {
                    if(it == 0) {
                        l1 = this.longAdapter.fromJson(reader);
                        if(l1 == null) {
                            // The message names the property fromUserId and the JSON key
                            // from_user_id.
                            JsonDataException exception = Util.unexpectedNull("fromUserId", "from_user_id", (JsonReader)reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                    } else if(it == 1) {
                        l2 = this.longAdapter.fromJson(reader);
                        if(l2 == null) {
                            JsonDataException exception = Util.unexpectedNull("toUserId", "to_user_id", (JsonReader)reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                    }
                } else {
                    // An unknown key is consumed together with its value so that the loop stays
                    // aligned on the next key.
                    reader.skipName();
                    reader.skipValue();
                }
            }

            reader.endObject();

            // from_user_id is checked first, so an object that lacks both keys reports
            // from_user_id.
            if(l1 == null) {
                JsonDataException exception = Util.missingProperty("fromUserId", "from_user_id", (JsonReader)reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if(l2 == null) {
                    JsonDataException exception = Util.missingProperty("toUserId", "to_user_id", (JsonReader)reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                } else {
                    // Both boxes are known to be non-null at this point, so unboxing cannot throw.
                    return new KVLikeDislikeRequest(l1.longValue(), l2.longValue());
                }
        } catch (Throwable thrown) {
            // Failures, including an IOException from the reader, are rethrown unchanged without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable KVLikeDislikeRequest result) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if(result == null) {
            // Only non-null objects are written; nullSafe() is the way to write null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("from_user_id");
            // The primitive ids are boxed to fit longAdapter's Long type.
            this.longAdapter.toJson(writer, Long.valueOf(result.getFromUserId()));
            writer.name("to_user_id");
            this.longAdapter.toJson(writer, Long.valueOf(result.getToUserId()));
            writer.endObject();
        }
    }

    /**
     * The unchecked cast to an erased T throws any Throwable without wrapping it. The
     * RuntimeException return type is never actually returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
