/*
 * Serialises ThisOrThatGamer as a JSON object with a single 'payload' key that holds an array of
 * groups. The list adapter is requested from Moshi for the parameterised type
 * List<ThisOrThatGroup>, so each element goes through the adapter Moshi resolves for
 * ThisOrThatGroup. Reading treats the payload as optional: a missing key or a JSON null both yield
 * a gamer with a null list, and unknown keys are skipped.
 */
package com.selvavel.kippo.backend.entities;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThisOrThatGamerJsonAdapter extends JsonAdapter<ThisOrThatGamer> {
    @NotNull
    public final JsonReader.Options options;
    @NotNull
    public final JsonAdapter<List<ThisOrThatGroup>> payloadAdapter;

    public ThisOrThatGamerJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options_ = JsonReader.Options.of("payload");
        Intrinsics.checkNotNullExpressionValue(options_, "of(...)");
        this.options = options_;
        // Building the parameterised type keeps the element type, so Moshi pairs its collection
        // handling with the group adapter for every element.
        JsonAdapter payloadAdapter = moshi.adapter(Types.newParameterizedType(List.class, ThisOrThatGroup.class), (Set) EmptySet.INSTANCE, "payload");
        Intrinsics.checkNotNullExpressionValue(payloadAdapter, "adapter(...)");
        this.payloadAdapter = payloadAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    @NotNull
    public ThisOrThatGamer fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<ThisOrThatGroup> payload = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown keys are skipped with their values so they don't interrupt the loop.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key replaces the earlier list.
                    payload = this.payloadAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // There is no presence check, so {} and {"payload":null} both give a null list.
        return new ThisOrThatGamer(payload);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(@NotNull JsonWriter writer, @Nullable ThisOrThatGamer thisOrThatGamer) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (thisOrThatGamer == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("payload");
        // The key is always written, including when groups is null.
        this.payloadAdapter.toJson(writer, thisOrThatGamer.groups);
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        String GENERATED_NAME2 = "GeneratedJsonAdapter(ThisOrThatGamer)";
        Intrinsics.checkNotNullExpressionValue(GENERATED_NAME2, "toString(...)");
        return GENERATED_NAME2;
    }
}
