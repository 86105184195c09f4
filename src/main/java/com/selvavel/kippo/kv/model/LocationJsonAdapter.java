/*
 * Converts a Location to and from a JSON object with two decimal members, latitude and longitude,
 * both read and written through one BigDecimal adapter that Moshi supplies at construction.
 * Reading walks the object's member names and matches each against a prepared option table. It
 * skips unknown members and builds a Location only after both values have been seen and are
 * non-null. Writing emits the two members in a fixed order, and a null Location is refused in that
 * direction.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.math.BigDecimal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

/**
 * Moshi adapter for {@link Location}.
 */
public final class LocationJsonAdapter extends JsonAdapter<Location> {
    /**
     * Serves both members because they share the BigDecimal type; it is resolved once in the
     * constructor so each read or write reuses it.
     */
    private final JsonAdapter<BigDecimal> bigDecimalAdapter;
    /**
     * The order of names here fixes the indexes selectName returns: 0 for latitude, 1 for
     * longitude.
     */
    private final JsonReader.Options options;

    public LocationJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("latitude", "longitude");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(...)");
        this.options = readerOptions;
        JsonAdapter<BigDecimal> adapter = moshi.adapter(BigDecimal.class, EmptySet.INSTANCE, "latitude");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.bigDecimalAdapter = adapter;
    }

    @Override
    @NotNull
    public Location fromJson(@NotNull JsonReader reader) {
        // Holds the raw result of each member read before its null check; it is reused for both
        // members.
        BigDecimal value;
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            BigDecimal latitude = null;
            BigDecimal longitude = null;
            // Members may arrive in any order; a repeated member overwrites the earlier value, so
            // the last occurrence wins.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName leaves an unknown name unconsumed, so the name and then its value
                    // are skipped to keep the reader positioned on the next member.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        value = this.bigDecimalAdapter.fromJson(reader);
                        // An explicit JSON null is rejected here with its own error, distinct from
                        // a missing member, which is only detected after the object closes.
                        if (value == null) {
                            JsonDataException latitudeNull = Util.unexpectedNull("latitude", "latitude", reader);
                            Intrinsics.checkNotNullExpressionValue(latitudeNull, "unexpectedNull(...)");
                            throw latitudeNull;
                        }
                        latitude = value;
                        break;
                    case 1:
                        value = this.bigDecimalAdapter.fromJson(reader);
                        if (value == null) {
                            JsonDataException longitudeNull = Util.unexpectedNull("longitude", "longitude", reader);
                            Intrinsics.checkNotNullExpressionValue(longitudeNull, "unexpectedNull(...)");
                            throw longitudeNull;
                        }
                        longitude = value;
                        break;
                }
            }
            reader.endObject();
            // Missing members are checked latitude first, so an object that lacks both reports
            // latitude.
            if (latitude == null) {
                JsonDataException latitudeMissing = Util.missingProperty("latitude", "latitude", reader);
                Intrinsics.checkNotNullExpressionValue(latitudeMissing, "missingProperty(...)");
                throw latitudeMissing;
            }
            if (longitude != null) {
                return new Location(latitude, longitude);
            }
            JsonDataException longitudeMissing = Util.missingProperty("longitude", "longitude", reader);
            Intrinsics.checkNotNullExpressionValue(longitudeMissing, "missingProperty(...)");
            throw longitudeMissing;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable Location value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Members are written in option-table order; the reader accepts them in either order.
        writer.beginObject();
        writer.name("latitude");
        this.bigDecimalAdapter.toJson(writer, value_.getLatitude());
        writer.name("longitude");
        this.bigDecimalAdapter.toJson(writer, value_.getLongitude());
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(Location)", "toString(...)");
        return "GeneratedJsonAdapter(Location)";
    }

    /**
     * Throws its argument as-is. The unchecked generic cast lets a checked exception leave a
     * method that does not declare it, and the RuntimeException return type only exists so callers
     * can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
