package app.json2;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

/**
 * Helper for writing an int JSON value followed by a JSON name.
 */
public final class JsonIntWriter {
    /**
     * Writes [value] to [w] with [jsonAdapter], then writes [name] to [w].
     *
     * @param value int value to write
     * @param jsonAdapter JSON adapter for [Int]
     * @param w JSON writer
     * @param name JSON name written after the value
     */
    public static void writeIntWithName(final int value,
                                        final JsonAdapter jsonAdapter,
                                        final JsonWriter w,
                                        final String name) throws IOException {
        // Serialize the int value
        jsonAdapter.toJson(w, Integer.valueOf(value));
        // Write the name
        w.name(name);
    }
}
