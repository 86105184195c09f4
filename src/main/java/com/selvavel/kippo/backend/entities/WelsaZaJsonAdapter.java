/*
 * Reads and writes WelsaZa by delegating its "payload" value to a WelsaZaOptions adapter taken
 * from Moshi at construction. fromJson walks the object once, matches keys against a prebuilt
 * options table and builds a WelsaZa from whatever it found. toJson writes the key every time,
 * using the value's payload field.
 */
package com.selvavel.kippo.backend.entities;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Maps WelsaZa to and from a JSON object with the single key "payload". A missing key is
 * accepted and gives a null payload.
 */
public final class WelsaZaJsonAdapter extends JsonAdapter<WelsaZa> {
    @NotNull
    public final JsonAdapter<WelsaZaOptions> optionsAdapter;
    @NotNull
    public final JsonReader.Options fieldNames;

    public WelsaZaJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 in these options is "payload"; selectName returns -1 for every other key.
        JsonReader.Options options = JsonReader.Options.of("payload");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.fieldNames = options;
        JsonAdapter jsonAdapter = moshi.adapter(WelsaZaOptions.class, SetsKt.emptySet(), "payload");
        Intrinsics.checkNotNullExpressionValue(jsonAdapter, "adapter(...)");
        this.optionsAdapter = jsonAdapter;
    }

    @Override
    @NotNull
    public WelsaZa fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        WelsaZaOptions options = null;
        while (reader.hasNext()) {
            int n = reader.selectName(this.fieldNames);
            if (n != -1) {
                if (n != 0) continue;
                // A repeated "payload" key is parsed each time and the last value is kept. The
                // stored value is whatever optionsAdapter returns for the JSON found there.
                options = this.optionsAdapter.fromJson(reader);
                continue;
            }
            // Unknown keys are consumed name and value together, so the next hasNext and
            // selectName start at a key or at the end of the object.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        return new WelsaZa(options);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable WelsaZa value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null WelsaZa is rejected here; callers that need null must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("payload");
        this.optionsAdapter.toJson(writer, value.payload);
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(34);
        stringBuilder.append("GeneratedJsonAdapter(WelsaZa)");
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
