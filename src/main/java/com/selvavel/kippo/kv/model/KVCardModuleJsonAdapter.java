/*
 * Converts KVCardModule to and from a JSON object whose "type" and "payload" keys are both
 * required and must not be null. fromJson accepts the keys in any order and skips others. An
 * explicit null fails at once with unexpectedNull, while a key that never appears fails after the
 * object is closed with missingProperty. toJson writes both keys in a fixed order through adapters
 * taken from the Moshi instance.
 */
package com.selvavel.kippo.kv.model;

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

public final class KVCardModuleJsonAdapter extends JsonAdapter<KVCardModule> {
    @NotNull
    private final JsonReader.Options options;
    @NotNull
    private final JsonAdapter<String> stringAdapter;
    @NotNull
    private final JsonAdapter<Object> anyAdapter;

    public KVCardModuleJsonAdapter(@NotNull Moshi moshi) {
        JsonReader.Options opts = JsonReader.Options.of("type", "payload");
        Intrinsics.checkNotNullExpressionValue(opts, "of(...)");
        this.options = opts;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
        JsonAdapter<Object> anyAdapter = moshi.adapter(Object.class, EmptySet.INSTANCE, "payload");
        Intrinsics.checkNotNullExpressionValue(anyAdapter, "adapter(...)");
        this.anyAdapter = anyAdapter;
    }

    @Override
    @NotNull
    public KVCardModule fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String type = null;
        Object payload = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped together with their full value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    type = (String) this.stringAdapter.fromJson(reader);
                    // The String adapter from Moshi can return null for a JSON null, so non-null
                    // is enforced here; the error names both the property and the JSON key, which
                    // are the same here.
                    if (type == null) {
                        JsonDataException e = Util.unexpectedNull("type", "type", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                        throw e;
                    }
                    break;
                case 1:
                    payload = this.anyAdapter.fromJson(reader);
                    // payload accepts any JSON value (object, array, string, number, boolean)
                    // except null.
                    if (payload == null) {
                        JsonDataException e = Util.unexpectedNull("payload", "payload", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                        throw e;
                    }
            }
        }

        reader.endObject();
        // A null here can only mean the key was absent, because explicit nulls already threw. type
        // is checked first, so {} reports the missing "type" and never mentions "payload".
        if (type == null) {
            JsonDataException e = Util.missingProperty("type", "type", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
            throw e;
        } else if (payload == null) {
            JsonDataException e = Util.missingProperty("payload", "payload", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
            throw e;
        } else {
            // Both locals are non-null here, so the primary constructor is used directly; neither
            // property is optional, so there is no mask or default-filling path.
            return new KVCardModule(type, payload);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable KVCardModule value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null module throws NullPointerException instead of emitting JSON null.
        if (value != null) {
            writer.beginObject();
            writer.name("type");
            this.stringAdapter.toJson(writer, value.getType());
            writer.name("payload");
            this.anyAdapter.toJson(writer, value.getPayload());
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "GeneratedJsonAdapter(KVCardModule)";
    }

}
