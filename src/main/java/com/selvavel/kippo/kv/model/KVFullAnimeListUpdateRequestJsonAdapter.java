/*
 * Converts a KVFullAnimeListUpdateRequest to and from a JSON object with the keys user_id and
 * anime_list. user_id is required and goes through the primitive long adapter; anime_list is
 * nested through the KVFullAnimeList adapter from Moshi and may be null or absent. fromJson
 * records in a bit mask whether anime_list was seen. When it was, the ordinary constructor is
 * called. When it was not, a reflectively found constructor taking the mask is used, so the model
 * fills in its own value for that parameter; that constructor is looked up once and cached in
 * constructorRef.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

@SourceDebugExtension("SMAP\nKVFullAnimeListUpdateRequestJsonAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KVFullAnimeListUpdateRequestJsonAdapter.kt\ncom/covalent/kippo/kv/model/KVFullAnimeListUpdateRequestJsonAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,96:1\n1#2:97\n*E\n")
public final class KVFullAnimeListUpdateRequestJsonAdapter extends JsonAdapter<KVFullAnimeListUpdateRequest> {

    @NotNull
    private final JsonAdapter<Long> longAdapter;

    @NotNull
    private final JsonAdapter<KVFullAnimeList> nullableKVFullAnimeListAdapter;

    @NotNull
    private final JsonReader.Options options;

    /**
     * Filled lazily by the first fromJson call that lacks anime_list, then reused. It is volatile
     * so a constructor stored by one thread is seen by others; two racing threads may each look it
     * up, and the last store wins.
     */
    @Nullable
    private volatile Constructor<KVFullAnimeListUpdateRequest> constructorRef;

    public KVFullAnimeListUpdateRequestJsonAdapter(@NotNull
    Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("user_id", "anime_list");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        Set<? extends Annotation> emptySet = EmptySet.INSTANCE;
        // Long.TYPE requests the adapter for the primitive long, matching the long parameter the
        // constructors take.
        JsonAdapter<Long> adapter = moshi.adapter(Long.TYPE, emptySet, "userId");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.longAdapter = adapter;
        JsonAdapter<KVFullAnimeList> adapter2 = moshi.adapter(KVFullAnimeList.class, emptySet, "animeList");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.nullableKVFullAnimeListAdapter = adapter2;
    }

    @Override
    @NotNull
    public KVFullAnimeListUpdateRequest fromJson(@NotNull
    JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each cleared bit marks a constructor parameter that was read from the JSON.
            int mask = -1;
            Long userId = null;
            KVFullAnimeList animeList = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // Unlike anime_list, user_id sets no mask bit because it has no fallback.
                        // A null value fails here at once, and an absent key fails after the loop.
                        userId = this.longAdapter.fromJson(reader);
                        if (userId != null) {
                            break;
                        } else {
                            JsonDataException unexpectedNull = Util.unexpectedNull("userId", "user_id", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                            throw unexpectedNull;
                        }
                    case 1:
                        animeList = this.nullableKVFullAnimeListAdapter.fromJson(reader);
                        // Clears bit 1 (value 2): -1 & -3 = -3. This happens whether the value
                        // read was an object or JSON null.
                        mask &= -3;
                        break;
                }
            }
            reader.endObject();
            // -3 means anime_list was present, so every parameter has a value and the plain
            // constructor is enough. With anime_list absent the mask stays -1 and the reflective
            // path below runs.
            if (mask == -3) {
                if (userId == null) {
                    JsonDataException missingProperty = Util.missingProperty("userId", "user_id", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                    throw missingProperty;
                }
                return new KVFullAnimeListUpdateRequest(userId.longValue(), animeList);
            }
            Constructor<KVFullAnimeListUpdateRequest> it = this.constructorRef;
            if (it == null) {
                Class cls = Long.TYPE;
                // The parameters are userId as long, animeList, the int mask and Moshi's marker
                // type. Together they select the constructor that supplies defaults for parameters
                // whose mask bit is still set.
                Constructor<KVFullAnimeListUpdateRequest> declaredConstructor = KVFullAnimeListUpdateRequest.class.getDeclaredConstructor(cls, KVFullAnimeList.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
                it = declaredConstructor;
            }
            Object[] objArr = new Object[4];
            // userId is checked again because this path is also reached without user_id. The check
            // comes after the constructor lookup, so the lookup still happens for input that is
            // then rejected.
            if (userId == null) {
                JsonDataException missingProperty2 = Util.missingProperty("userId", "user_id", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
                throw missingProperty2;
            }
            // The arguments follow the looked-up signature: the user id, the anime list (null on
            // this path), the mask boxed to Integer, and null in the marker slot.
            objArr[0] = Long.valueOf(userId.longValue());
            objArr[1] = animeList;
            objArr[2] = mask;
            objArr[3] = null;
            KVFullAnimeListUpdateRequest newInstance = it.newInstance(objArr);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull
    JsonWriter writer, @Nullable
    KVFullAnimeListUpdateRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            writer.beginObject();
            writer.name("user_id");
            // The model's user id is held as a Long so it can pass through the long adapter.
            Long userId = value_.getUserId();
            this.longAdapter.toJson(writer, userId);
            writer.name("anime_list");
            this.nullableKVFullAnimeListAdapter.toJson(writer, value_.getAnimeList());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("GeneratedJsonAdapter(");
        sb.append("KVFullAnimeListUpdateRequest");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
