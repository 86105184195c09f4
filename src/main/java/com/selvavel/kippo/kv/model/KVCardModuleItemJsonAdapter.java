/*
 * Converts KVCardModuleItem to and from a JSON object with the keys "type" and "payload", either
 * of which may be null or absent. fromJson reads the keys in any order and skips unknown keys. It
 * records in a bit mask which of the two keys it saw. When both appeared it calls the two-argument
 * constructor; otherwise it calls the reflective default-filling constructor, which it looks up
 * once and keeps in constructorRef. toJson always writes both keys in the same order, and each
 * value goes through an adapter obtained from the Moshi instance in the constructor.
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

public final class KVCardModuleItemJsonAdapter extends JsonAdapter<KVCardModuleItem> {
    @NotNull
    private final JsonReader.Options options;
    @NotNull
    private final JsonAdapter<String> nullableStringAdapter;
    @NotNull
    private final JsonAdapter<Object> nullableAnyAdapter;
    @Nullable
    private volatile Constructor<KVCardModuleItem> constructorRef;

    public KVCardModuleItemJsonAdapter(@NotNull Moshi moshi) {
        JsonReader.Options opts = JsonReader.Options.of("type", "payload");
        Intrinsics.checkNotNullExpressionValue(opts, "of(...)");
        this.options = opts;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.nullableStringAdapter = adapter;
        JsonAdapter<Object> anyAdapter = moshi.adapter(Object.class, EmptySet.INSTANCE, "payload");
        Intrinsics.checkNotNullExpressionValue(anyAdapter, "adapter(...)");
        this.nullableAnyAdapter = anyAdapter;
    }

    @Override
    @NotNull
    public KVCardModuleItem fromJson(@NotNull JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each cleared bit marks a property that was present in the JSON
            int mask = -1;
            String type = null;
            Object payload = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // An unknown key yields -1, and both the name and its whole value, including
                    // any nested object or array, are skipped so the reader stays aligned on the
                    // next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        type = (String) this.nullableStringAdapter.fromJson(reader);
                        // Clears bit 0 (-2 is ~1); a repeated key just overwrites type and clears
                        // the same bit again.
                        mask &= -2;
                        break;
                    case 1:
                        payload = this.nullableAnyAdapter.fromJson(reader);
                        // Clears bit 1 (-3 is ~2).
                        mask &= -3;
                }
            }

            reader.endObject();
            // -4 is ~3, meaning both bits were cleared: {"type":"a","payload":1} gives -1 & -2 &
            // -3 = -4. An explicit JSON null still counts as present, so it is passed through
            // rather than replaced by a default.
            if (mask == -4) {
                return new KVCardModuleItem(type, payload);
            } else {
                // Some properties are missing: use the synthetic constructor that fills in defaults
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    constructor = KVCardModuleItem.class.getDeclaredConstructor(String.class, Object.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }

                // The mask tells the synthetic constructor which arguments to replace with
                // defaults: with only "type" present the mask is -2, bit 1 is still set, and
                // payload gets its default. The trailing null fills the marker parameter.
                Object instance = constructor.newInstance(type, payload, mask, (Object) null);
                Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                return (KVCardModuleItem) instance;
            }
        } catch (Throwable thrown) {
            // Reflection failures, including a constructor exception wrapped in
            // InvocationTargetException, are rethrown as they are, neither wrapped nor unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable KVCardModuleItem value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null item is rejected rather than written as JSON null; the message tells callers to
        // use nullSafe() instead.
        if (value != null) {
            writer.beginObject();
            writer.name("type");
            this.nullableStringAdapter.toJson(writer, value.getType());
            writer.name("payload");
            this.nullableAnyAdapter.toJson(writer, value.getPayload());
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "GeneratedJsonAdapter(KVCardModuleItem)";
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
