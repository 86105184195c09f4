/*
 * Reads and writes MatchUpdate as a JSON object with one required integer key, "matchId". The
 * constructor prepares the key table and an int adapter. fromJson walks the object's keys, skips
 * any others, and fails if matchId is null or never appears. toJson writes the single key back.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MatchUpdateJsonAdapter extends JsonAdapter<MatchUpdate> {
    @NotNull
    public final JsonReader.Options options;

    @NotNull
    public final JsonAdapter<Integer> intAdapter;

    public MatchUpdateJsonAdapter(@NotNull Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("matchId");
        this.options = options;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "matchId");
        this.intAdapter = intAdapter;
    }

    @Override
    @NotNull
    public MatchUpdate fromJson(@NotNull JsonReader reader) throws IOException {
        reader.beginObject();

        // This stays null until the key is read, so the check after endObject can detect a missing
        // key. If the key appears twice, the last value wins.
        Integer matchId = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // For an unrecognized key, both the name and its entire value are skipped, even
                // when the value is nested.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    matchId = this.intAdapter.fromJson(reader);
                    // A JSON null for a required int is rejected here with an error that names the
                    // field.
                    if (matchId == null) {
                        final JsonDataException unexpectedNull = Util.unexpectedNull("matchId", "matchId", reader);
                        throw unexpectedNull;
                    }
                    break;
            }
        }
        reader.endObject();
        // For example, {} or {"id": 5} reaches this point with matchId still null and throws a
        // missing-property JsonDataException.
        if (matchId == null) {
            final JsonDataException missingProperty = Util.missingProperty("matchId", "matchId", reader);
            throw missingProperty;
        }
        final int intValue = matchId;
        return new MatchUpdate(intValue);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable MatchUpdate value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("matchId");
        // The primitive int field is boxed for the adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(value.matchId));
        writer.endObject();
    }

    @NotNull
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MatchUpdate)";
    }
}
