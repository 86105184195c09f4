/*
 * Moshi adapter that reads and writes CardModules as a JSON object with a single "modules" key.
 * The constructor gets a delegate adapter for List<CardModule<?>> from the Moshi instance.
 * fromJson and toJson pass the array value to that delegate and handle the enclosing object
 * themselves. Reading rejects a null or missing "modules" value with a JsonDataException, and
 * writing rejects a null CardModules.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.selvavel.kippo.backend.entities.CardModule;
import com.squareup.moshi.JsonDataException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class CardModulesJsonAdapter extends JsonAdapter<CardModules> {
    @NotNull
    public final Options options;
    @NotNull
    public final JsonAdapter<List<CardModule<?>>> modulesAdapter;

    public CardModulesJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns index 0 for "modules" because of this order, and the switch below
        // depends on it.
        Options of = Options.of("modules");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        this.options = of;
        // The element type is CardModule with a wildcard argument, so the delegate has to read any
        // kind of module. The last argument names the property for Moshi's error messages.
        JsonAdapter<List<CardModule<?>>> adapter = moshi.adapter(Types.newParameterizedType(List.class, Types.newParameterizedType(CardModule.class, Types.subtypeOf(Object.class))), SetsKt.emptySet(), "modules");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.modulesAdapter = adapter;
    }

    @Override
    @NotNull
    public CardModules fromJson(@NotNull JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        try {
            reader.beginObject();
            List<CardModule<?>> modules = null;
            while (reader.hasNext()) {
                // -1 means the name matched no option and was not consumed, so both skipName and
                // skipValue must run to keep the reader on the next key.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // If "modules" appears more than once, each later list overwrites the
                        // earlier one and only the last is kept.
                        modules = this.modulesAdapter.fromJson(reader);
                        if (modules == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("modules", "modules", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                            throw unexpectedNull;
                        }
                        break;
                }
            }
            reader.endObject();
            // A null here can only mean the key never appeared, because an explicit null already
            // threw inside the loop.
            if (modules != null) {
                return new CardModules(modules);
            }
            JsonDataException missingProperty = Util.missingProperty("modules", "modules", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
            throw missingProperty;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable CardModules cardModules) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (cardModules != null) {
            writer.beginObject();
            writer.name("modules");
            // The output is an object with one "modules" key, and the delegate adapter decides how
            // the list itself is encoded.
            this.modulesAdapter.toJson(writer, cardModules.getModules());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("CardModules");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
