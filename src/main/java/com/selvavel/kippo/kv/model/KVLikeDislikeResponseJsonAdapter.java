/*
 * Converts KVLikeDislikeResponse to and from JSON with the keys "from_user_id", "to_user_id" and
 * "is_match". The two user ids are required non-null longs, while is_match is an optional Boolean.
 * fromJson tracks is_match in a bit mask. When it is absent, the object is built through a cached
 * reflective constructor that applies that property's default; otherwise the public constructor is
 * used. Unknown keys are skipped, and toJson writes the three names in that order.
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

public final class KVLikeDislikeResponseJsonAdapter extends JsonAdapter<KVLikeDislikeResponse> {
    @NotNull
    private final JsonReader.Options options;
    @NotNull
    private final JsonAdapter<Long> longAdapter;
    @NotNull
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    /**
     * Holds the reflective constructor after the first call that needs it. Being volatile makes
     * the cached value visible across threads, and a race only repeats the lookup.
     */
    @Nullable
    private volatile Constructor<KVLikeDislikeResponse> constructorRef;

    public KVLikeDislikeResponseJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 2, "is_match", is the only name with a mask bit, and it is value 4.
        JsonReader.Options of = JsonReader.Options.of("from_user_id", "to_user_id", "is_match");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        this.options = of;
        longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "fromUserId");
        // This adapter is for the boxed Boolean class, not primitive boolean, so a JSON null
        // decodes to a null Boolean instead of failing.
        nullableBooleanAdapter = moshi.adapter(java.lang.Boolean.class, EmptySet.INSTANCE, "isMatch");
    }

    @NotNull
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KVLikeDislikeResponse)";
    }

    @NotNull
    @Override
    public KVLikeDislikeResponse fromJson(@NotNull JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // A bit stays set while its property is absent, so the constructor default is used for it
            int i = -1;
            Long  l = (Long) null;
            Long  l1 = (Long) null;
            Boolean  bool = (Boolean) null;
            while(reader.hasNext()) {
                int it = reader.selectName(this.options);

                if(it != -1) {
                    if(it == 0) {
                        l =  this.longAdapter.fromJson(reader);
                        if(l == null) {
                            // A null value for a required id fails right away, before the object
                            // has been fully read.
                            JsonDataException exception = Util.unexpectedNull(
                                    "fromUserId", "from_user_id", (JsonReader)reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                    } else if(it == 1) {
                        l1 = this.longAdapter.fromJson(reader);
                        if(l1 == null) {
                            JsonDataException exception = Util.unexpectedNull("toUserId", "to_user_id", (JsonReader)reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                    } else if(it == 2) {
                        // Null is accepted for is_match. Reading the key, even with a null value,
                        // counts as present, so the default is not applied.
                        bool = nullableBooleanAdapter.fromJson(reader);
                        // -5 equals ~4, so this clears only bit 2, the is_match bit. The ids have
                        // no bits because they have no defaults.
                        i = i & -5;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }

            reader.endObject();

            // -5 means is_match was seen. The required ids are still checked before the public
            // constructor, which takes primitive longs.
            if(i == -5) {
                if(l == null) {
                    JsonDataException exception = Util.missingProperty("fromUserId", "from_user_id", (JsonReader)reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                if(l1 == null) {
                    JsonDataException exception = Util.missingProperty("toUserId", "to_user_id", (JsonReader)reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                return new KVLikeDislikeResponse(l.longValue(), l1.longValue(), bool);
            }

            Constructor<KVLikeDislikeResponse> raw = constructorRef;

            if(raw == null) {
                // The parameter list mirrors the public constructor plus the int mask and the
                // marker. The lookup happens before the id checks below, so it is cached even if
                // this call then fails.
                raw = KVLikeDislikeResponse.class.getDeclaredConstructor(long.class, long.class, Boolean.class,
                        int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = raw;
            }

            // These are the same required-id checks as the direct path, since this branch skipped
            // them. For example, {"to_user_id":2} reaches here with i = -1 and fails on
            // from_user_id.
            if(l == null) {
                JsonDataException exception = Util.missingProperty("fromUserId", "from_user_id", (JsonReader)reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            if(l1 == null) {
                JsonDataException exception = Util.missingProperty("toUserId", "to_user_id", (JsonReader)reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            // With i = -1, bit 2 is set, so the constructor replaces isMatch with its default.
            // bool is still null here and has no effect. The trailing null fills the marker
            // parameter.
            Object newInstance = raw.newInstance(
                    l.longValue(),
                    l1.longValue(),
                    bool,
                    i,
                    null
            );
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (KVLikeDislikeResponse) newInstance;
        } catch (Throwable thrown) {
            // Any Throwable, including a reflection failure from the constructor lookup or call,
            // is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable KVLikeDislikeResponse result) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if(result == null) {
            // Null input is rejected; callers that want to write null must use nullSafe().
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("from_user_id");
            this.longAdapter.toJson(writer, Long.valueOf(result.getFromUserId()));
            writer.name("to_user_id");
            this.longAdapter.toJson(writer, Long.valueOf(result.getToUserId()));
            writer.name("is_match");
            // isMatch() yields a nullable Boolean, and writing it through the nullable adapter
            // lets a null value pass without error.
            this.nullableBooleanAdapter.toJson(writer, result.isMatch());
            writer.endObject();
        }
    }

    /**
     * The erased cast to T rethrows checked exceptions undeclared. The RuntimeException return
     * type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
