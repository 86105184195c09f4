/*
 * Serializes ThisOrThatPokemonCard as a JSON object whose single required field, groups, is a list
 * of ThisOrThatGroup. The constructor obtains a List<ThisOrThatGroup> adapter from Moshi, which
 * delegates each element to the adapter resolved for ThisOrThatGroup. fromJson drops unknown keys,
 * fails on a null or absent groups, and constructs the card after endObject. toJson writes the
 * groups field back.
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

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThisOrThatPokemonCardJsonAdapter
        extends JsonAdapter<ThisOrThatPokemonCard> {
    @NotNull
    private final JsonReader.Options options;
    @NotNull
    private final JsonAdapter<List<ThisOrThatGroup>> listOfThisOrThatGroupAdapter;

    public ThisOrThatPokemonCardJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options2 = JsonReader.Options.of(new String[]{"groups"});
        Intrinsics.checkNotNullExpressionValue(options2, "of(...)");
        this.options = options2;
        // Passing the element type lets Moshi decode each entry as a ThisOrThatGroup rather than a
        // generic map.
        Type type = Types.newParameterizedType(List.class, ThisOrThatGroup.class);
        JsonAdapter<List<ThisOrThatGroup>> jsonAdapter = moshi.adapter(type, EmptySet.INSTANCE, "groups");
        Intrinsics.checkNotNullExpressionValue(jsonAdapter, "adapter(...)");
        this.listOfThisOrThatGroupAdapter = jsonAdapter;
    }

    @Override
    @NotNull
    public ThisOrThatPokemonCard fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List list = null;
        while (reader.hasNext()) {
            // Returns 0 when the key is groups and -1 otherwise. A repeated groups key keeps the
            // last list read.
            int n = reader.selectName(this.options);
            if (n == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (n != 0) continue;
            list = (List)this.listOfThisOrThatGroupAdapter.fromJson(reader);
            // JSON null throws immediately, while an empty array yields an empty list.
            if (list != null) continue;
            JsonDataException jsonDataException = Util.unexpectedNull("groups", "groups", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(...)");
            throw jsonDataException;
        }
        reader.endObject();
        // Only reached when no groups key was present, for example input {}.
        if (list == null) {
            JsonDataException jsonDataException = Util.missingProperty("groups", "groups", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(...)");
            throw jsonDataException;
        }
        return new ThisOrThatPokemonCard(list);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable ThisOrThatPokemonCard thisOrThatPokemonCard) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null cards are refused; wrap with nullSafe() to allow JSON null output.
        if (thisOrThatPokemonCard == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("groups");
        this.listOfThisOrThatGroupAdapter.toJson(writer, thisOrThatPokemonCard.getGroups());
        writer.endObject();
    }

    @NotNull
    public String toString() {
        String string2 = "GeneratedJsonAdapter(ThisOrThatPokemonCard)";
        Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
        return string2;
    }
}
