/*
 * Converts PetProfileCard values to and from JSON objects with Moshi, using seven keys: name, age,
 * image, ability1, ability2, loyalty and intelligence. The constructor asks the Moshi instance
 * once for each adapter it needs. The String adapter, the int adapter and the PetAbility adapter
 * are each reused for every field of that type. fromJson reads keys in any order into nullable
 * locals and skips keys it does not know. It fails at once on a null value for a known key, and
 * after the object closes it requires all seven before building the card. toJson writes all seven
 * keys in one fixed order.
 */
package com.selvavel.kippo.domain.entities;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PetProfileCardJsonAdapter extends JsonAdapter<PetProfileCard> {
    @NotNull
    private final JsonReader.Options options;
    @NotNull
    private final JsonAdapter<String> stringAdapter;
    @NotNull
    private final JsonAdapter<Integer> intAdapter;
    @NotNull
    private final JsonAdapter<PetAbility> petAbilityAdapter;

    public PetProfileCardJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here fixes the indexes: name is 0, age is 1, and so on up to intelligence at
        // 6.
        JsonReader.Options options = JsonReader.Options.of("name", "age", "image", "ability1", "ability2", "loyalty", "intelligence");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        Class<String> stringClass = String.class;
        // No qualifier annotations are passed, so each lookup below asks Moshi for its plain
        // adapter for that type.
        EmptySet annotations = EmptySet.INSTANCE;
        JsonAdapter<String> adapter = moshi.adapter(stringClass, annotations, "name");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
        JsonAdapter<Integer> integerAdapter = moshi.adapter(Integer.TYPE, annotations, "age");
        Intrinsics.checkNotNullExpressionValue(integerAdapter, "adapter(...)");
        this.intAdapter = integerAdapter;
        JsonAdapter<PetAbility> abilityAdapter = moshi.adapter(PetAbility.class, annotations, "ability1");
        Intrinsics.checkNotNullExpressionValue(abilityAdapter, "adapter(...)");
        this.petAbilityAdapter = abilityAdapter;
    }

    @Override
    @NotNull
    public PetProfileCard fromJson(@NotNull JsonReader reader) {
        // The whole body sits in try so that any throwable, including an IOException raised by the
        // reader, is passed on through sneakyThrow even though this method declares no checked
        // exception.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Every field starts as null, meaning not seen yet. Boxed Integer is used for the int
            // fields so that an absent key can be told apart from a real 0.
            Integer age = null;
            Integer loyalty = null;
            String name = null;
            Integer intelligence = null;
            String image = null;
            PetAbility ability1 = null;
            PetAbility ability2 = null;
            // Loops over the object's keys in whatever order they arrive. A key that appears twice
            // is read twice, and the later value replaces the earlier one.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName returns -1 for a key not in the options table. That key's name
                    // and value, even a nested object or array, are skipped, so unknown keys do
                    // not fail the read.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        name = this.stringAdapter.fromJson(reader);
                        // A null from the adapter stops reading at once with a JsonDataException
                        // naming the field and the reader's path. Without this, the null would
                        // reach the later check and be reported as a missing property instead.
                        if (name == null) {
                            JsonDataException e = Util.unexpectedNull("name", "name", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }
                        break;
                    case 1:
                        age = this.intAdapter.fromJson(reader);
                        if (age == null) {
                            JsonDataException e = Util.unexpectedNull("age", "age", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }
                        break;
                    case 2:
                        image = this.stringAdapter.fromJson(reader);
                        if (image == null) {
                            JsonDataException e = Util.unexpectedNull("image", "image", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }
                        break;
                    case 3:
                        ability1 = this.petAbilityAdapter.fromJson(reader);
                        if (ability1 == null) {
                            JsonDataException e = Util.unexpectedNull("ability1", "ability1", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }
                        break;
                    case 4:
                        ability2 = this.petAbilityAdapter.fromJson(reader);
                        if (ability2 == null) {
                            JsonDataException e = Util.unexpectedNull("ability2", "ability2", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }
                        break;
                    case 5:
                        loyalty = this.intAdapter.fromJson(reader);
                        if (loyalty == null) {
                            JsonDataException e = Util.unexpectedNull("loyalty", "loyalty", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }
                        // Ends this key the same way break does, since nothing follows the switch
                        // inside the loop.
                        continue;
                    case 6:
                        intelligence = this.intAdapter.fromJson(reader);
                        if (intelligence == null) {
                            JsonDataException e = Util.unexpectedNull("intelligence", "intelligence", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }
                        break;
                }
            }
            // Consumes the closing brace. Required fields are checked only after it.
            reader.endObject();
            // Required fields are checked in key order, and the first one absent is reported. For
            // example, {"name":"Rex","image":"a.png"} fails on age, not on ability1 or any later
            // key.
            if (name == null) {
                JsonDataException e = Util.missingProperty("name", "name", reader);
                Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                throw e;
            } else if (age == null) {
                JsonDataException e = Util.missingProperty("age", "age", reader);
                Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                throw e;
            } else {
                // Unboxing is done only after the null check, so it cannot throw here.
                int ageValue = age;
                if (image == null) {
                    JsonDataException e = Util.missingProperty("image", "image", reader);
                    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                    throw e;
                } else if (ability1 == null) {
                    JsonDataException e = Util.missingProperty("ability1", "ability1", reader);
                    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                    throw e;
                } else if (ability2 == null) {
                    JsonDataException e = Util.missingProperty("ability2", "ability2", reader);
                    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                    throw e;
                } else if (loyalty == null) {
                    JsonDataException e = Util.missingProperty("loyalty", "loyalty", reader);
                    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                    throw e;
                } else {
                    int loyaltyValue = loyalty;
                    if (intelligence == null) {
                        JsonDataException e = Util.missingProperty("intelligence", "intelligence", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                        throw e;
                    } else {
                        int intelligenceValue = intelligence;
                        // Reached only when all seven keys were present with non-null values.
                        return new PetProfileCard(name, ageValue, image, ability1, ability2, loyaltyValue, intelligenceValue);
                    }
                }
            }
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable PetProfileCard value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null card is refused with NullPointerException. A caller that must write JSON null
        // needs the nullSafe() wrapper named in the message.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in the same order as the options table, and every field is always
        // written.
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, value_.getName());
        writer.name("age");
        this.intAdapter.toJson(writer, value_.getAge());
        writer.name("image");
        this.stringAdapter.toJson(writer, value_.getImage());
        writer.name("ability1");
        this.petAbilityAdapter.toJson(writer, value_.getAbility1());
        writer.name("ability2");
        this.petAbilityAdapter.toJson(writer, value_.getAbility2());
        writer.name("loyalty");
        this.intAdapter.toJson(writer, value_.getLoyalty());
        writer.name("intelligence");
        this.intAdapter.toJson(writer, value_.getIntelligence());
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(PetProfileCard)", "toString(...)");
        return "GeneratedJsonAdapter(PetProfileCard)";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
