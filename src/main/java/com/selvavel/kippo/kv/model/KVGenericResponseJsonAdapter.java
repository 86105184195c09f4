/*
 * Maps KVGenericResponse to and from a JSON object with the optional string keys "status" and
 * "error". Both properties share one nullable String adapter. fromJson records in an int mask
 * which keys appeared. It then uses either the plain two-argument constructor or a reflective
 * constructor that fills in defaults for the absent keys. The reflective constructor is looked up
 * on first need and cached in a volatile field for later calls.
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

public final class KVGenericResponseJsonAdapter extends JsonAdapter<KVGenericResponse> {
    @NotNull
    private final JsonReader.Options options;
    @NotNull
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Filled lazily in fromJson. Because it is volatile, a constructor stored by one thread is
     * seen by others. If two threads race, the lookup just runs twice.
     */
    @Nullable
    private volatile Constructor<KVGenericResponse> constructorRef;

    public KVGenericResponseJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("status", "error");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        this.options = of;
        // One adapter serves both properties because both are String, even though it was requested
        // under the name "status".
        nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "status");
    }

    @NotNull
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KVGenericResponse)";
    }

    @NotNull
    @Override
    public KVGenericResponse fromJson(@NotNull JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // A bit stays set while its property is absent, so the constructor default is used for it
            int i = -1;
            String str = (String) null;
            String str2 = (String) null;
            while (reader.hasNext()) {
                int it = reader.selectName(options);
                if (it != -1) {
                    if (it == 0) {
                        // A JSON null is accepted here and still clears the bit. An explicit null
                        // is therefore passed to the constructor instead of the default.
                        str = nullableStringAdapter.fromJson(reader);
                        // Clearing bit 0 marks "status" as present, for example -1 & ~1 = -2.
                        i = i & (~1);
                    } else if (it == 1) {
                        str2 = nullableStringAdapter.fromJson(reader);
                        i = i & (~2);

                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }

            reader.endObject();

            // -4 is -1 with bits 0 and 1 cleared, which means both keys were seen. No defaults are
            // needed, so the public constructor is called directly.
            if(i == -4) {
                return new KVGenericResponse(str, str2);
            }

            Constructor<KVGenericResponse> raw = constructorRef;

            if (raw == null) {
                // The signature is the two strings, then the int mask, then the marker type. The
                // mask passed below tells this constructor which parameters to replace with their
                // defaults.
                raw = KVGenericResponse.class.getDeclaredConstructor(String.class, String.class, int.class,
                        Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = raw;
            }

            // The trailing null fills the marker parameter. For example, when only "error" is
            // present, i is -1 & ~2 = -3; bit 0 stays set, so status takes its default.
            Object newInstance = raw.newInstance(str, str2, i, null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (KVGenericResponse) newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable KVGenericResponse result) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");

        if(result == null) {
            // Only non-null objects are written; a caller that needs null output must wrap the
            // adapter with nullSafe().
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("status");
        nullableStringAdapter.toJson(writer, result.getStatus());
        writer.name("error");
        nullableStringAdapter.toJson(writer, result.getError());
        writer.endObject();
    }

    /**
     * The unchecked cast to an erased T rethrows any Throwable unchanged. The RuntimeException
     * return type exists only so callers can write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
