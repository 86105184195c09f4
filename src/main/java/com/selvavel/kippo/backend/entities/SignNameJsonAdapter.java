/*
 * Reads and writes SignName as a JSON object with one required string field, signName. Reading
 * skips any other names, keeps the last signName value seen and builds the object after the
 * closing brace. Writing emits just that one field.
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

public final class SignNameJsonAdapter extends JsonAdapter<SignName> {
    @NonNull
    public final JsonReader.Options options = JsonReader.Options.of("signName");
    @NonNull
    public final JsonAdapter<String> stringAdapter;

    public SignNameJsonAdapter(@NonNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter<String> adapter = moshi.adapter(String.class, Collections.emptySet(), "signName");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
    }

    @Override
    @NonNull
    public SignName fromJson(@NonNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String signName = null;
        reader.beginObject();
        // Duplicate signName keys overwrite each other, so {"signName":"a","signName":"b"} yields
        // SignName(b).
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0 && (signName = this.stringAdapter.fromJson(reader)) == null) {
                JsonDataException unexpectedNull = Util.unexpectedNull("signName", "signName", reader);
                Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                throw unexpectedNull;
            }
        }
        reader.endObject();
        // An object with no signName key, such as {}, fails here with a missing-property error
        // instead of returning a partial value.
        if (signName != null) {
            return new SignName(signName);
        }
        JsonDataException missingProperty = Util.missingProperty("signName", "signName", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
        throw missingProperty;
    }

    @Override
    public void toJson(@NonNull JsonWriter writer, @Nullable SignName value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null SignName is refused; nullable values need this adapter wrapped with nullSafe.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("signName");
        this.stringAdapter.toJson(writer, value_.signName);
        writer.endObject();
    }

    @Override
    @NonNull
    public String toString() {
        return "GeneratedJsonAdapter(SignName)";
    }
}
