/*
 * Converts ThisOrThatGroup to and from a JSON object with an integer choosen and a list of
 * ThisOrThatOption under options. The constructor gets a primitive int adapter and a
 * List<ThisOrThatOption> adapter from Moshi. fromJson reads the keys in any order into nullable
 * locals and skips unknown keys. After endObject it requires both values, unboxes choosen and
 * builds the group. toJson writes choosen first and then options.
 */
package com.selvavel.kippo.domain.entities;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThisOrThatGroupJsonAdapter
        extends JsonAdapter<ThisOrThatGroup> {
    @NotNull
    private final JsonReader.Options options;
    /**
     * Adapter for the primitive int type. The value it reads is held boxed in a local until the
     * group is built.
     */
    @NotNull
    private final JsonAdapter<Integer> intAdapter;
    @NotNull
    private final JsonAdapter<List<ThisOrThatOption>> listOfThisOrThatOptionAdapter;

    public ThisOrThatGroupJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is choosen and index 1 is options, and the nested ifs in fromJson dispatch on
        // these indexes.
        JsonReader.Options options2 = JsonReader.Options.of(new String[]{"choosen", "options"});
        Intrinsics.checkNotNullExpressionValue(options2, "of(...)");
        this.options = options2;
        Class<Integer> clazz = Integer.TYPE;
        Set set = EmptySet.INSTANCE;
        JsonAdapter<Integer> jsonAdapter = moshi.adapter(clazz, set, "choosen");
        Intrinsics.checkNotNullExpressionValue(jsonAdapter, "adapter(...)");
        this.intAdapter = jsonAdapter;
        Type type = Types.newParameterizedType(List.class, ThisOrThatOption.class);
        JsonAdapter<List<ThisOrThatOption>> jsonAdapter2 = moshi.adapter(type, set, "options");
        Intrinsics.checkNotNullExpressionValue(jsonAdapter2, "adapter(...)");
        this.listOfThisOrThatOptionAdapter = jsonAdapter2;
    }

    @Override
    @NotNull
    public ThisOrThatGroup fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer n = null;
        List list = null;
        while (reader.hasNext()) {
            // Matched keys are handled inside this branch, and only an unmatched key (-1) falls
            // through to the skip at the end of the loop.
            int n2 = reader.selectName(this.options);
            if (n2 != -1) {
                if (n2 != 0) {
                    if (n2 != 1) continue;
                    list = (List)this.listOfThisOrThatOptionAdapter.fromJson(reader);
                    if (list != null) continue;
                    // The error reports property options_ under JSON name options.
                    JsonDataException jsonDataException = Util.unexpectedNull("options_", "options", reader);
                    Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(...)");
                    throw jsonDataException;
                }
                // Any integer is stored as is. No range check ties choosen to the size of options,
                // so choosen 5 with two options still parses.
                n = (Integer)this.intAdapter.fromJson(reader);
                if (n != null) continue;
                JsonDataException jsonDataException = Util.unexpectedNull("choosen", "choosen", reader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(...)");
                throw jsonDataException;
            }
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // choosen is checked before options, so an object carrying only options fails and names
        // choosen.
        if (n == null) {
            JsonDataException jsonDataException = Util.missingProperty("choosen", "choosen", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(...)");
            throw jsonDataException;
        }
        // Unboxing happens only after the null check above, so it cannot throw a
        // NullPointerException.
        int n3 = n;
        if (list == null) {
            JsonDataException jsonDataException = Util.missingProperty("options_", "options", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(...)");
            throw jsonDataException;
        }
        return new ThisOrThatGroup(n3, list);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable ThisOrThatGroup thisOrThatGroup) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (thisOrThatGroup == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("choosen");
        // The int from the getter is boxed to match the Integer-typed adapter.
        this.intAdapter.toJson(writer, (Integer)thisOrThatGroup.getChoosen());
        writer.name("options");
        this.listOfThisOrThatOptionAdapter.toJson(writer, thisOrThatGroup.getOptions());
        writer.endObject();
    }

    @NotNull
    public String toString() {
        String string2 = "GeneratedJsonAdapter(ThisOrThatGroup)";
        Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
        return string2;
    }
}
