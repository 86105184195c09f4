/*
 * Converts KVLocation to and from a JSON object with "latitude" and "longitude" number fields,
 * using one float adapter from Moshi for both fields. Reading accepts the keys in any order and
 * skips unknown keys. It fails with a JsonDataException naming the field when either value is null
 * or absent. Writing emits both keys in a fixed order and rejects a null KVLocation.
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

public final class KVLocationJsonAdapter extends JsonAdapter<KVLocation> {

    /**
     * Each key's position in this table is the index selectName returns, so 0 means latitude and 1
     * means longitude.
     */
    @NotNull
    private final JsonReader.Options options;

    @NotNull
    private final JsonAdapter<Float> floatAdapter;

    public KVLocationJsonAdapter(@NotNull Moshi moshi) {
        super();
        // Fails fast on a null Moshi before any adapter lookup.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options opts = JsonReader.Options.of(new String[]{"latitude", "longitude"});
        Intrinsics.checkNotNullExpressionValue(opts, "of(...)");
        this.options = opts;
        // Float.TYPE asks for the primitive float adapter, with no qualifier annotations. This one
        // instance also reads and writes longitude.
        JsonAdapter adapter = moshi.adapter(Float.TYPE, EmptySet.INSTANCE, "latitude");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.floatAdapter = adapter;
    }

    @Override
    @NotNull
    public KVLocation fromJson(@NotNull JsonReader reader) {
        // fromJson declares no checked exceptions, so the catch passes every failure to rethrow,
        // which throws it unchanged. That includes an IOException from the reader and the
        // JsonDataExceptions built below.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Float latitude = null;
            Float longitude = null;
            while (reader.hasNext()) {
                // selectName gives -1 for a key not in options, and that key and its value are
                // skipped. A repeated key simply overwrites the value read earlier.
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    latitude = this.floatAdapter.fromJson(reader);
                    if (latitude == null) {
                        JsonDataException e = Util.unexpectedNull("latitude", "latitude", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                        throw e;
                    }
                } else if (index == 1 && (longitude = this.floatAdapter.fromJson(reader)) == null) {
                    JsonDataException e = Util.unexpectedNull("longitude", "longitude", reader);
                    Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                    throw e;
                }
            }
            reader.endObject();
            // Presence is checked only after endObject, latitude first, so an object missing both
            // reports latitude. For example, {"longitude":2.5} fails here.
            if (latitude == null) {
                JsonDataException e = Util.missingProperty("latitude", "latitude", reader);
                Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                throw e;
            }
            float floatValue = latitude;
            if (longitude == null) {
                JsonDataException e = Util.missingProperty("longitude", "longitude", reader);
                Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                throw e;
            }
            return new KVLocation(floatValue, longitude.floatValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter jsonWriter, @Nullable KVLocation kVLocation) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (kVLocation != null) {
            jsonWriter.beginObject();
            jsonWriter.name("latitude");
            this.floatAdapter.toJson(jsonWriter, Float.valueOf(kVLocation.getLatitude()));
            jsonWriter.name("longitude");
            this.floatAdapter.toJson(jsonWriter, Float.valueOf(kVLocation.getLongitude()));
            jsonWriter.endObject();
            return;
        }
        // A null KVLocation can only be written through an adapter wrapped by nullSafe(), which
        // writes JSON null instead of calling this method.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    @NotNull
    public String toString() {
        // Returns a fixed label naming the adapted type.
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(KVLocation)", "toString(...)");
        return "GeneratedJsonAdapter(KVLocation)";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
