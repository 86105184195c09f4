/*
 * Converts NewHorizons to and from a JSON object with the single key "payload", using an
 * AnimalCrossing adapter obtained from Moshi in the constructor. Unlike the Mbti adapter, reading
 * enforces a non-null payload. An explicit null raises an unexpected-null JsonDataException inside
 * the loop, and an absent key raises a missing-property one after endObject. Unknown keys are
 * skipped, and a repeated key keeps the last value.
 */
package com.selvavel.kippo.backend.entities;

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

public final class NewHorizonsJsonAdapter extends JsonAdapter<NewHorizons> {
    @NotNull
    public final JsonAdapter<AnimalCrossing> animalCrossingAdapter;
    @NotNull
    public final JsonReader.Options fieldNames;

    public NewHorizonsJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("payload");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.fieldNames = options;
        JsonAdapter jsonAdapter = moshi.adapter(AnimalCrossing.class, SetsKt.emptySet(), "payload");
        Intrinsics.checkNotNullExpressionValue(jsonAdapter, "adapter(...)");
        this.animalCrossingAdapter = jsonAdapter;
    }

    @Override
    @NotNull
    public NewHorizons fromJson(@NotNull JsonReader reader) {
        // The whole read sits in a catch-all that rethrows through sneakyThrow. This lets an
        // IOException from the reader propagate even though this override declares no checked
        // exceptions.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            AnimalCrossing crossing = null;
            while (reader.hasNext()) {
                int n = reader.selectName(this.fieldNames);
                if (n != -1) {
                    if (n != 0) continue;
                    crossing = this.animalCrossingAdapter.fromJson(reader);
                    // A JSON null for "payload" fails at once, before the rest of the object is
                    // read.
                    if (crossing != null) continue;
                    JsonDataException jsonDataException = Util.unexpectedNull("payload", "payload", reader);
                    Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(...)");
                    throw jsonDataException;
                }
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            // Reaching here with crossing still null means the key never appeared, because a
            // present null would already have thrown inside the loop.
            if (crossing != null) return new NewHorizons(crossing);
            JsonDataException jsonDataException = Util.missingProperty("payload", "payload", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(...)");
            throw jsonDataException;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable NewHorizons value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            // Null input needs a nullSafe wrapper around this adapter. The field written below is
            // non-null because NewHorizons checks it at construction.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("payload");
        this.animalCrossingAdapter.toJson(writer, value.animalCrossing);
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(36);
        stringBuilder.append("GeneratedJsonAdapter(NewHorizons)");
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the JVM throws the original throwable as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
