/*
 * Reads and writes a Pet as a flat JSON object with nine keys. The constructor builds a key table
 * and fetches three adapters from Moshi: string, long and int. fromJson collects each recognised
 * key into a nullable local and skips unknown keys. Once the object ends, it requires all nine
 * values before calling the Pet constructor. toJson writes the nine keys in Pet's declaration
 * order, mixing direct writer.name calls with a helper that takes one int value plus the key that
 * comes after it.
 */
package com.selvavel.kippo.backend.entities;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

import app.json2.JsonIntWriter;

public final class PetJsonAdapter extends JsonAdapter<Pet> {
    /**
     * Positions 0 to 8 in this table are the case labels of fromJson's switch, so changing the
     * list requires renumbering those cases.
     */
    @NotNull
    public final JsonReader.Options options;

    /**
     * Shared by name, image, ability1Name and ability2Name.
     */
    @NotNull
    public final JsonAdapter<String> stringAdapter;

    /**
     * Used only for age, which Pet holds as long.
     */
    @NotNull
    public final JsonAdapter<Long> longAdapter;

    /**
     * Shared by ability1Value, ability2Value, loyalty and intelligence.
     */
    @NotNull
    public final JsonAdapter<Integer> intAdapter;

    public PetJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options opts = JsonReader.Options.of("name", "age", "image", "ability1Name", "ability1Value", "ability2Name", "ability2Value", "loyalty", "intelligence");
        Intrinsics.checkNotNullExpressionValue(opts, "of(...)");
        this.options = opts;
        // Each adapter request passes, as its field name, the first field that will use that
        // adapter.
        JsonAdapter<String> strings = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        Intrinsics.checkNotNullExpressionValue(strings, "adapter(...)");
        this.stringAdapter = strings;
        JsonAdapter<Long> longs = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "age");
        Intrinsics.checkNotNullExpressionValue(longs, "adapter(...)");
        this.longAdapter = longs;
        JsonAdapter<Integer> ints = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "ability1Value");
        Intrinsics.checkNotNullExpressionValue(ints, "adapter(...)");
        this.intAdapter = ints;
    }

    @Override // JsonAdapter
    @NotNull
    public Pet fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local is nullable so that a null after the loop means the key was absent. A key
        // that appears twice keeps its last value.
        Long age = null;
        Integer ability1Value = null;
        String name = null;
        Integer ability2Value = null;
        Integer loyalty = null;
        Integer intelligence = null;
        String image = null;
        String ability1Name = null;
        String ability2Name = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown key: both the name and its whole value are consumed so the reader lands
                // on the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    name = this.stringAdapter.fromJson(reader);
                    // A key that is present with JSON null fails right away with unexpectedNull;
                    // an absent key is only reported after the loop, as missingProperty.
                    if (name == null) {
                        JsonDataException error = Util.unexpectedNull("name", "name", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
                        throw error;
                    }
                    break;
                case 1:
                    age = this.longAdapter.fromJson(reader);
                    if (age == null) {
                        JsonDataException error = Util.unexpectedNull("age", "age", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
                        throw error;
                    }
                    break;
                case 2:
                    image = this.stringAdapter.fromJson(reader);
                    if (image == null) {
                        JsonDataException error = Util.unexpectedNull("image", "image", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
                        throw error;
                    }
                    break;
                case 3:
                    ability1Name = this.stringAdapter.fromJson(reader);
                    if (ability1Name == null) {
                        JsonDataException error = Util.unexpectedNull("ability1Name", "ability1Name", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
                        throw error;
                    }
                    break;
                case 4:
                    ability1Value = this.intAdapter.fromJson(reader);
                    if (ability1Value == null) {
                        JsonDataException error = Util.unexpectedNull("ability1Value", "ability1Value", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
                        throw error;
                    }
                    break;
                case 5:
                    ability2Name = this.stringAdapter.fromJson(reader);
                    if (ability2Name == null) {
                        JsonDataException error = Util.unexpectedNull("ability2Name", "ability2Name", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
                        throw error;
                    }
                    break;
                case 6:
                    ability2Value = this.intAdapter.fromJson(reader);
                    if (ability2Value == null) {
                        JsonDataException error = Util.unexpectedNull("ability2Value", "ability2Value", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
                        throw error;
                    }
                    break;
                case 7:
                    loyalty = this.intAdapter.fromJson(reader);
                    if (loyalty == null) {
                        JsonDataException error = Util.unexpectedNull("loyalty", "loyalty", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
                        throw error;
                    }
                    break;
                case 8:
                    intelligence = this.intAdapter.fromJson(reader);
                    if (intelligence == null) {
                        JsonDataException error = Util.unexpectedNull("intelligence", "intelligence", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
                        throw error;
                    }
                    break;
                default:
                    break;
            }
        }
        // The checks follow the constructor's parameter order, so the first absent field in that
        // order is the one reported. For example, an object missing both image and loyalty reports
        // image.
        reader.endObject();
        if (name == null) {
            JsonDataException error = Util.missingProperty("name", "name", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
            throw error;
        }
        if (age == null) {
            JsonDataException error = Util.missingProperty("age", "age", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
            throw error;
        }
        // Each value is unboxed as soon as its check passes, so the constructor call receives
        // primitives.
        long longValue = age.longValue();
        if (image == null) {
            JsonDataException error = Util.missingProperty("image", "image", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
            throw error;
        }
        if (ability1Name == null) {
            JsonDataException error = Util.missingProperty("ability1Name", "ability1Name", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
            throw error;
        }
        if (ability1Value == null) {
            JsonDataException error = Util.missingProperty("ability1Value", "ability1Value", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
            throw error;
        }
        int intValue = ability1Value.intValue();
        if (ability2Name == null) {
            JsonDataException error = Util.missingProperty("ability2Name", "ability2Name", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
            throw error;
        }
        if (ability2Value == null) {
            JsonDataException error = Util.missingProperty("ability2Value", "ability2Value", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
            throw error;
        }
        int intValue2 = ability2Value.intValue();
        if (loyalty == null) {
            JsonDataException error = Util.missingProperty("loyalty", "loyalty", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
            throw error;
        }
        int intValue3 = loyalty.intValue();
        if (intelligence != null) {
            return new Pet(name, longValue, image, ability1Name, intValue, ability2Name, intValue2, intValue3, intelligence.intValue());
        }
        JsonDataException error = Util.missingProperty("intelligence", "intelligence", reader);
        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
        throw error;
    }

    @Override // JsonAdapter
    public void toJson(@NotNull JsonWriter writer, @Nullable Pet pet) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null Pet is refused; a caller needing JSON null must use the nullSafe wrapper
        // the message names.
        if (pet == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys come out in Pet's declaration order, whatever order they were read in.
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, pet.getName());
        writer.name("age");
        this.longAdapter.toJson(writer, Long.valueOf(pet.getAge()));
        writer.name("image");
        this.stringAdapter.toJson(writer, pet.getImage());
        writer.name("ability1Name");
        this.stringAdapter.toJson(writer, pet.getAbility1Name());
        writer.name("ability1Value");
        // From here on, the int helper is given the key of the following field, so ability2Name
        // and intelligence get no writer.name call of their own. Moving these lines apart would
        // misplace those keys.
        JsonIntWriter.writeIntWithName(pet.getAbility1Value(), this.intAdapter, writer, "ability2Name");
        this.stringAdapter.toJson(writer, pet.getAbility2Name());
        writer.name("ability2Value");
        JsonIntWriter.writeIntWithName(pet.getAbility2Value(), this.intAdapter, writer, "loyalty");
        // Two helper calls run back to back: this one takes loyalty's value with the intelligence
        // key, and intelligence's value is written on the next line.
        JsonIntWriter.writeIntWithName(pet.getLoyalty(), this.intAdapter, writer, "intelligence");
        this.intAdapter.toJson(writer, Integer.valueOf(pet.getIntelligence()));
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        // Returns the fixed label GeneratedJsonAdapter(Pet).
        StringBuilder sb = new StringBuilder(24);
        sb.append("GeneratedJsonAdapter(");
        sb.append("Pet");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
