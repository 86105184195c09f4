/*
 * Maps ThisOrThatGroup to and from a JSON object with two required keys, 'choosen' and 'options'.
 * Moshi supplies an int adapter and a List<ThisOrThatOption> adapter at construction, and one
 * options table maps key names to switch indices while reading. fromJson collects both values in
 * nullable locals. It rejects an explicit null as soon as it is read, and a missing key only after
 * the object closes, with 'choosen' checked first. toJson writes choosen first and options second,
 * using JsonIntWriter for the int.
 */
package com.selvavel.kippo.backend.entities;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import app.json2.JsonIntWriter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThisOrThatGroupJsonAdapter extends JsonAdapter<ThisOrThatGroup> {
    @NotNull
    public final JsonReader.Options options;
    @NotNull
    public final JsonAdapter<Integer> intAdapter;
    @NotNull
    public final JsonAdapter<List<ThisOrThatOption>> listOfThisOrThatOptionAdapter;

    public ThisOrThatGroupJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order matters: 'choosen' is 0 and 'options' is 1, matching the switch cases in
        // fromJson.
        JsonReader.Options options_ = JsonReader.Options.of("choosen", "options");
        Intrinsics.checkNotNullExpressionValue(options_, "of(...)");
        this.options = options_;
        // Integer.TYPE is the primitive int class, so Moshi hands back its int adapter, whose
        // values arrive boxed as Integer here.
        JsonAdapter intAdapter = moshi.adapter(Integer.TYPE, (Set) EmptySet.INSTANCE, "choosen");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "adapter(...)");
        this.intAdapter = intAdapter;
        JsonAdapter listOfThisOrThatOptionAdapter = moshi.adapter(Types.newParameterizedType(List.class, ThisOrThatOption.class), (Set) EmptySet.INSTANCE, "options");
        Intrinsics.checkNotNullExpressionValue(listOfThisOrThatOptionAdapter, "adapter(...)");
        this.listOfThisOrThatOptionAdapter = listOfThisOrThatOptionAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    @NotNull
    public ThisOrThatGroup fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so that null can mean the key has not been seen yet, keeping a real 0 from JSON
        // distinct from an absent key.
        Integer choosen = null;
        List<ThisOrThatOption> options = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    choosen = this.intAdapter.fromJson(reader);
                    // A null result is reported as an unexpected null instead of being left to
                    // look like a missing key after the loop.
                    if (choosen == null) {
                        JsonDataException x = Util.unexpectedNull("choosen", "choosen", reader);
                        Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(...)");
                        throw x;
                    }
                    break;
                case 1:
                    options = this.listOfThisOrThatOptionAdapter.fromJson(reader);
                    if (options == null) {
                        // The first argument, 'options_', is the property label used in the error,
                        // while 'options' is the JSON key.
                        JsonDataException x2 = Util.unexpectedNull("options_", "options", reader);
                        Intrinsics.checkNotNullExpressionValue(x2, "unexpectedNull(...)");
                        throw x2;
                    }
                    break;
            }
        }
        reader.endObject();
        // When both keys are absent, the error names 'choosen', because it is checked before
        // options.
        if (choosen == null) {
            JsonDataException s = Util.missingProperty("choosen", "choosen", reader);
            Intrinsics.checkNotNullExpressionValue(s, "missingProperty(...)");
            throw s;
        }
        // Unboxed only after the null check above, so this step cannot throw.
        int intValue = choosen.intValue();
        if (options != null) {
            return new ThisOrThatGroup(intValue, options);
        }
        JsonDataException s2 = Util.missingProperty("options_", "options", reader);
        Intrinsics.checkNotNullExpressionValue(s2, "missingProperty(...)");
        throw s2;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(@NotNull JsonWriter writer, @Nullable ThisOrThatGroup thisOrThatGroup) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (thisOrThatGroup == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("choosen");
        JsonAdapter<Integer> jsonAdapter = this.intAdapter;
        // JsonIntWriter receives the value, the int adapter, the writer and the next key name
        // 'options'; no separate name call for options follows, and the list is written straight
        // after.
        JsonIntWriter.writeIntWithName(thisOrThatGroup.choosen, jsonAdapter, writer, "options");
        this.listOfThisOrThatOptionAdapter.toJson(writer, thisOrThatGroup.options);
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        String GENERATED_NAME2 = "GeneratedJsonAdapter(ThisOrThatGroup)";
        Intrinsics.checkNotNullExpressionValue(GENERATED_NAME2, "toString(...)");
        return GENERATED_NAME2;
    }
}
