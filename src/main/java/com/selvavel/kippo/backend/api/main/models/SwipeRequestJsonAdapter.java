/*
 * Converts SwipeRequest objects to and from a JSON object with a single required "userId" key.
 * fromJson scans the object, skips other keys and calls the public constructor directly, with no
 * bit mask or reflective constructor involved. toJson writes the one key back.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.internal.Util;

/**
 * Keeps no state between calls. Both fields are final and are set once in the constructor.
 */
public final class SwipeRequestJsonAdapter extends JsonAdapter<SwipeRequest> {
    @NonNull
    public final JsonReader.Options options;
    @NonNull
    public final JsonAdapter<String> userIdAdapter;

    public SwipeRequestJsonAdapter(@NonNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("userId");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        Class classOfT = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> adapter = moshi.adapter(classOfT, emptySet, "userId");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.userIdAdapter = adapter;
    }

    @Override
    @NonNull
    public SwipeRequest fromJson(@NonNull JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // A JSON null throws inside the loop, so a null here after the loop can only mean the
            // key was absent.
            String userId = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        // If "userId" appears twice, the later value wins.
                        userId = this.userIdAdapter.fromJson(reader);
                        if (userId == null) {
                            JsonDataException exception = Util.unexpectedNull("userId", "userId", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
            reader.endObject();
            // An object without "userId", such as {}, fails here with missingProperty.
            if (userId == null) {
                JsonDataException exception = Util.missingProperty("userId", "userId", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            return new SwipeRequest(userId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rejects a null SwipeRequest. Otherwise it writes {"userId": ...} through the String adapter.
     */
    @Override
    public void toJson(@NonNull JsonWriter writer, @Nullable SwipeRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("userId");
        this.userIdAdapter.toJson(writer, value_.userId);
        writer.endObject();
    }

    @Override
    @NonNull
    public String toString() {
        // Returns the fixed text "GeneratedJsonAdapter(SwipeRequest)".
        StringBuilder builder = new StringBuilder(39);
        builder.append("GeneratedJsonAdapter");
        builder.append('(');
        builder.append("SwipeRequest");
        builder.append(')');
        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable pass unchanged, and the return type lets callers end
        // a path with throw.
        throw (T) thrown;
    }
}
