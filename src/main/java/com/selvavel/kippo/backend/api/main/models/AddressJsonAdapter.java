/*
 * Moshi adapter turning a JSON object with "city" and "country" strings into an Address and back.
 * The constructor builds the key lookup table and a String adapter once. fromJson streams the
 * object, filling one local per key, and only after endObject checks that both keys arrived before
 * calling the Address constructor. toJson writes the two keys in fixed order and refuses a null
 * Address.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddressJsonAdapter extends JsonAdapter<Address> {
    @NotNull
    public final JsonReader.Options options;

    @NotNull
    public final JsonAdapter<String> stringAdapter;

    public AddressJsonAdapter(@NotNull Moshi moshi) {
        super();
        // Option order defines the indices selectName returns: 0 for city, 1 for country, -1 for
        // any other key.
        JsonReader.Options names = JsonReader.Options.of("city", "country");
        Intrinsics.checkNotNullExpressionValue(names, "of(...)");
        this.options = names;
        JsonAdapter adapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "city");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
    }

    @Override
    public @NotNull Address fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        // A key repeated in the object overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            int i1 = reader.selectName(this.options);
            if (i1 != -1) {
                if (i1 != 0) {
                    // An explicit JSON null for either key fails at once with unexpectedNull, an
                    // error distinct from the key being absent.
                    if (i1 == 1 && (str2 = this.stringAdapter.fromJson(reader)) == null) {
                        JsonDataException e = Util.unexpectedNull("country", "country", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                        throw e;
                    }
                } else {
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        JsonDataException e = Util.unexpectedNull("city", "city", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                        throw e;
                    }
                }
            } else {
                // Unknown keys are skipped, name and value together, so extra fields in the
                // payload are tolerated.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absence is checked in order city then country, so when both are missing the error names
        // city.
        if (str == null) {
            JsonDataException e = Util.missingProperty("city", "city", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
            throw e;
        } else if (str2 == null) {
            JsonDataException e = Util.missingProperty("country", "country", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
            throw e;
        } else {
            return new Address(str, str2);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable Address address) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (address != null) {
            writer.beginObject();
            writer.name("city");
            this.stringAdapter.toJson(writer, address.city);
            writer.name("country");
            this.stringAdapter.toJson(writer, address.country);
            writer.endObject();
            return;
        }
        // Null is rejected rather than written as JSON null; wrapping the adapter with nullSafe
        // handles that case before this method runs.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public @NotNull String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(Address)", "toString(...)");
        return "GeneratedJsonAdapter(Address)";
    }
}
