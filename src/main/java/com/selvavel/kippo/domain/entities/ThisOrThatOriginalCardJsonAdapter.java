/*
 * Serializes ThisOrThatOriginalCard as a JSON object whose only field, groups, holds a list of
 * ThisOrThatGroup. Moshi supplies a List<ThisOrThatGroup> adapter, and each group element is
 * decoded and encoded through it. fromJson ignores any other keys and rejects a null or missing
 * groups. toJson writes only the groups field.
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

public final class ThisOrThatOriginalCardJsonAdapter
        extends JsonAdapter<ThisOrThatOriginalCard> {
    @NotNull
    private final JsonReader.Options options;
    @NotNull
    private final JsonAdapter<List<ThisOrThatGroup>> listOfThisOrThatGroupAdapter;

    public ThisOrThatOriginalCardJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options2 = JsonReader.Options.of(new String[]{"groups"});
        Intrinsics.checkNotNullExpressionValue(options2, "of(...)");
        this.options = options2;
        // The element type must be in the requested type so the list holds ThisOrThatGroup objects
        // rather than untyped maps.
        Type type = Types.newParameterizedType(List.class, ThisOrThatGroup.class);
        JsonAdapter<List<ThisOrThatGroup>> jsonAdapter = moshi.adapter(type, EmptySet.INSTANCE, "groups");
        Intrinsics.checkNotNullExpressionValue(jsonAdapter, "adapter(...)");
        this.listOfThisOrThatGroupAdapter = jsonAdapter;
    }

    @Override
    @NotNull
    public ThisOrThatOriginalCard fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List list = null;
        while (reader.hasNext()) {
            // Only groups is in the table, so the result is 0 for groups or -1 for any other key.
            int n = reader.selectName(this.options);
            if (n == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (n != 0) continue;
            list = (List)this.listOfThisOrThatGroupAdapter.fromJson(reader);
            // Null is rejected here, while an empty array passes and gives an empty list.
            if (list != null) continue;
            JsonDataException jsonDataException = Util.unexpectedNull("groups", "groups", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(...)");
            throw jsonDataException;
        }
        reader.endObject();
        // An object without a groups key, such as {}, ends here with a missing-property error.
        if (list == null) {
            JsonDataException jsonDataException = Util.missingProperty("groups", "groups", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(...)");
            throw jsonDataException;
        }
        return new ThisOrThatOriginalCard(list);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable ThisOrThatOriginalCard thisOrThatOriginalCard) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null card throws; the nullSafe() wrapper is needed to write JSON null.
        if (thisOrThatOriginalCard == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("groups");
        this.listOfThisOrThatGroupAdapter.toJson(writer, thisOrThatOriginalCard.getGroups());
        writer.endObject();
    }

    @NotNull
    public String toString() {
        String string2 = "GeneratedJsonAdapter(ThisOrThatOriginalCard)";
        Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
        return string2;
    }
}
