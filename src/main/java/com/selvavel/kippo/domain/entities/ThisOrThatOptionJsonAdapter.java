/*
 * Maps ThisOrThatOption to a JSON object with two required strings, image and text, and back
 * again. One String adapter from Moshi handles both values. fromJson fills two locals by matching
 * keys against the table and skips unrecognized keys along with their values. It builds the option
 * only after the object is closed and both strings are set. toJson refuses a null option and
 * writes image before text.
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

public final class ThisOrThatOptionJsonAdapter
        extends JsonAdapter<ThisOrThatOption> {
    /**
     * Index 0 is image and index 1 is text, and the branches in fromJson test these indexes.
     */
    @NotNull
    private final JsonReader.Options options;
    @NotNull
    private final JsonAdapter<String> stringAdapter;

    public ThisOrThatOptionJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options2 = JsonReader.Options.of(new String[]{"image", "text"});
        Intrinsics.checkNotNullExpressionValue(options2, "of(...)");
        this.options = options2;
        // Both fields are plain Strings with no qualifiers, so a single adapter is shared between
        // them.
        JsonAdapter<String> jsonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "image");
        Intrinsics.checkNotNullExpressionValue(jsonAdapter, "adapter(...)");
        this.stringAdapter = jsonAdapter;
    }

    @Override
    @NotNull
    public ThisOrThatOption fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String string2 = null;
        String string3 = null;
        while (reader.hasNext()) {
            // Gives -1 for any key other than image or text. A repeated key keeps its last value.
            int n = reader.selectName(this.options);
            if (n == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (n == 0) {
                string3 = this.stringAdapter.fromJson(reader);
                // A JSON null for image fails at once. An empty string passes, because only null
                // is checked.
                if (string3 != null) continue;
                JsonDataException jsonDataException = Util.unexpectedNull("image", "image", reader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(...)");
                throw jsonDataException;
            }
            if (n != 1) continue;
            string2 = this.stringAdapter.fromJson(reader);
            if (string2 != null) continue;
            JsonDataException jsonDataException = Util.unexpectedNull("text", "text", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(...)");
            throw jsonDataException;
        }
        reader.endObject();
        // Both keys are required. For an object holding only text, this check fails first and
        // names image.
        if (string3 == null) {
            JsonDataException jsonDataException = Util.missingProperty("image", "image", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(...)");
            throw jsonDataException;
        }
        if (string2 == null) {
            JsonDataException jsonDataException = Util.missingProperty("text", "text", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(...)");
            throw jsonDataException;
        }
        return new ThisOrThatOption(string3, string2);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable ThisOrThatOption thisOrThatOption) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing null is refused; use nullSafe() on this adapter to emit JSON null.
        if (thisOrThatOption == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Output has image first and then text, whatever order the input used.
        writer.beginObject();
        writer.name("image");
        this.stringAdapter.toJson(writer, thisOrThatOption.getImage());
        writer.name("text");
        this.stringAdapter.toJson(writer, thisOrThatOption.getText());
        writer.endObject();
    }

    @NotNull
    public String toString() {
        String string2 = "GeneratedJsonAdapter(ThisOrThatOption)";
        Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
        return string2;
    }
}
