/*
 * Reads and writes StayHomeCard as a JSON object whose contents carry no data. fromJson requires
 * an object but ignores everything in it, and toJson always writes an empty object.
 */
package com.selvavel.kippo.domain.entities;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StayHomeCardJsonAdapter extends JsonAdapter<StayHomeCard> {
    @NotNull
    private final JsonReader.Options options;

    public StayHomeCardJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // An empty key table, so selectName returns -1 for every key and each one is skipped
        // below.
        JsonReader.Options options = JsonReader.Options.of();
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
    }

    @Override
    @NotNull
    public StayHomeCard fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(this.options) == -1) {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new StayHomeCard();
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable StayHomeCard value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null card is refused; nullSafe() is needed to write JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(StayHomeCard)", "toString(...)");
        return "GeneratedJsonAdapter(StayHomeCard)";
    }
}
