/*
 * Converts SwipeResponse objects to and from JSON objects with the keys "userId", "recos" and
 * "matchId". userId and recos are required and reject JSON null, while matchId may be null and its
 * presence is tracked in a bit mask. When matchId was read, the public constructor is used.
 * Otherwise a mask-taking constructor, found by reflection once and cached in constructorRef,
 * supplies its default. toJson writes the three values in key order.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.internal.Util;

import app.json2.JsonIntWriter;

@SourceDebugExtension("SMAP\nSwipeResponseJsonAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SwipeResponseJsonAdapter.kt\ncom/covalent/kippo/backend/api/main/models/SwipeResponseJsonAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,105:1\n1#2:106\n*E\n")
public final class SwipeResponseJsonAdapter extends JsonAdapter<SwipeResponse> {
    @NonNull
    public final JsonReader.Options options;
    /**
     * Used only for userId, whose null result is rejected.
     */
    @NonNull
    public final JsonAdapter<String> stringAdapter;
    /**
     * Primitive int adapter for recos. A null result from it is still treated as an error.
     */
    @NonNull
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Boxed Integer adapter for matchId. Its result is stored even when null.
     */
    @NonNull
    public final JsonAdapter<Integer> nullableIntAdapter;
    /**
     * Cached on the first call that takes the reflective path. A race between threads only repeats
     * the lookup.
     */
    @Nullable
    public volatile Constructor<SwipeResponse> constructorRef;

    public SwipeResponseJsonAdapter(@NonNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("userId", "recos", "matchId");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        Class classOfT = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> adapter = moshi.adapter(classOfT, emptySet, "userId");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
        Class objectType = Integer.TYPE;
        emptySet = EmptySet.INSTANCE;
        JsonAdapter<Integer> adapter2 = moshi.adapter(objectType, emptySet, "recos");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.intAdapter = adapter2;
        Class objectType2 = Integer.class;
        emptySet = EmptySet.INSTANCE;
        JsonAdapter<Integer> adapter3 = moshi.adapter(objectType2, emptySet, "matchId");
        Intrinsics.checkNotNullExpressionValue(adapter3, "adapter(...)");
        this.nullableIntAdapter = adapter3;
    }

    @Override
    @NonNull
    public SwipeResponse fromJson(@NonNull JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts with every bit set. Reading matchId clears bit 2 (value 4), so the mask
            // becomes -1 - 4 = -5.
            int mask = -1;
            String userId = null;
            Integer recos = null;
            Integer matchId = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        userId = this.stringAdapter.fromJson(reader);
                        if (userId == null) {
                            JsonDataException exception = Util.unexpectedNull("userId", "userId", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    case 1: {
                        recos = this.intAdapter.fromJson(reader);
                        // recos becomes a primitive int in SwipeResponse, so a null is rejected
                        // here rather than passed on.
                        if (recos == null) {
                            JsonDataException exception = Util.unexpectedNull("recos", "recos", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    case 2: {
                        matchId = this.nullableIntAdapter.fromJson(reader);
                        // Cleared even for a JSON null, so an explicit null replaces the default.
                        mask &= ~4;
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
            // Required keys may come in any order, so userId and recos are checked only after the
            // whole object is read.
            reader.endObject();
            // Every defaulted property was present, so the primary constructor can be used.
            if (mask == -5) {
                if (userId == null) {
                    JsonDataException exception = Util.missingProperty("userId", "userId", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                if (recos == null) {
                    JsonDataException exception = Util.missingProperty("recos", "recos", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                // Example: {"userId":"u","recos":3,"matchId":null} ends here with mask -5 and
                // gives SwipeResponse("u", 3, null).
                return new SwipeResponse(userId, recos.intValue(), matchId);
            }
            // Reached with mask -1 when matchId was absent. Bit 2 is still set, which asks the
            // constructor for matchId's default.
            Constructor<SwipeResponse> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter types must match the declared constructor: String, int, Integer,
                // the int mask, then the marker class.
                constructor = SwipeResponse.class.getDeclaredConstructor(String.class, Integer.TYPE, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // Five slots: three properties, the mask and the null marker.
            Object[] args = new Object[5];
            if (userId == null) {
                JsonDataException exception = Util.missingProperty("userId", "userId", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            args[0] = userId;
            if (recos == null) {
                JsonDataException exception = Util.missingProperty("recos", "recos", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            // Unboxed after the null check; reflection maps it back onto the int parameter.
            args[1] = recos.intValue();
            args[2] = matchId;
            args[3] = mask;
            args[4] = null;
            Object instance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return (SwipeResponse) instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rejects a null SwipeResponse. Property values are passed to their adapters as they are.
     */
    @Override
    public void toJson(@NonNull JsonWriter writer, @Nullable SwipeResponse value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("userId");
        this.stringAdapter.toJson(writer, value_.userId);
        writer.name("recos");
        // No writer.name("matchId") follows. That key is passed into this call, so the value written
        // next sits under it.
        JsonIntWriter.writeIntWithName(value_.recos, this.intAdapter, writer, "matchId");
        // matchId goes through the boxed adapter, so a null matchId is handed over as null and
        // never unboxed.
        this.nullableIntAdapter.toJson(writer, value_.matchId);
        writer.endObject();
    }

    @Override
    @NonNull
    public String toString() {
        // Returns the fixed text "GeneratedJsonAdapter(SwipeResponse)".
        StringBuilder builder = new StringBuilder(40);
        builder.append("GeneratedJsonAdapter");
        builder.append('(');
        builder.append("SwipeResponse");
        builder.append(')');
        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable pass unchanged, and the return type lets callers end
        // a path with throw.
        throw (T) thrown;
    }
}
