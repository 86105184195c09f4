/*
 * Converts a KVGame to and from a JSON object with the keys id, name and image_url; all three are
 * required and none may be null. The constructor takes the primitive long adapter for id and a
 * single string adapter, which both fromJson and toJson use for name and image_url. fromJson reads
 * members in any order and skips unknown keys. An explicit null fails immediately with
 * unexpectedNull, while a missing key is reported only after the whole object is read, checked in
 * the order id, name, image_url. toJson writes the three keys in that same order.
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

public final class KVGameJsonAdapter extends JsonAdapter<KVGame> {

    /**
     * Positions 0 id, 1 name and 2 image_url are the case numbers in fromJson's switch.
     */
    @NotNull
    private final JsonReader.Options options;

    @NotNull
    private final JsonAdapter<Long> longAdapter;

    /**
     * Shared by name and image_url, which are both plain non-null strings.
     */
    @NotNull
    private final JsonAdapter<String> stringAdapter;

    public KVGameJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("id", "name", "image_url");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        JsonAdapter<Long> adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.longAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.stringAdapter = adapter2;
    }

    @Override
    @NotNull
    public KVGame fromJson(@NotNull JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Long id = null;
            String name = null;
            String imageUrl = null;
            while (reader.hasNext()) {
                // A repeated key overwrites the earlier value, and the null check applies to each
                // occurrence.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.longAdapter.fromJson(reader);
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
                        imageUrl = this.stringAdapter.fromJson(reader);
                        if (imageUrl != null) {
                            break;
                        } else {
                            JsonDataException unexpectedNull3 = Util.unexpectedNull("imageUrl", "image_url", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(...)");
                            throw unexpectedNull3;
                        }
                }
            }
            reader.endObject();
            // id is unboxed right after its check so the constructor receives a long. If both id
            // and name are missing, the error names id.
            if (id == null) {
                JsonDataException missingProperty = Util.missingProperty("id", "id", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            }
            long longValue = id.longValue();
            if (name == null) {
                JsonDataException missingProperty2 = Util.missingProperty("name", "name", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
                throw missingProperty2;
            } else if (imageUrl != null) {
                return new KVGame(longValue, name, imageUrl);
            } else {
                JsonDataException missingProperty3 = Util.missingProperty("imageUrl", "image_url", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(...)");
                throw missingProperty3;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable KVGame value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            writer.beginObject();
            writer.name("id");
            // The id is held as a Long so it can go through the long adapter.
            Long id = value_.getId();
            this.longAdapter.toJson(writer, id);
            writer.name("name");
            this.stringAdapter.toJson(writer, value_.getName());
            writer.name("image_url");
            this.stringAdapter.toJson(writer, value_.getImageUrl());
            writer.endObject();
            return;
        }
        // A null KVGame is refused rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    @NotNull
    public String toString() {
        // Gives GeneratedJsonAdapter(KVGame).
        StringBuilder sb = new StringBuilder("GeneratedJsonAdapter(");
        sb.append("KVGame");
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
