/*
 * Reads and writes ThisOrThatPokemon as a JSON object holding a single "payload" key. The key's
 * value is delegated to a List<ThisOrThatGroup> adapter that the constructor requests from Moshi.
 * fromJson collects the list while walking the object and constructs the instance after the
 * closing brace. toJson emits the key and the list from getGroups inside one object.
 */
package com.selvavel.kippo.backend.entities;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThisOrThatPokemonJsonAdapter extends JsonAdapter<ThisOrThatPokemon> {
    @NotNull
    public final JsonReader.Options options;
    @NotNull
    public final JsonAdapter<List<ThisOrThatGroup>> groupsAdapter;

    public ThisOrThatPokemonJsonAdapter(@NotNull Moshi moshi) {
        super();
        // The only option sits at index 0, which is the value the case 0 branch below matches.
        JsonReader.Options options = JsonReader.Options.of("payload");
        this.options = options;
        JsonAdapter<List<ThisOrThatGroup>> adapter = moshi.adapter(Types.newParameterizedType(List.class, ThisOrThatGroup.class), EmptySet.INSTANCE, "payload");
        this.groupsAdapter = adapter;
    }

    @Override
    @NotNull
    public ThisOrThatPokemon fromJson(@NotNull JsonReader reader) throws IOException {
        reader.beginObject();
        List<ThisOrThatGroup> list = null;
        while (reader.hasNext()) {
            // Names that are not in the options give -1 and are skipped along with their values.
            // If "payload" occurs more than once, the last value wins. If it never occurs, the
            // list stays null and a ThisOrThatPokemon is still returned.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    list = this.groupsAdapter.fromJson(reader);
                    break;

                default:
                    break;
            }
        }
        reader.endObject();
        return new ThisOrThatPokemon(list);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable ThisOrThatPokemon value_) throws IOException {
        if (value_ == null) {
            // A null argument throws instead of producing JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("payload");
        this.groupsAdapter.toJson(writer, value_.getGroups());
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        // 42 is only an initial capacity, and the result is
        // GeneratedJsonAdapter(ThisOrThatPokemon).
        StringBuilder sb = new StringBuilder(42);
        sb.append("GeneratedJsonAdapter(").append("ThisOrThatPokemon").append(')');
        String string = sb.toString();
        return string;
    }
}
