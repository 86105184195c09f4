/*
 * Converts ConsoleCollection to and from a JSON object whose only recognised property, "payload",
 * is read and written by the ConsoleCollectionCard adapter that Moshi supplies. The card type is
 * not read from the JSON; the ConsoleCollection constructor sets it.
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

public final class ConsoleCollectionJsonAdapter extends JsonAdapter<ConsoleCollection> {
    @NotNull
    public final JsonReader.Options options;
    @NotNull
    public final JsonAdapter<ConsoleCollectionCard> payloadAdapter;

    public ConsoleCollectionJsonAdapter(@NotNull Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("payload");
        // Requested once here, so every read and write reuses the same delegate instead of asking
        // Moshi again.
        this.payloadAdapter = moshi.adapter(ConsoleCollectionCard.class, EmptySet.INSTANCE, "payload");
    }

    @Override
    @NotNull
    public ConsoleCollection fromJson(@NotNull JsonReader reader) throws IOException {
        reader.beginObject();
        ConsoleCollectionCard payload = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated payload name replaces the earlier value; failures inside the
                    // nested card, such as a missing name, come from the delegate.
                    payload = payloadAdapter.fromJson(reader);
                    if (payload == null) {
                        throw Util.unexpectedNull("payload", "payload", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Reached only when the name never appeared, because a null value already failed inside
        // the loop.
        if (payload == null) {
            throw Util.missingProperty("payload", "payload", reader);
        }
        return new ConsoleCollection(payload);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable ConsoleCollection value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("payload");
        // The delegate writes the nested card as its own object, with name before consoles.
        payloadAdapter.toJson(writer, value.payload);
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        return "GeneratedJsonAdapter(ConsoleCollection)";
    }
}
