/*
 * Reads and writes StarSign as a JSON object with one optional field, payload, whose value is
 * handled by the SignName adapter obtained from Moshi. Unlike the Prompt, SignName and Summoner
 * adapters, reading never reports a missing field; if payload is left out, the payload stays null.
 */
package com.selvavel.kippo.backend.entities;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

import java.io.IOException;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public final class StarSignJsonAdapter extends JsonAdapter<StarSign> {
    @NonNull
    public final JsonReader.Options options = JsonReader.Options.of("payload");
    @NonNull
    public final JsonAdapter<SignName> signNameAdapter;

    public StarSignJsonAdapter(@NonNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter<SignName> adapter = moshi.adapter(SignName.class, Collections.emptySet(), "payload");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.signNameAdapter = adapter;
    }

    @Override
    @NonNull
    public StarSign fromJson(@NonNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        SignName payl = null;
        while (reader.hasNext()) {
            // Any name other than payload (index 0) is skipped together with its value, and the
            // last payload seen wins.
            if (reader.selectName(this.options) != 0) {
                reader.skipName();
                reader.skipValue();
            } else {
                payl = this.signNameAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // An object without payload, such as {}, leaves payl null and yields StarSign(null).
        return new StarSign(payl);
    }

    @Override
    public void toJson(@NonNull JsonWriter writer, @Nullable StarSign value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The StarSign itself must be non-null; its payload is passed to the SignName adapter even
        // when that payload is null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("payload");
        this.signNameAdapter.toJson(writer, value_.payload);
        writer.endObject();
    }

    @Override
    @NonNull
    public String toString() {
        return "GeneratedJsonAdapter(StarSign)";
    }
}
