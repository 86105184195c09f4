/*
 * Moshi adapter that reads and writes AnimeCharacter as an object with "id", "name", "show" and
 * "image". The constructor asks Moshi once for an int adapter, a String adapter shared by name and
 * image, and an AnimeShow adapter for the nested show object. fromJson keeps one nullable local
 * per key while streaming, rejects explicit nulls as they arrive, and after endObject rejects
 * missing keys before building the character. toJson writes the four keys in that same order and
 * rejects a null character.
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

public final class AnimeCharacterJsonAdapter extends JsonAdapter<AnimeCharacter> {
    @NotNull
    public final JsonReader.Options options;

    @NotNull
    public final JsonAdapter<Integer> intAdapter;

    @NotNull
    public final JsonAdapter<String> stringAdapter;

    @NotNull
    public final JsonAdapter<AnimeShow> showAdapter;

    public AnimeCharacterJsonAdapter(@NotNull Moshi moshi) {
        super();
        // Indices returned by selectName follow this order: 0 id, 1 name, 2 show, 3 image; -1
        // means an unknown key.
        JsonReader.Options names = JsonReader.Options.of("id", "name", "show", "image");
        Intrinsics.checkNotNullExpressionValue(names, "of(...)");
        this.options = names;
        // Integer.TYPE requests the primitive int adapter, so a fractional number such as 1.5
        // fails instead of being truncated.
        JsonAdapter idJsonAdapter = moshi.adapter(Integer.TYPE, (Set) EmptySet.INSTANCE, "id");
        Intrinsics.checkNotNullExpressionValue(idJsonAdapter, "adapter(...)");
        this.intAdapter = idJsonAdapter;
        JsonAdapter nameJsonAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "name");
        Intrinsics.checkNotNullExpressionValue(nameJsonAdapter, "adapter(...)");
        this.stringAdapter = nameJsonAdapter;
        JsonAdapter showJsonAdapter = moshi.adapter(AnimeShow.class, (Set) EmptySet.INSTANCE, "show");
        Intrinsics.checkNotNullExpressionValue(showJsonAdapter, "adapter(...)");
        this.showAdapter = showJsonAdapter;
    }

    @Override
    public @NotNull AnimeCharacter fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        String str = null;
        AnimeShow show2 = null;
        String str2 = null;
        // Keys may arrive in any order, and a repeated key overwrites its earlier value, so the
        // last one wins.
        while (reader.hasNext()) {
            int i1 = reader.selectName(this.options);
            if (i1 != -1) {
                if (i1 != 0) {
                    if (i1 != 1) {
                        if (i1 != 2) {
                            // Branches test the index from 0 upward; a required key whose read
                            // yields null throws unexpectedNull naming that key right away.
                            if (i1 == 3 && (str2 = this.stringAdapter.fromJson(reader)) == null) {
                                JsonDataException e = Util.unexpectedNull("image", "image", reader);
                                Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                                throw e;
                            }
                        } else if ((show2 = this.showAdapter.fromJson(reader)) == null) {
                            JsonDataException e = Util.unexpectedNull("show", "show", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }
                    } else if ((str = this.stringAdapter.fromJson(reader)) == null) {
                        JsonDataException e = Util.unexpectedNull("name", "name", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                        throw e;
                    }
                } else if ((num = this.intAdapter.fromJson(reader)) == null) {
                    JsonDataException e = Util.unexpectedNull("id", "id", reader);
                    Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                    throw e;
                }
            } else {
                // Unknown keys are dropped, name and value together, letting extra fields pass
                // without error.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are reported in order id, name, show, image, so only the first absent one
        // appears in the error; an object with just "name" reports id.
        if (num == null) {
            JsonDataException e = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
            throw e;
        }
        // Unboxing happens only after the null check above, so it cannot throw here.
        int intValue = num.intValue();
        if (str == null) {
            JsonDataException e = Util.missingProperty("name", "name", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
            throw e;
        }
        if (show2 == null) {
            JsonDataException e = Util.missingProperty("show", "show", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
            throw e;
        }
        if (str2 == null) {
            JsonDataException e = Util.missingProperty("image", "image", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
            throw e;
        }
        return new AnimeCharacter(intValue, str, show2, str2);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable AnimeCharacter character) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (character != null) {
            writer.beginObject();
            writer.name("id");
            // The id is boxed because the int adapter is typed as JsonAdapter<Integer>.
            this.intAdapter.toJson(writer, Integer.valueOf(character.id));
            writer.name("name");
            this.stringAdapter.toJson(writer, character.name);
            writer.name("show");
            this.showAdapter.toJson(writer, character.show);
            writer.name("image");
            this.stringAdapter.toJson(writer, character.image);
            writer.endObject();
            return;
        }
        // Writing a null character throws; nullSafe lets callers emit JSON null instead.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public @NotNull String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(AnimeCharacter)", "toString(...)");
        return "GeneratedJsonAdapter(AnimeCharacter)";
    }
}
