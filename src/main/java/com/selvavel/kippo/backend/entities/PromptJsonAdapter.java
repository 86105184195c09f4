/*
 * Converts Prompt objects to and from a JSON object with the string fields prompt and response.
 * Reading streams the object's names and matches each against a fixed options table. It keeps the
 * last value seen for each field and builds the Prompt only after the closing brace, once both
 * fields are known to be present. Writing emits both fields in a fixed order, and one string
 * adapter from the Moshi instance serves both fields.
 */
package com.selvavel.kippo.backend.entities;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

import java.io.IOException;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class PromptJsonAdapter extends JsonAdapter<Prompt> {
    @NonNull
    public final JsonReader.Options options = JsonReader.Options.of("prompt", "response");
    @NonNull
    public final JsonAdapter<String> stringAdapter;

    public PromptJsonAdapter(@NonNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Fetched once here and reused for both fields, even though it is requested under the name
        // prompt.
        JsonAdapter<String> adapter = moshi.adapter(String.class, Collections.emptySet(), "prompt");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
    }

    @Override
    @NonNull
    public Prompt fromJson(@NonNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String prompt = null;
        String response = null;
        reader.beginObject();
        // The loop leaves only through the return or a throw after the object ends; a repeated key
        // just overwrites the earlier value.
        while (true) {
            String nullMessage = "unexpectedNull(...)";
            String responseName = "response";
            if (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                // Unknown names are skipped together with their whole value, so
                // {"prompt":"hi","x":[1],"response":"yo"} still yields Prompt(hi, yo).
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName == 0) {
                    prompt = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null is rejected at once with an error naming the field; a
                    // field that is simply absent is caught later, after endObject.
                    if (prompt == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("prompt", "prompt", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                        throw unexpectedNull;
                    }
                } else if (selectName == 1 && (response = this.stringAdapter.fromJson(reader)) == null) {
                    JsonDataException unexpectedNull2 = Util.unexpectedNull(responseName, responseName, reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull2, nullMessage);
                    throw unexpectedNull2;
                }
            } else {
                reader.endObject();
                // Prompt is checked before response, so when both are missing the error names
                // prompt.
                if (prompt == null) {
                    JsonDataException missingProperty = Util.missingProperty("prompt", "prompt", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                    throw missingProperty;
                } else if (response != null) {
                    return new Prompt(prompt, response);
                } else {
                    JsonDataException missingProperty2 = Util.missingProperty(responseName, responseName, reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
                    throw missingProperty2;
                }
            }
        }
    }

    @Override
    public void toJson(@NonNull JsonWriter writer, @Nullable Prompt value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values are refused here; callers that write nullable Prompt values need the
        // adapter's nullSafe wrapper.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("prompt");
        this.stringAdapter.toJson(writer, value_.prompt);
        writer.name("response");
        this.stringAdapter.toJson(writer, value_.response);
        writer.endObject();
    }

    @Override
    @NonNull
    public String toString() {
        return "GeneratedJsonAdapter(Prompt)";
    }
}
