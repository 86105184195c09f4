/*
 * Converts TimeUnit to and from a JSON object with the keys _seconds and _nanoseconds, reading
 * both numbers through one shared int adapter. fromJson matches each name against a prebuilt
 * options table, keeps the last value seen for a key and skips unknown keys. It builds a TimeUnit
 * only once both keys have held non-null values. toJson writes the two keys in a fixed order and
 * refuses a null TimeUnit.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimeUnitJsonAdapter extends JsonAdapter<TimeUnit> {

    @NotNull
    public final JsonAdapter<Integer> intAdapter;

    /**
     * The name order fixes the indexes that selectName returns: 0 for _seconds, 1 for _nanoseconds
     * and -1 for any other name.
     */
    @NotNull
    public final JsonReader.Options options;

    public TimeUnitJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("_seconds", "_nanoseconds");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "seconds");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.intAdapter = adapter;
    }

    @Override
    @NotNull
    public TimeUnit fromJson(@NotNull JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Integer seconds = null;
            Integer nanoseconds = null;
            while (reader.hasNext()) {
                // A repeated key reaches this point again and overwrites the earlier value.
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            nanoseconds = this.intAdapter.fromJson(reader);
                            if (nanoseconds == null) {
                                // An explicit JSON null fails here with unexpectedNull, which is a
                                // different error from the missingProperty check after the loop.
                                JsonDataException exception = Util.unexpectedNull("nanoseconds", "_nanoseconds", reader);
                                Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                                throw exception;
                            }
                        }
                    } else {
                        seconds = this.intAdapter.fromJson(reader);
                        if (seconds == null) {
                            JsonDataException exception = Util.unexpectedNull("seconds", "_seconds", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                    }
                } else {
                    // selectName does not consume a name it fails to match, so both the name and
                    // its whole value must be skipped to keep the reader in step.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Presence is checked only after the object closes, and seconds is tested first. So an
            // object lacking both keys reports seconds, while {"_seconds": 3} reports nanoseconds
            // as missing.
            if (seconds == null) {
                JsonDataException exception = Util.missingProperty("seconds", "_seconds", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            int intValue = seconds.intValue();
            if (nanoseconds != null) {
                return new TimeUnit(intValue, nanoseconds.intValue());
            }
            JsonDataException exception = Util.missingProperty("nanoseconds", "_nanoseconds", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
            throw exception;
        } catch (Throwable thrown) {
            // Passes any failure up unchanged, including IOException from the reader. rethrow only
            // hides the checked type from the compiler.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable TimeUnit timeUnit) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (timeUnit != null) {
            writer.beginObject();
            writer.name("_seconds");
            this.intAdapter.toJson(writer, Integer.valueOf(timeUnit.component1()));
            writer.name("_nanoseconds");
            this.intAdapter.toJson(writer, Integer.valueOf(timeUnit.component2()));
            writer.endObject();
            return;
        }
        // A null root value is refused; the message points callers to the nullSafe wrapper.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder(36);
        sb.append("GeneratedJsonAdapter(");
        sb.append("TimeUnit");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
