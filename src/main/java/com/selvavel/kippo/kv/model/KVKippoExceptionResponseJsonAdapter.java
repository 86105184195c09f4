/*
 * Maps KVKippoExceptionResponse to and from a JSON object with four optional string keys:
 * "kippoExceptionCode", "title", "message" and "status". One nullable String adapter reads and
 * writes all four. While parsing, fromJson clears one bit of an int mask for each key it meets. If
 * all four keys appeared, it calls the public constructor. Otherwise it calls a cached reflective
 * constructor that uses the mask to apply defaults to the missing properties.
 */
package com.selvavel.kippo.kv.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class KVKippoExceptionResponseJsonAdapter extends JsonAdapter<KVKippoExceptionResponse> {
    @NotNull
    private final JsonReader.Options options;
    @NotNull
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Looked up on first need and kept for reuse. Being volatile lets other threads see the cached
     * value.
     */
    @Nullable
    private volatile Constructor<KVKippoExceptionResponse> constructorRef;

    public KVKippoExceptionResponseJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Bit k of the mask in fromJson matches index k here: kippoExceptionCode is 1, title is 2,
        // message is 4 and status is 8.
        JsonReader.Options of = JsonReader.Options.of("kippoExceptionCode", "title", "message", "status");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        this.options = of;
        // The one adapter is reused for all four String properties, although it was requested
        // under the name "kippoExceptionCode".
        nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "kippoExceptionCode");
    }

    @NotNull
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KVKippoExceptionResponse)";
    }

    @NotNull
    @Override
    public KVKippoExceptionResponse fromJson(@NotNull JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // A bit stays set while its property is absent, so the constructor default is used for it
            int i = -1;
            String str = (String) null;
            String str2 = (String) null;
            String str3 = (String) null;
            String str4 = (String) null;
            while (reader.hasNext()) {
                int it = reader.selectName(options);
                if (it != -1) {
                    if (it == 0) {
                        // A JSON null clears the bit as well, so an explicit null overrides the
                        // constructor default for that property.
                        str = nullableStringAdapter.fromJson(reader);
                        i = i & (~1);
                    } else if (it == 1) {
                        str2 = nullableStringAdapter.fromJson(reader);
                        i = i & (~2);
                    } else if (it == 2) {
                        str3 = nullableStringAdapter.fromJson(reader);
                        i = i & (~4);
                    } else if (it == 3) {
                        str4 = nullableStringAdapter.fromJson(reader);
                        i = i & (~8);
                    }
                } else {
                    // Keys outside the four known names are dropped together with their values.
                    reader.skipName();
                    reader.skipValue();
                }
            }

            reader.endObject();

            // -16 is -1 with the low four bits cleared, meaning all four keys appeared. Only then
            // is the public constructor called without defaults.
            if(i == -16) {
                return new KVKippoExceptionResponse(str, str2, str3, str4);
            }

            Constructor<KVKippoExceptionResponse> raw = constructorRef;

            if (raw == null) {
                // The expected parameters are the four strings, the int mask and the marker type,
                // in that order. A lookup failure is rethrown through the catch below.
                raw = KVKippoExceptionResponse.class.getDeclaredConstructor(String.class, String.class, String.class,
                        String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = raw;
            }

            // For example, {"title":"x","message":"y"} leaves i = -1 & ~2 & ~4 = -7. Bits 0 and 3
            // stay set, so kippoExceptionCode and status take their defaults.
            Object newInstance = raw.newInstance(str, str2, str3, str4, i, null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (KVKippoExceptionResponse) newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable KVKippoExceptionResponse result) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");

        if(result == null) {
            // Only non-null objects are written; callers that need null output should wrap the
            // adapter with nullSafe().
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("kippoExceptionCode");
        nullableStringAdapter.toJson(writer, result.getKippoExceptionCode());
        writer.name("title");
        nullableStringAdapter.toJson(writer, result.getTitle());
        writer.name("message");
        nullableStringAdapter.toJson(writer, result.getMessage());
        writer.name("status");
        nullableStringAdapter.toJson(writer, result.getStatus());
        writer.endObject();
    }

    /**
     * The erased generic cast rethrows any Throwable as it is. The declared return type only lets
     * callers use throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
