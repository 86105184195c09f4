/*
 * Converts ConsoleCollectionCard to and from a JSON object with two required properties: "name", a
 * string, and "consoles", a list of strings. Both go through delegate adapters that Moshi supplies
 * once in the constructor. Reading collects the two values and builds the card only when each was
 * present and non-null. Writing emits them in the same order.
 */
package com.selvavel.kippo.backend.entities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class ConsoleCollectionCardJsonAdapter extends JsonAdapter<ConsoleCollectionCard> {
    /**
     * Index 0 is name and index 1 is consoles; the switch cases in fromJson depend on this order.
     */
    @NotNull
    public final JsonReader.Options options;
    @NotNull
    public final JsonAdapter<String> stringAdapter;
    @NotNull
    public final JsonAdapter<List<String>> listAdapter;

    public ConsoleCollectionCardJsonAdapter(@NotNull Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("name", "consoles");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE,
                "consoles");
    }

    @Override
    @NotNull
    public ConsoleCollectionCard fromJson(@NotNull JsonReader reader) throws IOException {
        reader.beginObject();
        String name = null;
        List<String> consoles = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unlisted names are skipped along with their values, so extra JSON fields do not
                // fail the read.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    name = stringAdapter.fromJson(reader);
                    // An explicit JSON null fails at once with the property name, separately from
                    // the missing-property check after the loop.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 1:
                    consoles = listAdapter.fromJson(reader);
                    if (consoles == null) {
                        throw Util.unexpectedNull("consoles", "consoles", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Checked after the object closes, name before consoles, so input such as {} is reported
        // as missing name first.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (consoles == null) {
            throw Util.missingProperty("consoles", "consoles", reader);
        }
        return new ConsoleCollectionCard(name, consoles);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable ConsoleCollectionCard value) throws IOException {
        // A null card is refused instead of being written as JSON null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("name");
        stringAdapter.toJson(writer, value.name);
        writer.name("consoles");
        listAdapter.toJson(writer, value.consoles);
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        return "GeneratedJsonAdapter(ConsoleCollectionCard)";
    }
}
