/*
 * Converts CompatibilityProfile to and from a JSON object holding one required "payload" property,
 * handing the nested object to the adapter Moshi returns for CompatibilityProfileCard. Unknown
 * names are skipped and a repeated payload replaces the earlier one.
 */
package com.selvavel.kippo.backend.entities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class CompatibilityProfileJsonAdapter extends JsonAdapter<CompatibilityProfile> {
    @NotNull
    public final JsonReader.Options options;
    @NotNull
    public final JsonAdapter<CompatibilityProfileCard> payloadAdapter;

    public CompatibilityProfileJsonAdapter(@NotNull Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("payload");
        this.payloadAdapter = moshi.adapter(CompatibilityProfileCard.class, EmptySet.INSTANCE, "payload");
    }

    @Override
    @NotNull
    public CompatibilityProfile fromJson(@NotNull JsonReader reader) throws IOException {
        reader.beginObject();
        CompatibilityProfileCard payload = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    payload = payloadAdapter.fromJson(reader);
                    // An explicit JSON null is rejected at once, so after the loop payload can be
                    // null only when the name never appeared.
                    if (payload == null) {
                        throw Util.unexpectedNull("payload", "payload", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Reached when the object had no payload name at all, for example {} or {"other":1}, and
        // reported as a missing property rather than an unexpected null.
        if (payload == null) {
            throw Util.missingProperty("payload", "payload", reader);
        }
        return new CompatibilityProfile(payload);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable CompatibilityProfile value) throws IOException {
        // A null profile is refused instead of being written as JSON null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("payload");
        payloadAdapter.toJson(writer, value.payload);
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        return "GeneratedJsonAdapter(CompatibilityProfile)";
    }
}
