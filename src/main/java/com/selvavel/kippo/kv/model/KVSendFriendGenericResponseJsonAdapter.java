/*
 * Converts KVSendFriendGenericResponse to and from a JSON object with five optional string keys:
 * status, error, kippoExceptionCode, title and message. The constructor builds the key table and
 * one nullable String adapter, and both fromJson and toJson reuse that adapter for every key.
 * fromJson records in a bitmask which keys appeared. It then calls either the plain five-argument
 * constructor or a reflectively found default-applying constructor, which it caches in a volatile
 * field after first use. Any exception while reading is rethrown unchanged through sneakyThrow.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KVSendFriendGenericResponseJsonAdapter extends JsonAdapter<KVSendFriendGenericResponse> {
    @NotNull
    private final JsonReader.Options options;
    @NotNull
    private final JsonAdapter<String> nullableStringAdapter;
    @Nullable
    private volatile Constructor<KVSendFriendGenericResponse> constructorRef;

    public KVSendFriendGenericResponseJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Key order here fixes the indices selectName returns, from status at 0 to message at 4,
        // and each index maps to one mask bit, so reordering keys means changing the switch cases
        // and mask constants together.
        JsonReader.Options options = JsonReader.Options.of("status", "error", "kippoExceptionCode", "title", "message");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        // A single nullable String adapter serves all five properties because they share one type.
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "status");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.nullableStringAdapter = adapter;
    }

    @NotNull
    @Override
    public KVSendFriendGenericResponse fromJson(@NotNull JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each bit still set marks a property that was not present in the JSON.
            int mask = -1;
            String status = null;
            String error = null;
            String kippoExceptionCode = null;
            String title = null;
            String message = null;

            while(reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail parsing.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A JSON null is accepted and stored as null; a repeated key simply
                        // overwrites the earlier value.
                        String statusValue = this.nullableStringAdapter.fromJson(reader);
                        status = statusValue;
                        // -2 is every bit but the lowest, so this clears bit 0; later cases clear
                        // bits 1 through 4 with -3, -5, -9 and -17.
                        mask &= -2;
                        break;
                    case 1:
                        String errorValue = this.nullableStringAdapter.fromJson(reader);
                        error = errorValue;
                        mask &= -3;
                        break;
                    case 2:
                        String codeValue = this.nullableStringAdapter.fromJson(reader);
                        kippoExceptionCode = codeValue;
                        mask &= -5;
                        break;
                    case 3:
                        String titleValue = this.nullableStringAdapter.fromJson(reader);
                        title = titleValue;
                        mask &= -9;
                        break;
                    case 4:
                        String messageValue = this.nullableStringAdapter.fromJson(reader);
                        message = messageValue;
                        mask &= -17;
                }
            }

            reader.endObject();
            // -32 is the value once bits 0 to 4 are all cleared, meaning every key was present.
            // Example: if only status and title appear, mask is -1 & -2 & -9 = -10, so the
            // reflective path runs and the still-set bits 1, 2 and 4 mark error,
            // kippoExceptionCode and message for defaulting.
            if (mask == -32) {
                return new KVSendFriendGenericResponse(status, error, kippoExceptionCode, title, message);
            } else {
                // Some properties were absent: use the synthetic constructor that applies their defaults.
                Constructor<KVSendFriendGenericResponse> constructor = this.constructorRef;
                if (constructor == null) {
                    // Looked up once and cached; two threads racing here may each do the lookup
                    // and store equivalent constructors. The trailing int and marker parameters
                    // match the shape of Kotlin's default-argument constructor.
                    constructor = KVSendFriendGenericResponse.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }

                // The mask fills the int slot and null fills the marker slot; properties whose
                // mask bit is still set get their declared defaults instead of the passed null.
                Object instance = constructor.newInstance(status, error, kippoExceptionCode, title, message, mask, null);
                Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                return (KVSendFriendGenericResponse)instance;
            }
        } catch (Throwable failure) {
            // Catching Throwable rethrows IOException and reflective exceptions such as
            // InvocationTargetException as they are, without wrapping.
            throw sneakyThrow(failure);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable KVSendFriendGenericResponse value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // A null response is rejected here; callers that need to write null must wrap the
            // adapter with nullSafe().
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // All five keys are written on every call; whether null values appear in the output
            // depends on the writer's serializeNulls setting.
            writer.beginObject();
            writer.name("status");
            JsonAdapter adapter = this.nullableStringAdapter;
            KVSendFriendGenericResponse response = value_;
            adapter.toJson(writer, response.getStatus());
            writer.name("error");
            this.nullableStringAdapter.toJson(writer, response.getError());
            writer.name("kippoExceptionCode");
            this.nullableStringAdapter.toJson(writer, response.getKippoExceptionCode());
            writer.name("title");
            this.nullableStringAdapter.toJson(writer, response.getTitle());
            writer.name("message");
            this.nullableStringAdapter.toJson(writer, response.getMessage());
            writer.endObject();
        }
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GeneratedJsonAdapter");
        builder.append("(KVSendFriendGenericResponse)");
        return builder.toString();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as its real type; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
