/*
 * Converts TextPromptCard to and from a JSON object with two required string fields, prompt and
 * response, using Moshi's streaming reader and writer. The constructor builds a key table and gets
 * one String adapter from Moshi. fromJson matches keys against that table and collects both
 * values, then builds the card only once the object is closed and both are present. toJson writes
 * the two values back in a fixed order. Unknown keys are skipped, and a null or absent field
 * raises JsonDataException.
 */
package com.selvavel.kippo.domain.entities;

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

public final class TextPromptCardJsonAdapter
        extends JsonAdapter<TextPromptCard> {
    /**
     * Key table for selectName, with prompt at index 0 and response at index 1. The branches in
     * fromJson test exactly these indexes.
     */
    @NotNull
    private final JsonReader.Options options;
    @NotNull
    private final JsonAdapter<String> stringAdapter;

    public TextPromptCardJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options2 = JsonReader.Options.of(new String[]{"prompt", "response"});
        Intrinsics.checkNotNullExpressionValue(options2, "of(...)");
        this.options = options2;
        // No qualifier annotations are passed, so one plain String adapter serves both fields.
        JsonAdapter<String> jsonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "prompt");
        Intrinsics.checkNotNullExpressionValue(jsonAdapter, "adapter(...)");
        this.stringAdapter = jsonAdapter;
    }

    @Override
    @NotNull
    public TextPromptCard fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String string2 = null;
        String string3 = null;
        while (reader.hasNext()) {
            // Returns the index of a matching key, or -1 for any other key. If a key appears
            // twice, the later value overwrites the earlier one.
            int n = reader.selectName(this.options);
            // The unknown key is discarded along with its whole value, including any nested object
            // or array, so extra fields do not stop parsing.
            if (n == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (n == 0) {
                string3 = this.stringAdapter.fromJson(reader);
                // An explicit JSON null is rejected at once rather than treated as missing.
                if (string3 != null) continue;
                JsonDataException jsonDataException = Util.unexpectedNull("prompt", "prompt", reader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(...)");
                throw jsonDataException;
            }
            if (n != 1) continue;
            string2 = this.stringAdapter.fromJson(reader);
            if (string2 != null) continue;
            JsonDataException jsonDataException = Util.unexpectedNull("response", "response", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(...)");
            throw jsonDataException;
        }
        reader.endObject();
        // Presence is checked after endObject, prompt before response. For {} the error names
        // prompt, and an object holding only prompt fails on response.
        if (string3 == null) {
            JsonDataException jsonDataException = Util.missingProperty("prompt", "prompt", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(...)");
            throw jsonDataException;
        }
        if (string2 == null) {
            JsonDataException jsonDataException = Util.missingProperty("response", "response", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(...)");
            throw jsonDataException;
        }
        return new TextPromptCard(string3, string2);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable TextPromptCard textPromptCard) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null card cannot be written as JSON null here; callers that need that must wrap this
        // adapter with nullSafe().
        if (textPromptCard == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Fields are written in table order, prompt first and then response.
        writer.beginObject();
        writer.name("prompt");
        this.stringAdapter.toJson(writer, textPromptCard.getPrompt());
        writer.name("response");
        this.stringAdapter.toJson(writer, textPromptCard.getResponse());
        writer.endObject();
    }

    @NotNull
    public String toString() {
        String string2 = "GeneratedJsonAdapter(TextPromptCard)";
        Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
        return string2;
    }
}
