/*
 * Reads and writes ThisOrThatGamerCard as a JSON object holding one required field, groups, which
 * is a list of ThisOrThatGroup. The list adapter is requested from Moshi for the parameterized
 * type List<ThisOrThatGroup>, so each element goes to whichever adapter Moshi resolves for
 * ThisOrThatGroup. fromJson collects the list and skips other keys. It builds the card only after
 * the object closes and groups has been seen.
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

public final class ThisOrThatGamerCardJsonAdapter
        extends JsonAdapter<ThisOrThatGamerCard> {
    @NotNull
    private final JsonReader.Options options;
    @NotNull
    private final JsonAdapter<List<ThisOrThatGroup>> listOfThisOrThatGroupAdapter;

    public ThisOrThatGamerCardJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options2 = JsonReader.Options.of(new String[]{"groups"});
        Intrinsics.checkNotNullExpressionValue(options2, "of(...)");
        this.options = options2;
        // A raw List lookup would lose the element type. The parameterized type lets Moshi decode
        // each element as a ThisOrThatGroup instead of a generic map.
        Type type = Types.newParameterizedType(List.class, ThisOrThatGroup.class);
        JsonAdapter<List<ThisOrThatGroup>> jsonAdapter = moshi.adapter(type, EmptySet.INSTANCE, "groups");
        Intrinsics.checkNotNullExpressionValue(jsonAdapter, "adapter(...)");
        this.listOfThisOrThatGroupAdapter = jsonAdapter;
    }

    @Override
    @NotNull
    public ThisOrThatGamerCard fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List list = null;
        while (reader.hasNext()) {
            // With a single known key, selectName yields 0 for groups and -1 for everything else.
            int n = reader.selectName(this.options);
            if (n == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (n != 0) continue;
            list = (List)this.listOfThisOrThatGroupAdapter.fromJson(reader);
            // A null groups value throws immediately. An empty array is accepted and gives an
            // empty list.
            if (list != null) continue;
            JsonDataException jsonDataException = Util.unexpectedNull("groups", "groups", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(...)");
            throw jsonDataException;
        }
        reader.endObject();
        // Reached only when the object had no groups key at all, for example input {}.
        if (list == null) {
            JsonDataException jsonDataException = Util.missingProperty("groups", "groups", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(...)");
            throw jsonDataException;
        }
        return new ThisOrThatGamerCard(list);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable ThisOrThatGamerCard thisOrThatGamerCard) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null card is refused; wrap the adapter with nullSafe() to allow writing JSON null.
        if (thisOrThatGamerCard == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("groups");
        this.listOfThisOrThatGroupAdapter.toJson(writer, thisOrThatGamerCard.getGroups());
        writer.endObject();
    }

    @NotNull
    public String toString() {
        String string2 = "GeneratedJsonAdapter(ThisOrThatGamerCard)";
        Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
        return string2;
    }
}
