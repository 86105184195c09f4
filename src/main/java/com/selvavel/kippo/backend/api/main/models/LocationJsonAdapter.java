/*
 * Converts a Location to and from a JSON object with two number keys, "lat" and "lon". The
 * constructor builds a key lookup table and one float adapter from the Moshi instance, and
 * fromJson and toJson both reuse them. Reading accepts the keys in any order and ignores unknown
 * ones. It builds the Location only after the object is closed and both values are known. Writing
 * emits the same two keys in a fixed order.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocationJsonAdapter extends JsonAdapter<Location> {
    @NotNull
    public final JsonReader.Options options;

    @NotNull
    public final JsonAdapter<Float> floatAdapter;

    public LocationJsonAdapter(@NotNull Moshi moshi) {
        // The order here sets what selectName returns: 0 for lat and 1 for lon.
        JsonReader.Options options = JsonReader.Options.of("lat", "lon");
        this.options = options;
        // The same float adapter also serves lon.
        JsonAdapter<Float> floatAdapter = moshi.adapter(Float.TYPE, EmptySet.INSTANCE, "lat");
        this.floatAdapter = floatAdapter;
    }

    @Override
    @NotNull
    public Location fromJson(@NotNull JsonReader reader) throws IOException {
        reader.beginObject();

        // These are boxed and start as null, so a null after the loop means the key never
        // appeared. A repeated key overwrites the earlier value.
        Float lat = null;
        Float lon = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName does not consume an unknown name, so the name is skipped first and
                // then its whole value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    lat = this.floatAdapter.fromJson(reader);
                    if (lat == null) {
                        final JsonDataException unexpectedNull = Util.unexpectedNull("lat", "lat", reader);
                        throw unexpectedNull;
                    }
                    break;
                case 1:
                    lon = this.floatAdapter.fromJson(reader);
                    if (lon == null) {
                        final JsonDataException unexpectedNull = Util.unexpectedNull("lon", "lon", reader);
                        throw unexpectedNull;
                    }
                    break;
            }
        }
        reader.endObject();
        // Both values are checked only after endObject, so the object has been fully consumed. For
        // example, {"lat": 1.5} gets here with lon still null and fails at the second check with a
        // missing-property error for lon.
        if (lat == null) {
            final JsonDataException missingProperty = Util.missingProperty("lat", "lat", reader);
            throw missingProperty;
        }
        final float latValue = lat;
        if (lon == null) {
            final JsonDataException missingProperty = Util.missingProperty("lon", "lon", reader);
            throw missingProperty;
        }
        final float lonValue = lon;
        return new Location(latValue, lonValue);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable Location value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("lat");
        // The primitive float fields are boxed to match the adapter's Float type.
        this.floatAdapter.toJson(writer, Float.valueOf(value.lat));
        writer.name("lon");
        this.floatAdapter.toJson(writer, Float.valueOf(value.lon));
        writer.endObject();
    }

    @NotNull
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Location)";
    }
}
