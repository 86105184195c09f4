/*
 * Moshi adapter that maps Features to and from a JSON object of three boxed Boolean flags, all
 * read and written through one Boolean adapter. While reading, a bit mask tracks which of the
 * three keys were present. With all three, the three-argument constructor is used; otherwise a
 * constructor that also takes the mask and a marker is found by reflection and cached in
 * constructorRef. For the second and third flags the JSON key names differ from the Features field
 * names, so renaming either side means keeping the options and toJson in step.
 */
package com.selvavel.kippo.backend.api.main.models;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class FeaturesJsonAdapter extends JsonAdapter<Features> {
    @NotNull
    public final Options options;
    @NotNull
    public final JsonAdapter<Boolean> booleanAdapter;
    @Nullable
    public volatile Constructor<Features> constructorRef;

    public FeaturesJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order matters: 0 is kippoVerseEnabled, 1 is voxEventEnabled and 2 is
        // kippoverseFriendRequestEnabled, matching the switch cases and mask bits 0, 1 and 2.
        Options of = Options.of("kippoVerseEnabled", "voxEventEnabled", "kippoverseFriendRequestEnabled");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        this.options = of;
        // Requesting the boxed Boolean.class lets each flag hold null, and the one adapter serves
        // all three keys.
        JsonAdapter<Boolean> adapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "kippoVerseEnabled");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.booleanAdapter = adapter;
    }

    @Override
    @NotNull
    public Features fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        try {
            reader.beginObject();
            // All bits start set and each key read clears its own bit, so any of the low three
            // bits still set marks an absent flag.
            int mask = -1;
            Boolean kippoVerseEnabled = null;
            Boolean eventEnabled = null;
            Boolean spaceFriendRequestEnabled = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        kippoVerseEnabled = this.booleanAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        eventEnabled = this.booleanAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        spaceFriendRequestEnabled = this.booleanAdapter.fromJson(reader);
                        // -5 has only bit 2 clear, which is the third flag's bit.
                        mask &= -5;
                        break;
                }
            }
            reader.endObject();
            // -8 is -1 with bits 0, 1 and 2 cleared, meaning all three keys appeared. For example,
            // input with only voxEventEnabled leaves the mask at -3 and takes the reflective path
            // with that mask.
            if (mask == -8) {
                return new Features(kippoVerseEnabled, eventEnabled, spaceFriendRequestEnabled);
            }
            Constructor<Features> constructor = this.constructorRef;
            if (constructor == null) {
                // This parameter list must match a Features constructor taking three Booleans, an
                // int mask and the marker type, or getDeclaredConstructor throws
                // NoSuchMethodException. The result is stored in the volatile cache.
                constructor = Features.class.getDeclaredConstructor(Boolean.class, Boolean.class, Boolean.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            Object newInstance = constructor.newInstance(kippoVerseEnabled, eventEnabled, spaceFriendRequestEnabled, Integer.valueOf(mask), (Object) null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (Features) newInstance;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable Features features) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (features != null) {
            writer.beginObject();
            writer.name("kippoVerseEnabled");
            // The flags are written in the same order as the options, whether or not their values
            // are null.
            this.booleanAdapter.toJson(writer, features.kippoVerseEnabled);
            writer.name("voxEventEnabled");
            this.booleanAdapter.toJson(writer, features.eventEnabled);
            writer.name("kippoverseFriendRequestEnabled");
            this.booleanAdapter.toJson(writer, features.spaceFriendRequestEnabled);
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
        sb.append("Features");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
