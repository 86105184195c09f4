/*
 * Converts KVAcceptFriendGenericResponse objects to and from a JSON object with eleven keys, every
 * one optional and nullable. fromJson keeps each value it finds in a local and uses a bitmask to
 * track which of the last five keys, status through message, appeared. Only when all five are
 * present does it call the public constructor; otherwise it calls a cached reflective constructor
 * that takes the mask and supplies defaults. toJson writes all eleven keys in a fixed order and
 * rejects a null instance.
 */
package com.selvavel.kippo.kv.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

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
 * JsonAdapter for [KVAcceptFriendGenericResponse].
 *
 * This adapter is NOT null-safe. Wrap it in [nullSafe] to write nullable values.
 */
@SourceDebugExtension("SMAP\nKVAcceptFriendGenericResponseJsonAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KVAcceptFriendGenericResponseJsonAdapter.kt\ncom/covalent/kippo/kv/model/KVAcceptFriendGenericResponseJsonAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,170:1\n1#2:171\n*E\n")
public final class KVAcceptFriendGenericResponseJsonAdapter extends JsonAdapter<KVAcceptFriendGenericResponse> {
    /**
     * Key order sets the case numbers used in fromJson: user_id is 0, status is 6 and message is
     * 10.
     */
    @NotNull
    private final JsonReader.Options options;

    /**
     * Requested for the boxed Long class; fromJson stores whatever this adapter returns, null
     * included, without checking it.
     */
    @NotNull
    private final JsonAdapter<Long> nullableLongAdapter;

    /**
     * One String adapter is shared by the ten string keys.
     */
    @NotNull
    private final JsonAdapter<String> nullableStringAdapter;

    /**
     * Cached reflective constructor, looked up on the first read that lacks any of the five
     * defaulted keys.
     */
    @Nullable
    private volatile Constructor<KVAcceptFriendGenericResponse> constructorRef;

    public KVAcceptFriendGenericResponseJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("user_id", "photo", "first_name", "last_name", "city", "firebase_id", "status", "error", "kippoExceptionCode", "title", "message");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");

        this.options = options;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Long> longAdapter = moshi.adapter(Long.class, emptySet, "userId");
        Intrinsics.checkNotNullExpressionValue(longAdapter, "adapter(...)");

        this.nullableLongAdapter = longAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "photo");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "adapter(...)");

        this.nullableStringAdapter = stringAdapter;
    }

    @Override
    @NotNull
    public KVAcceptFriendGenericResponse fromJson(@NotNull JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // All bits set; bits 6–10 are cleared as status, error, kippoExceptionCode, title and
            // message are read.
            int mask = -1;
            // Every local starts as null, so an absent key among the first six is simply passed to
            // the constructor as null.
            Long userId = null;
            String photo = null;
            String firstName = null;
            String lastName = null;
            String city = null;
            String firebaseId = null;
            String status = null;
            String error = null;
            String kippoExceptionCode = null;
            String title = null;
            String message = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        // No null check anywhere in this loop: an explicit JSON null is stored
                        // like any other value.
                        userId = this.nullableLongAdapter.fromJson(jsonReader);
                        continue;
                    case 1:
                        photo = this.nullableStringAdapter.fromJson(jsonReader);
                        continue;
                    case 2:
                        firstName = this.nullableStringAdapter.fromJson(jsonReader);
                        continue;
                    case 3:
                        lastName = this.nullableStringAdapter.fromJson(jsonReader);
                        continue;
                    case 4:
                        city = this.nullableStringAdapter.fromJson(jsonReader);
                        continue;
                    case 5:
                        firebaseId = this.nullableStringAdapter.fromJson(jsonReader);
                        continue;
                    case 6:
                        status = this.nullableStringAdapter.fromJson(jsonReader);
                        // -65 is ~64 and clears bit 6. The key counts as present even when its
                        // value is JSON null, so that null replaces the default.
                        mask &= -65;
                        continue;
                    case 7:
                        error = this.nullableStringAdapter.fromJson(jsonReader);
                        // Clears bit 7 (value 128) for error.
                        mask &= -129;
                        continue;
                    case 8:
                        kippoExceptionCode = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= -257;
                        continue;
                    case 9:
                        title = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= -513;
                        continue;
                    case 10:
                        message = this.nullableStringAdapter.fromJson(jsonReader);
                        // Clears bit 10 (value 1024), the last tracked bit.
                        mask &= -1025;
                        continue;
                }

            }
            jsonReader.endObject();
            // -1985 is -1 with bits 6–10 cleared (64+128+256+512+1024 = 1984). Example: a body
            // with only status and error leaves the mask at -193, which takes the reflective
            // branch.
            if (mask == -1985) {
                return new KVAcceptFriendGenericResponse(userId, photo, firstName, lastName, city, firebaseId, status, error, kippoExceptionCode, title, message);
            } else {

                Constructor<KVAcceptFriendGenericResponse> constructor = this.constructorRef;

                if (constructor == null) {
                    // Eleven property types, then an int mask and the DEFAULT_CONSTRUCTOR_MARKER
                    // type; this list must track the class's constructor parameters or the lookup
                    // throws NoSuchMethodException.
                    constructor = KVAcceptFriendGenericResponse.class.getDeclaredConstructor(new Class[]{Long.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }

                // Absent defaulted keys pass null placeholders, and their still-set mask bits make
                // the constructor substitute defaults; the final element is the marker argument.
                Object object = constructor.newInstance(new Object[]{userId, photo, firstName, lastName, city, firebaseId, status, error, kippoExceptionCode, title, message, mask, null});
                Intrinsics.checkNotNullExpressionValue(object, "newInstance(...)");
                return (KVAcceptFriendGenericResponse) object;

            }
        } catch (Throwable throwable) {
            // Every failure, including checked reflection exceptions, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter jsonWriter, @Nullable KVAcceptFriendGenericResponse response) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null instance is rejected rather than written as JSON null.
        if (response == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // All eleven keys are written even when their values are null, so reading this output
            // back takes the direct-constructor branch.
            jsonWriter.beginObject();
            jsonWriter.name("user_id");
            this.nullableLongAdapter.toJson(jsonWriter, response.getUserId());
            jsonWriter.name("photo");
            this.nullableStringAdapter.toJson(jsonWriter, response.getPhoto());
            jsonWriter.name("first_name");
            this.nullableStringAdapter.toJson(jsonWriter, response.getFirstName());
            jsonWriter.name("last_name");
            this.nullableStringAdapter.toJson(jsonWriter, response.getLastName());
            jsonWriter.name("city");
            this.nullableStringAdapter.toJson(jsonWriter, response.getCity());
            jsonWriter.name("firebase_id");
            this.nullableStringAdapter.toJson(jsonWriter, response.getFirebaseId());
            jsonWriter.name("status");
            this.nullableStringAdapter.toJson(jsonWriter, response.getStatus());
            jsonWriter.name("error");
            this.nullableStringAdapter.toJson(jsonWriter, response.getError());
            jsonWriter.name("kippoExceptionCode");
            this.nullableStringAdapter.toJson(jsonWriter, response.getKippoExceptionCode());
            jsonWriter.name("title");
            this.nullableStringAdapter.toJson(jsonWriter, response.getTitle());
            jsonWriter.name("message");
            this.nullableStringAdapter.toJson(jsonWriter, response.getMessage());
            jsonWriter.endObject();
        }
    }

    @Override
    @NotNull
    public String toString() {
        String s = "GeneratedJsonAdapter(KVAcceptFriendGenericResponse)";
        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
        return s;
    }

    // Rethrows any throwable, including checked reflection exceptions, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked, erased cast cannot fail; the thrown object keeps its original type.
        throw (T) thrown;
    }
}
