/*
 * Reads and writes TextPrompt as a JSON object whose only recognised key is 'payload', handing the
 * value to a Prompt adapter fetched from Moshi once at construction. Because TextPrompt requires a
 * payload, reading enforces it in two places: an explicit JSON null fails as soon as it is read,
 * and a key that never appears fails after the object closes. Both failures are JsonDataException
 * values built by Moshi's Util helpers from the reader's state.
 */
package com.selvavel.kippo.backend.entities;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextPromptJsonAdapter extends JsonAdapter<TextPrompt> {
    @NotNull
    public final JsonReader.Options options;
    @NotNull
    public final JsonAdapter<Prompt> promptAdapter;

    public TextPromptJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options_ = JsonReader.Options.of("payload");
        Intrinsics.checkNotNullExpressionValue(options_, "of(...)");
        this.options = options_;
        JsonAdapter promptAdapter = moshi.adapter(Prompt.class, (Set) EmptySet.INSTANCE, "payload");
        Intrinsics.checkNotNullExpressionValue(promptAdapter, "adapter(...)");
        this.promptAdapter = promptAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    @NotNull
    public TextPrompt fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Prompt payload = null;
        while (reader.hasNext()) {
            // Index from the options table: 0 is 'payload' and -1 is any other key.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    // Unknown keys are skipped along with their values.
                    reader.skipValue();
                    break;
                case 0:
                    payload = this.promptAdapter.fromJson(reader);
                    // A present but null value is reported as an unexpected null, distinct from a
                    // missing key; for example {"payload":null} fails here, while {} gets through
                    // the loop and fails after endObject.
                    if (payload == null) {
                        JsonDataException x = Util.unexpectedNull("payload", "payload", reader);
                        Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(...)");
                        throw x;
                    }
                    break;
            }
        }
        reader.endObject();
        // Still null at this point means the key never appeared, since a null value would already
        // have thrown inside the loop.
        if (payload != null) {
            return new TextPrompt(payload);
        }
        JsonDataException s = Util.missingProperty("payload", "payload", reader);
        Intrinsics.checkNotNullExpressionValue(s, "missingProperty(...)");
        throw s;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(@NotNull JsonWriter writer, @Nullable TextPrompt textPrompt) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // This adapter has no JSON null form of its own, so a null prompt is refused.
        if (textPrompt == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("payload");
        // Because the field is non-null, the Prompt adapter always receives an object here.
        this.promptAdapter.toJson(writer, textPrompt.payload);
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        String GENERATED_NAME2 = "GeneratedJsonAdapter(TextPrompt)";
        Intrinsics.checkNotNullExpressionValue(GENERATED_NAME2, "toString(...)");
        return GENERATED_NAME2;
    }
}
