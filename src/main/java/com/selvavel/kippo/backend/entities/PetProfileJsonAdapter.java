/*
 * Reads and writes a PetProfile as a JSON object with one key, payload, whose value is handed to
 * Moshi's adapter for Pet. fromJson skips every other key and fails if payload is absent or null.
 * toJson writes only payload, because the card type is set by the PetProfile constructor and never
 * appears in the JSON.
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

public final class PetProfileJsonAdapter extends JsonAdapter<PetProfile> {
    @NotNull
    public final JsonReader.Options options;

    /**
     * Obtained from Moshi, so whichever adapter Moshi supplies for Pet handles the nested object.
     */
    @NotNull
    public final JsonAdapter<Pet> petAdapter;

    public PetProfileJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options opts = JsonReader.Options.of("payload");
        Intrinsics.checkNotNullExpressionValue(opts, "of(...)");
        this.options = opts;
        JsonAdapter<Pet> adapter = moshi.adapter(Pet.class, EmptySet.INSTANCE, "payload");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.petAdapter = adapter;
    }

    @Override // JsonAdapter
    @NotNull
    public PetProfile fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Pet pet = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // With a single key in the table, selectName gives 0 for payload and -1 for any other
            // key.
            if (index != -1) {
                if (index == 0) {
                    // If payload appears more than once, the last value read is kept.
                    pet = this.petAdapter.fromJson(reader);
                    if (pet == null) {
                        JsonDataException error = Util.unexpectedNull("payload", "payload", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
                        throw error;
                    }
                }
            } else {
                // Any other key is skipped together with its value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An absent payload throws missingProperty, but only after the whole object has been
        // consumed.
        if (pet != null) {
            return new PetProfile(pet);
        }
        JsonDataException error = Util.missingProperty("payload", "payload", reader);
        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
        throw error;
    }

    @Override // JsonAdapter
    public void toJson(@NotNull JsonWriter writer, @Nullable PetProfile petProfile) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (petProfile == null) {
            // Writing a null PetProfile is refused; JSON null output requires the nullSafe
            // wrapper.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("payload");
        this.petAdapter.toJson(writer, petProfile.getPetPayload());
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        // Returns the fixed label GeneratedJsonAdapter(PetProfile).
        StringBuilder sb = new StringBuilder(31);
        sb.append("GeneratedJsonAdapter(");
        sb.append("PetProfile");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
