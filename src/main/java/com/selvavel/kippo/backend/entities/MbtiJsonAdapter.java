/*
 * Converts Mbti to and from a JSON object whose only recognised key is "payload". The nested value
 * goes through a Personality adapter obtained from the Moshi instance at construction. Reading
 * accepts a missing key, extra keys and repeated keys. Writing requires a non-null Mbti and emits
 * the key every time.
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

public final class MbtiJsonAdapter extends JsonAdapter<Mbti> {
    @NotNull
    public final JsonAdapter<Personality> personalityAdapter;
    @NotNull
    public final JsonReader.Options fieldNames;

    public MbtiJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The prebuilt name options let selectName map "payload" to index 0; any other key yields
        // -1.
        JsonReader.Options options = JsonReader.Options.of("payload");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.fieldNames = options;
        JsonAdapter jsonAdapter = moshi.adapter(Personality.class, SetsKt.emptySet(), "payload");
        Intrinsics.checkNotNullExpressionValue(jsonAdapter, "adapter(...)");
        this.personalityAdapter = jsonAdapter;
    }

    @Override
    @NotNull
    public Mbti fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Personality personality = null;
        while (reader.hasNext()) {
            // If "payload" appears more than once, each occurrence is parsed and the last one
            // wins. If it never appears, personality stays null and the result is an Mbti with a
            // null payload.
            int n = reader.selectName(this.fieldNames);
            if (n != -1) {
                if (n != 0) continue;
                personality = this.personalityAdapter.fromJson(reader);
                continue;
            }
            // Unknown keys have both name and value consumed, so the reader is positioned at the
            // next key or at the end of the object.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        return new Mbti(personality);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable Mbti value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is rejected outright; callers that need to write null must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("payload");
        this.personalityAdapter.toJson(writer, value.payload);
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(27);
        stringBuilder.append("GeneratedJsonAdapter(Mbti)");
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
