/*
 * Reads and writes StayHome as a JSON object with one field, payload, handled by Moshi's adapter
 * for Object, so it can hold any JSON value. While reading, a bit mask records whether payload
 * appeared. If it did, the one-argument constructor is called directly. If it did not, a defaults
 * constructor is looked up by reflection and cached. Every throwable raised while reading is
 * rethrown unchanged.
 */
package com.selvavel.kippo.backend.entities;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Collections;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

@SourceDebugExtension("SMAP\nStayHomeJsonAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StayHomeJsonAdapter.kt\ncom/covalent/kippo/backend/entities/StayHomeJsonAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,86:1\n1#2:87\n*E\n")
public final class StayHomeJsonAdapter extends JsonAdapter<StayHome> {
    @NonNull
    public final JsonAdapter<Object> anyAdapter;
    /**
     * Cache for the reflective constructor. It is volatile so that a value stored by one thread is
     * seen by others; a race between threads only repeats the lookup.
     */
    @Nullable
    public volatile Constructor<StayHome> constructorRef;
    @NonNull
    public final JsonReader.Options options = JsonReader.Options.of("payload");

    public StayHomeJsonAdapter(@NonNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter<Object> adapter = moshi.adapter(Object.class, Collections.emptySet(), "payload");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.anyAdapter = adapter;
    }

    @Override
    @NonNull
    public StayHome fromJson(@NonNull JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // All bits start set, meaning every parameter is missing; clearing bit 0 marks payload
            // as present, which gives -2.
            int mask0 = -1;
            Object payl = null;
            reader.beginObject();
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName == 0) {
                    // If the Object adapter returns null for a JSON null, the field still counts
                    // as present: the mask is cleared, so the direct constructor receives null.
                    payl = this.anyAdapter.fromJson(reader);
                    mask0 = -1 & -2;
                }
            }
            reader.endObject();
            // Bit 0 still set means payload was absent: let the defaults constructor fill it in.
            if (mask0 == -2) {
                return new StayHome(payl);
            }
            // Copying the field into a local reads the volatile only once per call.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                Class<StayHome> cls = StayHome.class;
                constructor = cls.getDeclaredConstructor(Object.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // The arguments are the still-null payload, the mask -1 with bit 0 set for the missing
            // payload, and a null marker.
            Object newInstance = constructor.newInstance(new Object[]{payl, Integer.valueOf(mask0), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (StayHome) newInstance;
        } catch (Throwable thrown) {
            // Reflection failures and the reader's own IOException or JsonDataException pass
            // through as they are, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(@NonNull JsonWriter writer, @Nullable StayHome value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null StayHome values are refused; the payload itself may be null and is passed to the
        // Object adapter.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("payload");
        this.anyAdapter.toJson(writer, value_.getPayload());
        writer.endObject();
    }

    @Override
    @NonNull
    public String toString() {
        return "GeneratedJsonAdapter(StayHome)";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
