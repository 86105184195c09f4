/*
 * Reads and writes WizardingOptions as a flat JSON object with five string keys, sharing one
 * String adapter from Moshi for all of them. fromJson walks the object once, storing each
 * recognised key in a local variable and skipping the rest. It then checks that all five were seen
 * before calling the constructor. A key whose value is JSON null and a key that is missing both
 * throw a JsonDataException, but from different checks: the first during the scan, the second
 * after it. toJson writes the five keys in a fixed order from the plain getters.
 */
package com.selvavel.kippo.backend.entities;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WizardingOptionsJsonAdapter extends JsonAdapter<WizardingOptions> {
    @NotNull
    public final JsonReader.Options options;
    @NotNull
    public final JsonAdapter<String> stringAdapter;

    public WizardingOptionsJsonAdapter(@NotNull Moshi moshi) {
        super();
        // The order of these names defines indexes 0 to 4, which the switch in fromJson maps to
        // hallow, quidditchPosition, patronus, pet and house. Reordering the names without
        // changing the cases would write values into the wrong fields.
        JsonReader.Options options = JsonReader.Options.of("hallow", "quidditchPosition", "patronus", "pet", "house");
        this.options = options;
        // A single String adapter serves all five properties because each property is a String.
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "hallow");
        this.stringAdapter = adapter;
    }

    @Override
    @NotNull
    public WizardingOptions fromJson(@NotNull JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String hallow = null;
        String quidditchPosition = null;
        String patronus = null;
        String pet = null;
        String house = null;
        while (reader.hasNext()) {
            // selectName returns -1 for an unrecognised name, and that key and its value are
            // skipped. A known key that appears twice keeps its last value, and the switch has no
            // other cases because these options only yield -1 through 4.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    hallow = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null fails here at once through Util.unexpectedNull, naming
                    // the property, instead of reaching the missing-property checks after the
                    // loop.
                    if (hallow == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("hallow", "hallow", reader);
                        throw unexpectedNull;
                    }
                    break;
                case 1:
                    quidditchPosition = this.stringAdapter.fromJson(reader);
                    if (quidditchPosition == null) {
                        JsonDataException unexpectedNull2 = Util.unexpectedNull("quidditchPosition", "quidditchPosition", reader);
                        throw unexpectedNull2;
                    }
                    break;
                case 2:
                    patronus = this.stringAdapter.fromJson(reader);
                    if (patronus == null) {
                        JsonDataException unexpectedNull3 = Util.unexpectedNull("patronus", "patronus", reader);
                        throw unexpectedNull3;
                    }
                    break;
                case 3:
                    pet = this.stringAdapter.fromJson(reader);
                    if (pet == null) {
                        JsonDataException unexpectedNull4 = Util.unexpectedNull("pet", "pet", reader);
                        throw unexpectedNull4;
                    }
                    break;
                case 4:
                    house = this.stringAdapter.fromJson(reader);
                    if (house == null) {
                        JsonDataException unexpectedNull5 = Util.unexpectedNull("house", "house", reader);
                        throw unexpectedNull5;
                    }
                    break;
        }
    }
        reader.endObject();
        // The absence checks run in field order, so only the first missing key is reported. For
        // example, an object containing only pet and house fails on hallow.
        if (hallow == null) {
            JsonDataException missing = Util.missingProperty("hallow", "hallow", reader);
            throw missing;
        }
        if (quidditchPosition == null) {
            JsonDataException missing2 = Util.missingProperty("quidditchPosition", "quidditchPosition", reader);
            throw missing2;
        }
        if (patronus == null) {
            JsonDataException missing3 = Util.missingProperty("patronus", "patronus", reader);
            throw missing3;
        }
        if (pet == null) {
            JsonDataException missing4 = Util.missingProperty("pet", "pet", reader);
            throw missing4;
        }
        // Reaching this line means the other four values are non-null, so house alone decides
        // between building the instance and throwing.
        if (house != null) {
            return new WizardingOptions(hallow, quidditchPosition, patronus, pet, house);
        }
        JsonDataException missing5 = Util.missingProperty("house", "house", reader);
        throw missing5;
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable WizardingOptions value) throws IOException {
        if (value == null) {
            // A null value is refused rather than written as JSON null, with the same message the
            // other adapters use.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        // Writes the keys in the same order as the options, calling name once before each value.
        writer.beginObject();
        writer.name("hallow");
        this.stringAdapter.toJson(writer, value.getHallow());
        writer.name("quidditchPosition");
        this.stringAdapter.toJson(writer, value.getQuidditchPosition());
        writer.name("patronus");
        this.stringAdapter.toJson(writer, value.getPatronus());
        writer.name("pet");
        this.stringAdapter.toJson(writer, value.getPet());
        writer.name("house");
        this.stringAdapter.toJson(writer, value.getHouse());
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        // 43 is only the initial capacity, and the string produced is
        // GeneratedJsonAdapter(WizardingOptions).
        StringBuilder sb = new StringBuilder(43);
        sb.append("GeneratedJsonAdapter(").append("WizardingOptions").append(')');
        String string = sb.toString();
        return string;
    }
}
