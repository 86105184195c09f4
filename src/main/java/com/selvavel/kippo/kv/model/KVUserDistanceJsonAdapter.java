/*
 * Reads and writes KVUserDistance as a JSON object with optional, nullable "miles" and
 * "kilometers" longs. fromJson records in a bitmask which keys appeared. When both appeared, it
 * calls the two-argument constructor directly. Otherwise it looks up a constructor that also takes
 * the mask and a marker argument, caches it in a volatile field and invokes it reflectively.
 * Reflection failures surface through rethrow.
 */
package com.selvavel.kippo.kv.model;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class KVUserDistanceJsonAdapter extends JsonAdapter<KVUserDistance> {
    /**
     * Filled lazily on the first partial read. It is volatile so that a constructor found on one
     * thread is seen by others; two threads racing here only repeat the same lookup.
     */
    private volatile Constructor<KVUserDistance> constructorRef;
    private final JsonReader.Options options;
    private final JsonAdapter<Long> nullableLongAdapter;

    public KVUserDistanceJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options options = JsonReader.Options.of(new String[]{"miles", "kilometers"});
        this.options = options;
        JsonAdapter adapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "miles");
        this.nullableLongAdapter = adapter;
    }

    @Override
    public KVUserDistance fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Each bit cleared marks a property read from the JSON; -4 means both were present
            int mask = -1;
            Long miles = null;
            Long kilometers = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        // A JSON null is accepted and still clears the bit, so {"miles":null}
                        // counts as present and passes null rather than the default.
                        miles = this.nullableLongAdapter.fromJson(reader);
                        mask &= -2;
                    } else if (index == 1) {
                        kilometers = this.nullableLongAdapter.fromJson(reader);
                        mask &= -3;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Example: {"miles":3} clears only bit 0 and leaves mask at -2. This test then fails,
            // and the reflective path runs with mask -2, which marks kilometers as absent.
            if (mask == -4) {
                return new KVUserDistance(miles, kilometers);
            }
            // Missing properties fall back to the defaults via the synthetic constructor
            Constructor<KVUserDistance> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = KVUserDistance.class.getDeclaredConstructor(Long.class, Long.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The trailing null fills the marker parameter, which sets this constructor apart from
            // the two-argument one.
            KVUserDistance newInstance = constructor.newInstance(miles, kilometers, Integer.valueOf(mask), null);
            return newInstance;
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, KVUserDistance kVUserDistance) throws IOException {
        if (kVUserDistance != null) {
            writer.beginObject();
            writer.name("miles");
            // Null values go straight to the nullable adapter; nothing here omits or replaces
            // them.
            this.nullableLongAdapter.toJson(writer, kVUserDistance.getMiles());
            writer.name("kilometers");
            this.nullableLongAdapter.toJson(writer, kVUserDistance.getKilometers());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KVUserDistance)";
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
