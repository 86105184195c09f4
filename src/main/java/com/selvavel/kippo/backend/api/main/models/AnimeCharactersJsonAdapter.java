/*
 * Converts between AnimeCharacters values and JSON objects that hold "data" and "pageInfo" keys,
 * for Moshi. The constructor asks the supplied Moshi once for a list adapter over AnimeCharacter
 * elements and for a PageInfo adapter, and fromJson and toJson hand each field's value to them.
 * Reading accepts the keys in any order and skips unknown keys. Both fields must be present and
 * non-null. Writing always emits both keys, with data first.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class AnimeCharactersJsonAdapter extends JsonAdapter<AnimeCharacters> {
    /**
     * The index of each name is what selectName returns in fromJson: 0 for "data" and 1 for
     * "pageInfo".
     */
    @NotNull
    public final JsonReader.Options options;
    @NotNull
    public final JsonAdapter<List<AnimeCharacter>> dataAdapter;
    @NotNull
    public final JsonAdapter<PageInfo> pageInfoAdapter;

    public AnimeCharactersJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of(new String[]{"data", "pageInfo"});
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        this.options = of;
        // The parameterized List<AnimeCharacter> type yields a list adapter that delegates each
        // element to Moshi's adapter for AnimeCharacter. The empty set means no qualifier
        // annotations apply.
        JsonAdapter<List<AnimeCharacter>> adapter = moshi.adapter(Types.newParameterizedType(List.class, AnimeCharacter.class), EmptySet.INSTANCE, "data");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.dataAdapter = adapter;
        JsonAdapter<PageInfo> adapter2 = moshi.adapter(PageInfo.class, EmptySet.INSTANCE, "pageInfo");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.pageInfoAdapter = adapter2;
    }

    @Override
    @NotNull
    public AnimeCharacters fromJson(@NotNull JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            PageInfo pageInfo = null;
            List<AnimeCharacter> list = null;
            while (reader.hasNext()) {
                // selectName matches the next key against options. A result of -1 means an unknown
                // key, and that key is skipped together with its whole value, so any nested
                // content is consumed too.
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName == 0) {
                    // If the key repeats, the later value overwrites the earlier one, so the last
                    // occurrence wins.
                    list = this.dataAdapter.fromJson(reader);
                    if (list == null) {
                        // An explicit JSON null fails here as unexpectedNull, naming property
                        // "data_" and key "data". This differs from the missingProperty error
                        // after the loop, which covers a key that never appears.
                        JsonDataException unexpectedNull = Util.unexpectedNull("data_", "data", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                        throw unexpectedNull;
                    }
                } else if (selectName == 1 && (pageInfo = this.pageInfoAdapter.fromJson(reader)) == null) {
                    JsonDataException unexpectedNull2 = Util.unexpectedNull("pageInfo", "pageInfo", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");
                    throw unexpectedNull2;
                }
            }
            reader.endObject();
            // These checks run after endObject. When both keys are missing, data is the one
            // reported.
            if (list == null) {
                JsonDataException missingProperty = Util.missingProperty("data_", "data", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            } else if (pageInfo != null) {
                return new AnimeCharacters(list, pageInfo);
            } else {
                JsonDataException missingProperty2 = Util.missingProperty("pageInfo", "pageInfo", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
                throw missingProperty2;
            }
        } catch (Throwable t) {
            // JsonDataException and IOException reach the caller unchanged, although fromJson
            // declares no checked exceptions.
            throw rethrow(t);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable AnimeCharacters animeCharacters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused. Writing a JSON null needs the nullSafe() wrapper named in the
        // message.
        if (animeCharacters != null) {
            writer.beginObject();
            writer.name("data");
            this.dataAdapter.toJson(writer, animeCharacters.data);
            writer.name("pageInfo");
            this.pageInfoAdapter.toJson(writer, animeCharacters.pageInfo);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    @NotNull
    public String toString() {
        String it = "GeneratedJsonAdapter(AnimeCharacters)";
        Intrinsics.checkNotNullExpressionValue(it, "toString(...)");
        return it;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
