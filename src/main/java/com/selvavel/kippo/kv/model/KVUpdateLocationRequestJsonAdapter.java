/*
 * Converts KVUpdateLocationRequest to and from a JSON object with two required keys, user_id and
 * location. fromJson scans keys in any order, skips unknown ones and fails at once on an explicit
 * null. After the object closes, it fails if either key never appeared. toJson writes both keys in
 * that order.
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

public final class KVUpdateLocationRequestJsonAdapter extends JsonAdapter<KVUpdateLocationRequest> {

    @NotNull
    private final JsonAdapter<KVLocation> kVLocationAdapter;

    /**
     * Requested for the primitive long type, matching the model's non-null userId; fromJson still
     * checks its result for null before keeping it.
     */
    @NotNull
    private final JsonAdapter<Long> longAdapter;

    @NotNull
    private final JsonReader.Options options;

    public KVUpdateLocationRequestJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is user_id and index 1 is location, matching the branches in fromJson.
        JsonReader.Options options = JsonReader.Options.of("user_id", "location");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        JsonAdapter<Long> adapter = moshi.adapter(long.class, EmptySet.INSTANCE, "userId");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.longAdapter = adapter;
        JsonAdapter<KVLocation> adapter2 = moshi.adapter(KVLocation.class, EmptySet.INSTANCE, "location");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.kVLocationAdapter = adapter2;
    }

    @Override
    @NotNull
    public KVUpdateLocationRequest fromJson(@NotNull JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Boxed and null until the key is seen; a key that is present can't leave either one
            // null, since a null read throws.
            Long userId = null;
            KVLocation location = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName == 0) {
                    userId = this.longAdapter.fromJson(reader);
                    // An explicit null is reported as unexpectedNull, naming both the model
                    // property and its JSON key.
                    if (userId == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("userId", "user_id", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                        throw unexpectedNull;
                    }
                } else if (selectName == 1 && (location = this.kVLocationAdapter.fromJson(reader)) == null) {
                    JsonDataException unexpectedNull2 = Util.unexpectedNull("location", "location", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");
                    throw unexpectedNull2;
                }
            }
            reader.endObject();
            // Absent keys are only detected here, after the whole object is read, so they get
            // missingProperty rather than unexpectedNull. user_id is checked first, so if both
            // keys are missing only user_id is reported.
            if (userId == null) {
                JsonDataException missingProperty = Util.missingProperty("userId", "user_id", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            }
            // Unboxing happens only after the null check above, so it cannot fail.
            long longValue = userId.longValue();
            if (location != null) {
                return new KVUpdateLocationRequest(longValue, location);
            }
            JsonDataException missingProperty2 = Util.missingProperty("location", "location", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
            throw missingProperty2;
        } catch (Throwable throwable) {
            // This method declares no IOException, so rethrow lets reader I/O errors reach the
            // caller unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Writes both keys in fixed order, boxing userId because the adapter takes Long. A null
     * request throws instead of being written as JSON null.
     */
    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable KVUpdateLocationRequest value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("user_id");
        this.longAdapter.toJson(writer, Long.valueOf(value.getUserId()));
        writer.name("location");
        this.kVLocationAdapter.toJson(writer, value.getLocation());
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(KVUpdateLocationRequest)", "toString(...)");
        return "GeneratedJsonAdapter(KVUpdateLocationRequest)";
    }

    /**
     * The erased cast lets a checked exception leave a method that does not declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
