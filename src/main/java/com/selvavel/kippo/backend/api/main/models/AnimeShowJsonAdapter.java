/*
 * Reads and writes AnimeShow values as nine-key JSON objects for Moshi. Seven keys must be present
 * and non-null: id, title, description, image, genres, airDatesCopy and airDates. The keys
 * popularity and rating may be null or absent. fromJson fills local slots while it scans the keys,
 * and records in a bit mask which optional keys it saw. When both optional keys appear, it calls
 * the nine-argument constructor directly. Otherwise it calls a reflectively found eleven-argument
 * constructor and passes the mask to it. toJson writes all nine keys in a fixed order.
 */
package com.selvavel.kippo.backend.api.main.models;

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

public final class AnimeShowJsonAdapter extends JsonAdapter<AnimeShow> {
    /**
     * The order of this array defines indices 0 to 8, which the switch in fromJson dispatches on.
     * Reordering the array without renumbering the cases would put values into the wrong fields.
     */
    @NotNull
    public final JsonReader.Options options;
    @NotNull
    public final JsonAdapter<Integer> idAdapter;
    /**
     * One String adapter serves title, description, image, genres and airDates. Every use site
     * null-checks the result because all five fields are required.
     */
    @NotNull
    public final JsonAdapter<String> stringAdapter;
    @NotNull
    public final JsonAdapter<AirDatesCopy> airDatesCopyAdapter;
    /**
     * A second String adapter, used for popularity and rating. Its results are stored without any
     * null check.
     */
    @NotNull
    public final JsonAdapter<String> popularityRatingAdapter;
    /**
     * Looked up the first time the mask path needs it and reused after that. volatile makes a
     * stored reference visible to other threads that share this adapter.
     */
    @Nullable
    public volatile Constructor<AnimeShow> constructorRef;

    public AnimeShowJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of(new String[]{"id", "title", "description", "image", "genres", "airDatesCopy", "airDates", "popularity", "rating"});
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        this.options = of;
        // Integer.TYPE is int.class, so this adapter is resolved for the primitive type. fromJson
        // still null-checks the boxed result.
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.idAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.stringAdapter = adapter2;
        JsonAdapter<AirDatesCopy> adapter3 = moshi.adapter(AirDatesCopy.class, EmptySet.INSTANCE, "airDatesCopy");
        Intrinsics.checkNotNullExpressionValue(adapter3, "adapter(...)");
        this.airDatesCopyAdapter = adapter3;
        JsonAdapter<String> adapter4 = moshi.adapter(String.class, EmptySet.INSTANCE, "popularity");
        Intrinsics.checkNotNullExpressionValue(adapter4, "adapter(...)");
        this.popularityRatingAdapter = adapter4;
    }

    @Override
    @NotNull
    public AnimeShow fromJson(@NotNull JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // A bit mask that starts with every bit set. Reading popularity clears bit 7 and
            // reading rating clears bit 8, and the final value chooses the constructor path.
            int i = -1;
            reader.beginObject();
            Integer num = null;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            AirDatesCopy airDatesCopy = null;
            String str5 = null;
            String str6 = null;
            String str7 = null;
            while (reader.hasNext()) {
                // Each case handles one key. A key that appears twice overwrites its earlier
                // value.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        num = this.idAdapter.fromJson(reader);
                        if (num != null) {
                        } else {
                            JsonDataException unexpectedNull = Util.unexpectedNull("id", "id", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                            throw unexpectedNull;
                        }
                        break;
                    case 1:
                        // Title, description, image and genres are read into a temporary and
                        // stored only when non-null, so a JSON null throws before any assignment
                        // happens.
                        String fromJson = this.stringAdapter.fromJson(reader);
                        if (fromJson != null) {
                            str = fromJson;
                        } else {
                            JsonDataException unexpectedNull2 = Util.unexpectedNull("title", "title", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");
                            throw unexpectedNull2;
                        }
                        break;
                    case 2:
                        String fromJson2 = this.stringAdapter.fromJson(reader);
                        if (fromJson2 != null) {
                            str2 = fromJson2;
                        } else {
                            JsonDataException unexpectedNull3 = Util.unexpectedNull("description", "description", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(...)");
                            throw unexpectedNull3;
                        }
                        break;
                    case 3:
                        String fromJson3 = this.stringAdapter.fromJson(reader);
                        if (fromJson3 != null) {
                            str3 = fromJson3;
                        } else {
                            JsonDataException unexpectedNull4 = Util.unexpectedNull("image", "image", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull4, "unexpectedNull(...)");
                            throw unexpectedNull4;
                        }
                        break;
                    case 4:
                        String fromJson4 = this.stringAdapter.fromJson(reader);
                        if (fromJson4 != null) {
                            str4 = fromJson4;
                        } else {
                            JsonDataException unexpectedNull5 = Util.unexpectedNull("genres", "genres", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull5, "unexpectedNull(...)");
                            throw unexpectedNull5;
                        }
                        break;
                    case 5:
                        // airDatesCopy has its own adapter type, separate from airDates, which is
                        // read as a plain String in case 6.
                        airDatesCopy = this.airDatesCopyAdapter.fromJson(reader);
                        if (airDatesCopy != null) {
                        } else {
                            JsonDataException unexpectedNull6 = Util.unexpectedNull("airDatesCopy", "airDatesCopy", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull6, "unexpectedNull(...)");
                            throw unexpectedNull6;
                        }
                        break;
                    case 6:
                        str5 = this.stringAdapter.fromJson(reader);
                        if (str5 == null) {
                            JsonDataException unexpectedNull7 = Util.unexpectedNull("airDates", "airDates", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull7, "unexpectedNull(...)");
                            throw unexpectedNull7;
                        }
                        break;
                    case 7:
                        // There is no null check here. An explicit JSON null is stored and the bit
                        // is still cleared, so the property ends up null instead of taking the
                        // constructor's default.
                        str6 = this.popularityRatingAdapter.fromJson(reader);
                        // -129 is ~128 in two's complement, so this clears only bit 7.
                        i &= -129;
                        break;
                    case 8:
                        str7 = this.popularityRatingAdapter.fromJson(reader);
                        // -257 is ~256, so this clears only bit 8.
                        i &= -257;
                        break;
                }
            }
            reader.endObject();
            // -385 equals ~(128 | 256), meaning both optional keys were read. Every argument is
            // then known, and the plain constructor is called without reflection.
            if (i == -385) {
                // Required fields are checked in declaration order, so the first missing one in
                // that order is reported.
                if (num == null) {
                    JsonDataException missingProperty = Util.missingProperty("id", "id", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                    throw missingProperty;
                }
                // Unboxed only after the null check, because the direct constructor takes a
                // primitive int.
                int intValue = num.intValue();
                if (str == null) {
                    JsonDataException missingProperty2 = Util.missingProperty("title", "title", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
                    throw missingProperty2;
                } else if (str2 == null) {
                    JsonDataException missingProperty3 = Util.missingProperty("description", "description", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(...)");
                    throw missingProperty3;
                } else if (str3 == null) {
                    JsonDataException missingProperty4 = Util.missingProperty("image", "image", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty4, "missingProperty(...)");
                    throw missingProperty4;
                } else if (str4 == null) {
                    JsonDataException missingProperty5 = Util.missingProperty("genres", "genres", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty5, "missingProperty(...)");
                    throw missingProperty5;
                } else if (airDatesCopy == null) {
                    JsonDataException missingProperty6 = Util.missingProperty("airDatesCopy", "airDatesCopy", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty6, "missingProperty(...)");
                    throw missingProperty6;
                } else if (str5 != null) {
                    return new AnimeShow(intValue, str, str2, str3, str4, airDatesCopy, str5, str6, str7);
                } else {
                    JsonDataException missingProperty7 = Util.missingProperty("airDates", "airDates", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty7, "missingProperty(...)");
                    throw missingProperty7;
                }
            } else {
                // Reached when popularity, rating or both were absent. Example: if only popularity
                // is present, i = -1 & -129 = -129. Bit 8 stays set, and that mask goes into slot
                // 9.
                Constructor<AnimeShow> constructor = this.constructorRef;
                if (constructor == null) {
                    Class cls = Integer.TYPE;
                    // The looked-up signature is the nine property types, then an int mask, then
                    // Moshi's marker class. Any NoSuchMethodException from the lookup leaves
                    // through rethrow.
                    constructor = AnimeShow.class.getDeclaredConstructor(new Class[]{cls, String.class, String.class, String.class, String.class, AirDatesCopy.class, String.class, String.class, String.class, cls, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // Slots 0 to 8 hold the property values in constructor order. Slot 9 holds the
                // mask and slot 10 the marker argument, which is passed as null.
                Object[] objArr = new Object[11];
                // This branch skips the checks of the direct path, so it repeats each
                // required-field check before filling the slot.
                if (num == null) {
                    JsonDataException missingProperty8 = Util.missingProperty("id", "id", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty8, "missingProperty(...)");
                    throw missingProperty8;
                }
                // Stored boxed because reflective invocation takes Object arguments.
                objArr[0] = Integer.valueOf(num.intValue());
                if (str == null) {
                    JsonDataException missingProperty9 = Util.missingProperty("title", "title", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty9, "missingProperty(...)");
                    throw missingProperty9;
                }
                objArr[1] = str;
                if (str2 == null) {
                    JsonDataException missingProperty10 = Util.missingProperty("description", "description", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty10, "missingProperty(...)");
                    throw missingProperty10;
                }
                objArr[2] = str2;
                if (str3 == null) {
                    JsonDataException missingProperty11 = Util.missingProperty("image", "image", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty11, "missingProperty(...)");
                    throw missingProperty11;
                }
                objArr[3] = str3;
                if (str4 == null) {
                    JsonDataException missingProperty12 = Util.missingProperty("genres", "genres", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty12, "missingProperty(...)");
                    throw missingProperty12;
                }
                objArr[4] = str4;
                if (airDatesCopy == null) {
                    JsonDataException missingProperty13 = Util.missingProperty("airDatesCopy", "airDatesCopy", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty13, "missingProperty(...)");
                    throw missingProperty13;
                }
                objArr[5] = airDatesCopy;
                if (str5 == null) {
                    JsonDataException missingProperty14 = Util.missingProperty("airDates", "airDates", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty14, "missingProperty(...)");
                    throw missingProperty14;
                }
                objArr[6] = str5;
                // An absent optional key leaves null in its slot, while its bit is still set in
                // the mask in slot 9.
                objArr[7] = str6;
                objArr[8] = str7;
                objArr[9] = Integer.valueOf(i);
                objArr[10] = null;
                // Reflection wraps any exception thrown by the constructor in an
                // InvocationTargetException. The catch below rethrows it as is.
                AnimeShow newInstance = constructor.newInstance(objArr);
                Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                return newInstance;
            }
        } catch (Throwable t) {
            // Every exception, checked ones included, leaves unchanged, although fromJson declares
            // none.
            throw rethrow(t);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable AnimeShow animeShow) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null AnimeShow is refused with a NullPointerException. Writing JSON null needs the
        // adapter wrapped by nullSafe().
        if (animeShow != null) {
            writer.beginObject();
            writer.name("id");
            // id is boxed so the adapter resolved for int can write it.
            this.idAdapter.toJson(writer, Integer.valueOf(animeShow.id));
            writer.name("title");
            this.stringAdapter.toJson(writer, animeShow.title);
            writer.name("description");
            this.stringAdapter.toJson(writer, animeShow.description);
            writer.name("image");
            this.stringAdapter.toJson(writer, animeShow.image);
            writer.name("genres");
            this.stringAdapter.toJson(writer, animeShow.genres);
            writer.name("airDatesCopy");
            this.airDatesCopyAdapter.toJson(writer, animeShow.airDatesCopy);
            writer.name("airDates");
            this.stringAdapter.toJson(writer, animeShow.airDates);
            writer.name("popularity");
            // popularity and rating are passed even when null. Whether a null is written or its
            // pair dropped depends on the writer's serializeNulls setting.
            this.popularityRatingAdapter.toJson(writer, animeShow.popularity);
            writer.name("rating");
            this.popularityRatingAdapter.toJson(writer, animeShow.rating);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    @NotNull
    public String toString() {
        // A fixed label naming the target type, independent of any adapter state.
        String it = "GeneratedJsonAdapter(AnimeShow)";
        Intrinsics.checkNotNullExpressionValue(it, "toString(...)");
        return it;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
