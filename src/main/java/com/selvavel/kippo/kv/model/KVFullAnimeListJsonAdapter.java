/*
 * Converts a KVFullAnimeList to and from a JSON object with the keys top3, favorite_character,
 * currently_watching and completed. The constructor asks the given Moshi for two adapters: one
 * list adapter shared by the three show-detail lists, and one character adapter. It also fixes the
 * key options that fromJson matches names against. fromJson walks the object's members in any
 * order, keeps the last value seen for each key, and builds the model after the closing brace once
 * all three lists are known; toJson writes the four keys back in a fixed order.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class KVFullAnimeListJsonAdapter extends JsonAdapter<KVFullAnimeList> {

    /**
     * Reads and writes favorite_character; whatever it returns is kept, since that key has neither
     * a null check nor a missing-key check.
     */
    @NotNull
    private final JsonAdapter<KVAnimeCharacter> nullableKVAnimeCharacterAdapter;

    /**
     * One adapter serves top3, currently_watching and completed, so all three lists go through the
     * same List<KVAnimeShowDetail> conversion.
     */
    @NotNull
    private final JsonAdapter<List<KVAnimeShowDetail>> listOfKVAnimeShowDetailAdapter;
    /**
     * The position of each name is the case number selectName returns in fromJson: 0 top3, 1
     * favorite_character, 2 currently_watching, 3 completed. Reordering the names means reordering
     * the switch cases.
     */
    @NotNull
    private final JsonReader.Options options;

    public KVFullAnimeListJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("top3", "favorite_character", "currently_watching",
                "completed");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        // Builds the List<KVAnimeShowDetail> type so Moshi looks up an adapter that converts each
        // element as a KVAnimeShowDetail rather than handling a raw List.
        ParameterizedType type = Types.newParameterizedType(List.class,
                KVAnimeShowDetail.class);
        // No qualifier annotations are passed, so Moshi picks the plain adapter for each type.
        Set<? extends Annotation> emptySet = EmptySet.INSTANCE;
        JsonAdapter<List<KVAnimeShowDetail>> adapter = moshi.adapter(type,
                emptySet, "top3");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.listOfKVAnimeShowDetailAdapter = adapter;
        JsonAdapter<KVAnimeCharacter> adapter2 = moshi.adapter(KVAnimeCharacter.class, emptySet, "favoriteCharacter");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.nullableKVAnimeCharacterAdapter = adapter2;
    }

    @Override
    @NotNull
    public KVFullAnimeList fromJson(@NotNull JsonReader reader) {
        // Everything, including the null check on reader, runs inside the try, so any throwable
        // leaves through rethrow unchanged.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            List<KVAnimeShowDetail> list = null;
            KVAnimeCharacter favoriteCharacter = null;
            List<KVAnimeShowDetail> currentlyWatching = null;
            List<KVAnimeShowDetail> completed = null;
            while (reader.hasNext()) {
                // selectName gives -1 for a key not in options, so unknown keys and their values
                // are skipped rather than failing; a repeated key overwrites the earlier value.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        list = (List) this.listOfKVAnimeShowDetailAdapter.fromJson(reader);
                        // A key that is present with JSON null is rejected here with
                        // unexpectedNull. A key that is absent is a separate case, reported after
                        // the loop with missingProperty.
                        if (list != null) {
                            break;
                        } else {
                            JsonDataException unexpectedNull = Util.unexpectedNull(
                                    "top3", "top3", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                            throw unexpectedNull;
                        }
                    case 1:
                        // An explicit null and an absent favorite_character both leave the value
                        // null.
                        favoriteCharacter = (KVAnimeCharacter) this.nullableKVAnimeCharacterAdapter.fromJson(reader);
                        break;
                    case 2:
                        currentlyWatching = (List) this.listOfKVAnimeShowDetailAdapter.fromJson(reader);
                        if (currentlyWatching != null) {
                            break;
                        } else {
                            JsonDataException unexpectedNull2 = Util.unexpectedNull(
                                    "currentlyWatching", "currently_watching", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");
                            throw unexpectedNull2;
                        }
                    case 3:
                        completed = (List) this.listOfKVAnimeShowDetailAdapter.fromJson(reader);
                        if (completed != null) {
                            break;
                        } else {
                            JsonDataException unexpectedNull3 = Util.unexpectedNull(
                                    "completed", "completed", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(...)");
                            throw unexpectedNull3;
                        }
                }
            }
            // Required keys are checked in the order top3, currently_watching, completed, so when
            // several are missing the error names the first of them. For example, an object
            // holding only completed fails on top3.
            reader.endObject();
            if (list == null) {
                JsonDataException missingProperty = Util.missingProperty("top3", "top3", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            } else if (currentlyWatching == null) {
                JsonDataException missingProperty2 = Util.missingProperty("currentlyWatching",
                        "currently_watching", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
                throw missingProperty2;
            } else if (completed != null) {
                return new KVFullAnimeList(list, favoriteCharacter, currentlyWatching, completed);
            } else {
                JsonDataException missingProperty3 = Util.missingProperty("completed", "completed", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(...)");
                throw missingProperty3;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * All four keys are written even when favorite_character is null, with the null handed to the
     * character adapter. A null model throws instead, so callers that need null support must use
     * the null-safe wrapper.
     */
    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable KVFullAnimeList value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            writer.beginObject();
            writer.name("top3");
            this.listOfKVAnimeShowDetailAdapter.toJson(writer, value_.getTop3());
            writer.name("favorite_character");
            this.nullableKVAnimeCharacterAdapter.toJson(writer, value_.getFavoriteCharacter());
            writer.name("currently_watching");
            this.listOfKVAnimeShowDetailAdapter.toJson(writer, value_.getCurrentlyWatching());
            writer.name("completed");
            this.listOfKVAnimeShowDetailAdapter.toJson(writer, value_.getCompleted());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    @NotNull
    public String toString() {
        // Gives GeneratedJsonAdapter(KVFullAnimeList).
        StringBuilder sb = new StringBuilder("GeneratedJsonAdapter(");
        sb.append("KVFullAnimeList");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
