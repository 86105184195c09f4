/*
 * Moshi adapter for AirDatesCopy, mapping JSON keys "copyLabel" and "copy" to its copyLabel and
 * copyText fields. fromJson records in a bitmask which keys appeared. When both did it calls the
 * two-argument constructor; otherwise it calls a four-argument constructor found by reflection and
 * cached in constructorRef, passing the mask. Unlike Address, JSON nulls are accepted for both
 * keys.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AirDatesCopyJsonAdapter extends JsonAdapter<AirDatesCopy> {
    /**
     * Volatile so a constructor stored by one thread is seen by others; two threads may each look
     * it up once before either stores it.
     */
    @Nullable
    public volatile Constructor<AirDatesCopy> constructorRef;

    @NotNull
    public final JsonReader.Options options;

    @NotNull
    public final JsonAdapter<String> stringAdapter;

    public AirDatesCopyJsonAdapter(@NotNull Moshi moshi) {
        super();
        JsonReader.Options names = JsonReader.Options.of("copyLabel", "copy");
        Intrinsics.checkNotNullExpressionValue(names, "of(...)");
        this.options = names;
        JsonAdapter adapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "copyLabel");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
    }

    @Override
    public @NotNull AirDatesCopy fromJson(@NotNull JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts with all bits set; reading a key clears its bit, bit 0 for copyLabel and bit
            // 1 for copy.
            int i1 = -1;
            String str = null;
            String str2 = null;
            while (reader.hasNext()) {
                int i2 = reader.selectName(this.options);
                if (i2 != -1) {
                    if (i2 != 0) {
                        if (i2 == 1) {
                            str2 = this.stringAdapter.fromJson(reader);
                            // -3 is binary ...11111101, so this clears bit 1 only.
                            i1 &= -3;
                        }
                    } else {
                        str = this.stringAdapter.fromJson(reader);
                        // -2 clears bit 0 only.
                        i1 &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Both properties present: no defaults needed
            if (i1 == -4) {
                return new AirDatesCopy(str, str2);
            }
            // Example: with only copyLabel present the mask is -1 & -2 = -2, bit 1 still set, so
            // -2 goes to the four-argument constructor with copy marked absent.
            Constructor<AirDatesCopy> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = AirDatesCopy.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // The last argument fills the marker parameter and is passed as null.
            Object newInstance = constructor.newInstance(str, str2, Integer.valueOf(i1), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (AirDatesCopy) newInstance;
        } catch (Throwable undeclared$) {
            // Reflection and reader failures leave unchanged through rethrow$ instead of being
            // wrapped.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable AirDatesCopy copy) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (copy != null) {
            writer.beginObject();
            writer.name("copyLabel");
            this.stringAdapter.toJson(writer, copy.copyLabel);
            writer.name("copy");
            this.stringAdapter.toJson(writer, copy.copyText);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public @NotNull String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(AirDatesCopy)", "toString(...)");
        return "GeneratedJsonAdapter(AirDatesCopy)";
    }

    /**
     * Casting to the inferred type parameter lets a checked Throwable escape without a throws
     * clause; it always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
