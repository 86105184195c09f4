/*
 * Converts JSON objects that carry a "type" string and an arbitrary "payload" value to and from
 * CardModule, for Moshi. type uses Moshi's String adapter and payload uses the adapter Moshi
 * resolves for Object, so any JSON value except null is accepted as payload. Unknown keys are
 * skipped and both keys are required. Output always lists type before payload.
 */
package com.selvavel.kippo.backend.api.main.models;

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

public final class CardModuleJsonAdapter extends JsonAdapter<CardModule> {
    @NotNull
    public final JsonReader.Options options;
    @NotNull
    public final JsonAdapter<String> typeAdapter;
    @NotNull
    public final JsonAdapter<Object> payloadAdapter;

    public CardModuleJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of(new String[]{"type", "payload"});
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.typeAdapter = adapter;
        // Moshi's built-in Object adapter reads JSON objects as maps, arrays as lists and numbers
        // as Double. When writing, it picks an adapter by the value's runtime class.
        JsonAdapter<Object> adapter2 = moshi.adapter(Object.class, EmptySet.INSTANCE, "payload");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.payloadAdapter = adapter2;
    }

    @Override
    @NotNull
    public CardModule fromJson(@NotNull JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String str = null;
            Object obj = null;
            while (reader.hasNext()) {
                // -1 signals an unknown key. Its name and entire value are skipped so parsing
                // continues at the next key.
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName == 0) {
                    // A duplicate "type" key overwrites the earlier string.
                    str = this.typeAdapter.fromJson(reader);
                    if (str == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("type", "type", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                        throw unexpectedNull;
                    }
                } else if (selectName == 1 && (obj = this.payloadAdapter.fromJson(reader)) == null) {
                    JsonDataException unexpectedNull2 = Util.unexpectedNull("payload", "payload", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");
                    throw unexpectedNull2;
                }
            }
            reader.endObject();
            // Evaluated after endObject. When both keys are missing, type is the one reported.
            if (str == null) {
                JsonDataException missingProperty = Util.missingProperty("type", "type", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            } else if (obj != null) {
                return new CardModule(str, obj);
            } else {
                JsonDataException missingProperty2 = Util.missingProperty("payload", "payload", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
                throw missingProperty2;
            }
        } catch (Throwable t) {
            // Checked and unchecked exceptions alike propagate unwrapped to the caller.
            throw rethrow(t);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable CardModule cardModule) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null CardModule is refused with a NullPointerException, so writing JSON null requires
        // nullSafe().
        if (cardModule != null) {
            writer.beginObject();
            writer.name("type");
            this.typeAdapter.toJson(writer, cardModule.type);
            writer.name("payload");
            // The Object adapter picks a concrete adapter from the payload's runtime class at
            // write time.
            this.payloadAdapter.toJson(writer, cardModule.payload);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    @NotNull
    public String toString() {
        String it = "GeneratedJsonAdapter(CardModule)";
        Intrinsics.checkNotNullExpressionValue(it, "toString(...)");
        return it;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
