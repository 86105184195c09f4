/*
 * Converts a KVFullSessionUserProfile to and from a JSON object with the keys profile, settings
 * and error; each is nullable and each is optional. fromJson reads members in any order, skips
 * unknown ones, and clears one bit of a mask for each of the three keys it meets. If all three
 * were seen, it calls the ordinary constructor. Otherwise it calls the variant that takes the
 * mask, cached in constructorRef, so the model supplies values for the absent keys. toJson writes
 * all three keys back in a fixed order.
 */
package com.selvavel.kippo.kv.model;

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

@SourceDebugExtension("SMAP\nKVFullSessionUserProfileJsonAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KVFullSessionUserProfileJsonAdapter.kt\ncom/covalent/kippo/kv/model/KVFullSessionUserProfileJsonAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,112:1\n1#2:113\n*E\n")
public final class KVFullSessionUserProfileJsonAdapter extends JsonAdapter<KVFullSessionUserProfile> {
    @NotNull
    private final JsonAdapter<KVSessionUserProfile> nullableKVSessionUserProfileAdapter;

    @NotNull
    private final JsonAdapter<KVUserSettings> nullableKVUserSettingsAdapter;

    @NotNull
    private final JsonAdapter<String> nullableStringAdapter;

    @NotNull
    private final JsonReader.Options options;

    /**
     * Looked up on the first read that lacks a key and reused afterwards; volatile so other
     * threads see the stored constructor.
     */
    @Nullable
    private volatile Constructor<KVFullSessionUserProfile> constructorRef;

    public KVFullSessionUserProfileJsonAdapter(@NotNull
    Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("profile", "settings", "error");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        Set<? extends Annotation> emptySet = EmptySet.INSTANCE;
        JsonAdapter<KVSessionUserProfile> adapter = moshi.adapter(KVSessionUserProfile.class, emptySet, "profile");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.nullableKVSessionUserProfileAdapter = adapter;
        JsonAdapter<KVUserSettings> adapter2 = moshi.adapter(KVUserSettings.class, emptySet, "settings");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.nullableKVUserSettingsAdapter = adapter2;
        JsonAdapter<String> adapter3 = moshi.adapter(String.class, emptySet, "error");
        Intrinsics.checkNotNullExpressionValue(adapter3, "adapter(...)");
        this.nullableStringAdapter = adapter3;
    }

    @Override
    @NotNull
    public KVFullSessionUserProfile fromJson(@NotNull
    JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each cleared bit marks a constructor parameter that was read from the JSON.
            int mask = -1;
            KVSessionUserProfile profile = null;
            KVUserSettings settings = null;
            String error = null;
            while (reader.hasNext()) {
                // Case numbers are indexes into options: 0 profile, 1 settings, 2 error. A key
                // that appears twice keeps its last value.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        profile = this.nullableKVSessionUserProfileAdapter.fromJson(reader);
                        // Bit 0 is profile, bit 1 settings and bit 2 error. An explicit JSON null
                        // still counts as present and clears the bit.
                        mask &= -2;
                        break;
                    case 1:
                        settings = this.nullableKVUserSettingsAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        error = this.nullableStringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                }
            }
            reader.endObject();
            // -8 is -1 with the low three bits cleared, meaning all keys were present. For
            // example, input with only profile leaves mask -2, with bits 1 and 2 still set, so the
            // reflective constructor below supplies settings and error.
            if (mask == -8) {
                return new KVFullSessionUserProfile(profile, settings, error);
            }
            Constructor<KVFullSessionUserProfile> it = this.constructorRef;
            if (it == null) {
                // The signature lists the three field types, then the int mask and Moshi's marker
                // type, matching the constructor that fills in values for each set bit.
                Constructor<KVFullSessionUserProfile> declaredConstructor = KVFullSessionUserProfile.class.getDeclaredConstructor(KVSessionUserProfile.class, KVUserSettings.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
                it = declaredConstructor;
            }
            // Null goes in the marker slot, and the mask is boxed to Integer for the reflective
            // call.
            KVFullSessionUserProfile newInstance = it.newInstance(profile, settings, error, mask, null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull
    JsonWriter writer, @Nullable
    KVFullSessionUserProfile value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            writer.beginObject();
            writer.name("profile");
            // Every key is written even when its value is null; how a null is emitted is left to
            // each adapter and the writer.
            this.nullableKVSessionUserProfileAdapter.toJson(writer, value_.getProfile());
            writer.name("settings");
            this.nullableKVUserSettingsAdapter.toJson(writer, value_.getSettings());
            writer.name("error");
            this.nullableStringAdapter.toJson(writer, value_.getError());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("GeneratedJsonAdapter(");
        sb.append("KVFullSessionUserProfile");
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
