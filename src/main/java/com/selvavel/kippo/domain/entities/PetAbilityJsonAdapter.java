/*
 * Converts PetAbility values to and from JSON objects with a required string title and a required
 * int power. fromJson reads names through an options table and skips unknown ones. After endObject
 * it checks title, then power, before building the ability. toJson writes both properties in that
 * same order.
 */
package com.selvavel.kippo.domain.entities;

import com.squareup.moshi.JsonDataException;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class PetAbilityJsonAdapter extends JsonAdapter<PetAbility> {

    @org.jetbrains.annotations.NotNull
    private final JsonReader.Options options;

    @org.jetbrains.annotations.NotNull
    private final JsonAdapter<String> stringAdapter;

    @org.jetbrains.annotations.NotNull
    private final JsonAdapter<Integer> intAdapter;

    public PetAbilityJsonAdapter(@org.jetbrains.annotations.NotNull Moshi moshi) {
        // Index 0 is title and index 1 is power; the branches in fromJson test these exact
        // numbers.
        JsonReader.Options options = JsonReader.Options.of("title", "power");
        this.options = options;
        JsonAdapter stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        this.stringAdapter = stringAdapter;
        JsonAdapter intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "power");
        this.intAdapter = intAdapter;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public PetAbility fromJson(@org.jetbrains.annotations.NotNull JsonReader reader) throws IOException {
        reader.beginObject();
        String title = null;
        Integer power = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // The nested ifs choose by index. -1 skips the pair, 0 reads title, and any other
            // index reads power only when it equals 1. Each read assigns and null-checks within
            // one condition.
            if (index != -1) {
                if (index != 0) {
                    // The assignment runs inside the condition, so power is stored before the null
                    // test. A JSON null throws unexpectedNull instead of being kept.
                    if (index == 1 && (power = this.intAdapter.fromJson(reader)) == null) {
                        JsonDataException e = Util.unexpectedNull("power", "power", reader);
                        throw e;
                    }
                } else if ((title = this.stringAdapter.fromJson(reader)) == null) {
                    JsonDataException e = Util.unexpectedNull("title", "title", reader);
                    throw e;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // If both properties are absent, the error names title because it is checked first.
        if (title == null) {
            JsonDataException e = Util.missingProperty("title", "title", reader);
            throw e;
        } else if (power != null) {
            return new PetAbility(title, power.intValue());
        } else {
            JsonDataException e = Util.missingProperty("power", "power", reader);
            throw e;
        }
    }

    @Override
    public void toJson(@org.jetbrains.annotations.NotNull JsonWriter writer, @org.jetbrains.annotations.Nullable PetAbility petAbility) throws IOException {
        if (petAbility != null) {
            writer.beginObject();
            writer.name("title");
            this.stringAdapter.toJson(writer, petAbility.getTitle());
            writer.name("power");
            // The primitive power is boxed because the shared adapter is typed for Integer.
            this.intAdapter.toJson(writer, Integer.valueOf(petAbility.getPower()));
            writer.endObject();
            return;
        }
        // A null PetAbility is rejected instead of being written as JSON null; wrap the adapter
        // with nullSafe() to allow it.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "GeneratedJsonAdapter(PetAbility)";
    }
}
