/*
 * Reads and writes a TokenResponse as a JSON object with a required string token and two optional
 * strings, status and error. While reading, each optional member that appears clears its own bit
 * in an int mask. If both appeared, the plain three-argument constructor is called. Otherwise a
 * reflective constructor that also takes the mask and a marker argument is used, letting
 * TokenResponse fill in defaults for the absent members. That reflective constructor is looked up
 * once and then kept in a volatile field. Writing emits all three members every time.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonDataException;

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

/**
 * Moshi adapter for {@link TokenResponse}.
 */
public final class TokenResponseJsonAdapter extends JsonAdapter<TokenResponse> {
    /**
     * Filled on the first read that takes the mask path. Being volatile, a constructor stored by
     * one thread is visible to others, and two racing threads only repeat the same lookup.
     */
    private volatile Constructor<TokenResponse> constructorRef;
    /**
     * Indexes from selectName follow this order: 0 token, 1 status, 2 error.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    /**
     * Used for status and error, whose null values are kept; token goes through stringAdapter and
     * gets its own null check.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    public TokenResponseJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("token", "status", "error");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(...)");
        this.options = readerOptions;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
        JsonAdapter<String> nullableAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "status");
        Intrinsics.checkNotNullExpressionValue(nullableAdapter, "adapter(...)");
        this.nullableStringAdapter = nullableAdapter;
    }

    @Override
    @NotNull
    public TokenResponse fromJson(@NotNull JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Bits stay set for optional properties that were absent.
            int mask = -1;
            String token = null;
            String status = null;
            String error = null;
            while (reader.hasNext()) {
                // -1 marks a name not in the table; selectName leaves it unread, so it is skipped
                // below together with its value.
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                error = this.nullableStringAdapter.fromJson(reader);
                                // Clears the bit worth 4. An explicit JSON null for error still
                                // counts as present, so no default is applied to it.
                                mask &= -5;
                            }
                        } else {
                            status = this.nullableStringAdapter.fromJson(reader);
                            // Clears the bit worth 2 for status; as with error, a JSON null value
                            // still counts as present.
                            mask &= -3;
                        }
                    } else {
                        token = this.stringAdapter.fromJson(reader);
                        // A token given as JSON null fails here, while a token that never appears
                        // is reported after the object is closed.
                        if (token == null) {
                            JsonDataException tokenNull = Util.unexpectedNull("token", "token", reader);
                            Intrinsics.checkNotNullExpressionValue(tokenNull, "unexpectedNull(...)");
                            throw tokenNull;
                        }
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -7 is -1 with the bits worth 2 and 4 cleared, meaning both optional members were
            // seen. Example: an object holding only token and status leaves -1 & -3 = -3, which
            // fails this test and takes the reflective path with error defaulted.
            if (mask == -7) {
                if (token == null) {
                    JsonDataException tokenMissing = Util.missingProperty("token", "token", reader);
                    Intrinsics.checkNotNullExpressionValue(tokenMissing, "missingProperty(...)");
                    throw tokenMissing;
                }
                return new TokenResponse(token, status, error);
            }
            Constructor<TokenResponse> constructor = this.constructorRef;
            if (constructor == null) {
                // Parameters are the three strings, the int mask and Moshi's marker type; the
                // marker slot is filled with null below.
                constructor = TokenResponse.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            Object[] args = new Object[5];
            // Token is still required on this path, and the check runs before the constructor is
            // invoked.
            if (token == null) {
                JsonDataException tokenMissing = Util.missingProperty("token", "token", reader);
                Intrinsics.checkNotNullExpressionValue(tokenMissing, "missingProperty(...)");
                throw tokenMissing;
            }
            args[0] = token;
            args[1] = status;
            args[2] = error;
            // Set bits tell the constructor which parameters to replace with their defaults; an
            // object with only token passes -1, so both optional ones are defaulted.
            args[3] = Integer.valueOf(mask);
            args[4] = null;
            TokenResponse newInstance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable e) {
            // Reader IOExceptions and reflection failures leave through rethrow unchanged.
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable TokenResponse value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All three members are written in option-table order whether or not their values are
        // null.
        writer.beginObject();
        writer.name("token");
        this.stringAdapter.toJson(writer, value_.getToken());
        writer.name("status");
        this.nullableStringAdapter.toJson(writer, value_.getStatus());
        writer.name("error");
        this.nullableStringAdapter.toJson(writer, value_.getError());
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(TokenResponse)", "toString(...)");
        return "GeneratedJsonAdapter(TokenResponse)";
    }

    /**
     * Throws its argument unchanged; the generic cast lets checked exceptions pass without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
