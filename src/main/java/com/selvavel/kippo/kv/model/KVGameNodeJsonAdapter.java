/*
 * Converts a KVGameNode to and from a JSON object with the string keys id, name and path; all are
 * required and none may be null. One string adapter from the given Moshi serves all three fields
 * in both directions. fromJson accepts members in any order, skips unknown keys and fails at once
 * on an explicit null. After the closing brace it reports the first of id, name and path that
 * never appeared. toJson writes the three keys in that order.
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

public final class KVGameNodeJsonAdapter extends JsonAdapter<KVGameNode> {

    /**
     * A single adapter handles id, name and path, so any change to how one of them is read applies
     * to all three.
     */
    @NotNull
    private final JsonAdapter<String> stringAdapter;

    @NotNull
    private final JsonReader.Options options;

    public KVGameNodeJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Key indexes 0, 1 and 2 match the switch cases in fromJson.
        JsonReader.Options options = JsonReader.Options.of("id", "name", "path");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
    }

    @Override
    @NotNull
    public KVGameNode fromJson(@NotNull JsonReader reader) {
        // The reader check sits inside the try, so its failure also leaves through rethrow.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String id = null;
            String name = null;
            String path = null;
            while (reader.hasNext()) {
                // selectName returns -1 for a name outside options. skipName and skipValue then
                // drop both the key and its whole value, including nested objects.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.stringAdapter.fromJson(reader);
                        // An explicit null is rejected here. For example, an object whose id is
                        // null fails on id before name or path are looked at.
                        if (id != null) {
                            break;
                        } else {
                            JsonDataException unexpectedNull = Util.unexpectedNull("id", "id", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                            throw unexpectedNull;
                        }
                    case 1:
                        name = this.stringAdapter.fromJson(reader);
                        if (name != null) {
                            break;
                        } else {
                            JsonDataException unexpectedNull2 = Util.unexpectedNull("name", "name", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");
                            throw unexpectedNull2;
                        }
                    case 2:
                        path = this.stringAdapter.fromJson(reader);
                        if (path != null) {
                            break;
                        } else {
                            JsonDataException unexpectedNull3 = Util.unexpectedNull("path", "path", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(...)");
                            throw unexpectedNull3;
                        }
                }
            }
            reader.endObject();
            // Checks run id, name, path: an object holding only path fails naming id. Only an
            // object with all three non-null strings builds a KVGameNode.
            if (id == null) {
                JsonDataException missingProperty = Util.missingProperty("id", "id", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            } else if (name == null) {
                JsonDataException missingProperty2 = Util.missingProperty("name", "name", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
                throw missingProperty2;
            } else if (path != null) {
                return new KVGameNode(id, name, path);
            } else {
                JsonDataException missingProperty3 = Util.missingProperty("path", "path", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(...)");
                throw missingProperty3;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable KVGameNode value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null node throws rather than being written as JSON null.
        if (value_ != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, value_.getId());
            writer.name("name");
            this.stringAdapter.toJson(writer, value_.getName());
            writer.name("path");
            this.stringAdapter.toJson(writer, value_.getPath());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    @NotNull
    public String toString() {
        // Gives GeneratedJsonAdapter(KVGameNode).
        StringBuilder sb = new StringBuilder("GeneratedJsonAdapter(");
        sb.append("KVGameNode");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
