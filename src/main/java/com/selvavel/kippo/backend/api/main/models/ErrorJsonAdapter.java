/*
 * Moshi adapter that maps Error to and from a JSON object with "types" and "messages", both lists
 * of strings handled by one shared list adapter. While reading, a bit mask records which keys
 * appeared. If both appeared, the two-list constructor is called directly. Otherwise a
 * four-parameter constructor taking the lists, the mask and a marker is found by reflection,
 * cached and invoked. Neither property is checked for null, so an explicit JSON null is passed on
 * as null.
 */
package com.selvavel.kippo.backend.api.main.models;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;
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

public final class ErrorJsonAdapter extends JsonAdapter<Error> {
    @NotNull
    public final Options options;
    @NotNull
    public final JsonAdapter<List<String>> stringListAdapter;
    /**
     * Lazily filled cache of the reflective constructor. It is volatile so a value stored by one
     * thread is seen by others; at worst, racing first uses repeat the lookup.
     */
    @Nullable
    public volatile Constructor<Error> constructorRef;

    public ErrorJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Options of = Options.of("types", "messages");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        this.options = of;
        JsonAdapter<List<String>> adapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "types");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringListAdapter = adapter;
    }

    @Override
    @NotNull
    public Error fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        try {
            reader.beginObject();
            // The mask starts with every bit set. Reading types clears bit 0 and reading messages
            // clears bit 1, so a bit that is still set marks an absent property.
            int mask = -1;
            List<String> types = null;
            List<String> messages = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        types = this.stringListAdapter.fromJson(reader);
                        // -2 has only bit 0 clear, so the AND clears bit 0 and leaves every other
                        // bit unchanged.
                        mask &= -2;
                        break;
                    case 1:
                        messages = this.stringListAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                }
            }
            reader.endObject();
            // -1 with bits 0 and 1 cleared is -4, so only input containing both keys takes the
            // direct constructor. For example, {"types":[]} leaves the mask at -2 and goes the
            // reflective route.
            if (mask == -4) {
                return new Error(types, messages);
            }
            Constructor<Error> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = Error.class.getDeclaredConstructor(List.class, List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // The final argument fills the marker parameter with null. A failure in the lookup or
            // the invocation is rethrown through sneakyThrow below.
            Object newInstance = constructor.newInstance(types, messages, Integer.valueOf(mask), (Object) null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (Error) newInstance;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable Error error) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (error != null) {
            writer.beginObject();
            writer.name("types");
            // Both keys are always written, in this order, whatever the field values are.
            this.stringListAdapter.toJson(writer, error.errorTypes);
            writer.name("messages");
            this.stringListAdapter.toJson(writer, error.errorMessages);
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
        sb.append("Error");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
