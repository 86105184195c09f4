/*
 * Reads and writes ThisOrThatOption as a JSON object with the required string keys 'image' and
 * 'text'. One String adapter from Moshi serves both fields, because they share a type and carry no
 * qualifiers. fromJson collects values into two locals and throws at once on an explicit null.
 * After the object closes it throws for any key that never appeared, checking 'image' before
 * 'text'. toJson writes image first and text second.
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

public final class ThisOrThatOptionJsonAdapter extends JsonAdapter<ThisOrThatOption> {

    @NotNull
    public final JsonReader.Options options;

    @NotNull
    public final JsonAdapter<String> stringAdapter;

    public ThisOrThatOptionJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("image", "text");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        // Fetched once under the 'image' label but reused for 'text' as well, because both fields
        // are plain strings.
        JsonAdapter stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "image");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "adapter(...)");
        this.stringAdapter = stringAdapter;
    }

    @Override
    @NotNull
    public ThisOrThatOption fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // str holds image and str2 holds text; null in either means that key has not been read
        // yet.
        String str = null;
        String str2 = null;
        while (reader.hasNext()) {
            // 0 is 'image' and 1 is 'text', following the order given to Options.of; -1 is any
            // other key.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, so the last one wins.
                    str = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null fails here, naming image as the unexpected null rather
                    // than as missing.
                    if (str == null) {
                        JsonDataException x = Util.unexpectedNull("image", "image", reader);
                        Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(...)");
                        throw x;
                    }
                    break;
                case 1:
                    str2 = this.stringAdapter.fromJson(reader);
                    if (str2 == null) {
                        JsonDataException x2 = Util.unexpectedNull("text", "text", reader);
                        Intrinsics.checkNotNullExpressionValue(x2, "unexpectedNull(...)");
                        throw x2;
                    }
                    break;
            }
        }
        reader.endObject();
        // For input such as {"text":"x"} this throws a missing-property error for image; when both
        // keys are missing, image is reported because it is checked first.
        if (str == null) {
            JsonDataException s = Util.missingProperty("image", "image", reader);
            Intrinsics.checkNotNullExpressionValue(s, "missingProperty(...)");
            throw s;
        }
        // Reaching here means image was present, so only text can still be missing.
        if (str2 != null) {
            return new ThisOrThatOption(str, str2);
        }
        JsonDataException s2 = Util.missingProperty("text", "text", reader);
        Intrinsics.checkNotNullExpressionValue(s2, "missingProperty(...)");
        throw s2;
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable ThisOrThatOption thisOrThatOption) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null option is refused here; writing JSON null needs a null-tolerant wrapper around
        // this adapter.
        if (thisOrThatOption == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("image");
        // Both values are non-null by construction, so the string adapter always writes actual
        // strings.
        this.stringAdapter.toJson(writer, thisOrThatOption.image);
        writer.name("text");
        this.stringAdapter.toJson(writer, thisOrThatOption.text);
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        String generated_name = "GeneratedJsonAdapter(ThisOrThatOption)";
        Intrinsics.checkNotNullExpressionValue(generated_name, "toString(...)");
        return generated_name;
    }
}
