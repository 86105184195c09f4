/*
 * Converts KVCardModules to and from a JSON object holding a single required "modules" array.
 * Reading skips unknown keys. It rejects a "modules" value of null with unexpectedNull and an
 * absent key with missingProperty. Writing emits only that key. Each element is read and written
 * by whatever adapter the Moshi instance returns for a list of CardModule with a wildcard type
 * argument.
 */
package com.selvavel.kippo.kv.model;

import com.selvavel.kippo.backend.entities.CardModule;
import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class KVCardModulesJsonAdapter extends JsonAdapter<KVCardModules> {
    @NotNull
    private final JsonReader.Options options;
    @NotNull
    private final JsonAdapter<List<CardModule<?>>> listOfNullableCardModuleOfNullableAnyAdapter;

    public KVCardModulesJsonAdapter(@NotNull Moshi moshi) {
        JsonReader.Options opt = JsonReader.Options.of("modules");
        Intrinsics.checkNotNullExpressionValue(opt, "of(...)");
        this.options = opt;
        // Types.subtypeOf(Object.class) builds the wildcard type argument, so Moshi is asked for
        // an adapter of the full generic List<CardModule<? extends Object>> rather than a raw
        // List.
        JsonAdapter<List<CardModule<?>>> adapter = moshi.adapter(Types.newParameterizedType(List.class, Types.newParameterizedType(CardModule.class, Types.subtypeOf(Object.class))), EmptySet.INSTANCE, "modules");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.listOfNullableCardModuleOfNullableAnyAdapter = adapter;
    }

    @Override
    @NotNull
    public KVCardModules fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null unless a "modules" key with a non-null value is read, which lets the check
        // after the loop detect its absence.
        List modules = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated "modules" key replaces the earlier list, so the last one read
                    // wins.
                    modules = (List) this.listOfNullableCardModuleOfNullableAnyAdapter.fromJson(reader);
                    // An empty array [] is non-null and accepted; only JSON null is rejected.
                    if (modules == null) {
                        JsonDataException e = Util.unexpectedNull("modules", "modules", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                        throw e;
                    }
            }
        }

        reader.endObject();
        // Reaching the else branch means the key never appeared, since an explicit null already
        // threw inside the loop.
        if (modules != null) {
            return new KVCardModules(modules);
        } else {
            JsonDataException e = Util.missingProperty("modules", "modules", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
            throw e;
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable KVCardModules value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null KVCardModules value throws instead of writing JSON null.
        if (value != null) {
            writer.beginObject();
            writer.name("modules");
            this.listOfNullableCardModuleOfNullableAnyAdapter.toJson(writer, value.getModules());
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "GeneratedJsonAdapter(KVCardModules)";
    }

}
