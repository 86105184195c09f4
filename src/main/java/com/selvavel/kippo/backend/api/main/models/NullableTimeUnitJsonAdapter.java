/*
 * Turns a JSON object carrying "_seconds" and "_nanoseconds" into a NullableTimeUnit, and writes
 * one back out in that key order. fromJson walks the object once, matching keys by index against
 * options and parsing each value through the shared intAdapter. Unknown keys are skipped, and both
 * values are required only after the object closes. The reader must be positioned at the start of
 * an object, and toJson refuses a null value instead of writing JSON null.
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
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NullableTimeUnitJsonAdapter extends JsonAdapter<NullableTimeUnit> {

    @NotNull
    public final JsonReader.Options options;

    @NotNull
    public final JsonAdapter<Integer> intAdapter;

    public NullableTimeUnitJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "_seconds" and 1 is "_nanoseconds"; selectName returns -1 for any other key.
        JsonReader.Options of = JsonReader.Options.of("_seconds", "_nanoseconds");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        this.options = of;
        // One int adapter serves both fields because both are plain int values.
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "seconds");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.intAdapter = adapter;
    }

    @Override
    @NotNull
    public NullableTimeUnit fromJson(@NotNull JsonReader reader) throws IOException {
        Integer nanoseconds = null;
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer seconds = null;

        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) continue;
                    nanoseconds = this.intAdapter.fromJson(reader);
                    // If the int adapter yields null, the read fails at once with unexpectedNull,
                    // naming both the field and the JSON key, instead of waiting for the
                    // missing-key check.
                    if (nanoseconds == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("nanoseconds", "_nanoseconds", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                        throw unexpectedNull;
                    }
                } else {
                    seconds = this.intAdapter.fromJson(reader);
                    if (seconds != null) continue;
                    JsonDataException unexpectedNull2 = Util.unexpectedNull("seconds", "_seconds", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");
                    throw unexpectedNull2;
                }
            } else {
                // Unknown keys are consumed name and value together, nested objects or arrays
                // included, so the next hasNext sees the following key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checks run after endObject, seconds first, so an object lacking both keys reports only
        // "_seconds".
        if (seconds == null) {
            JsonDataException missingProperty = Util.missingProperty("seconds", "_seconds", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
            throw missingProperty;
        }

        int secondsValue = seconds;
        if (nanoseconds == null) {
            JsonDataException missingProperty2 = Util.missingProperty("nanoseconds", "_nanoseconds", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
            throw missingProperty2;
        }
        int nanosecondsValue = nanoseconds;
        return new NullableTimeUnit(secondsValue, nanosecondsValue);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable NullableTimeUnit nullableTimeUnit) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (nullableTimeUnit == null) {
            // Wrapping the adapter with nullSafe() is what allows a null NullableTimeUnit to be
            // written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("_seconds");
        this.intAdapter.toJson(writer, Integer.valueOf(nullableTimeUnit.seconds));
        writer.name("_nanoseconds");
        this.intAdapter.toJson(writer, Integer.valueOf(nullableTimeUnit.nanoseconds));
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(NullableTimeUnit)", "toString(...)");
        return "GeneratedJsonAdapter(NullableTimeUnit)";
    }
}
