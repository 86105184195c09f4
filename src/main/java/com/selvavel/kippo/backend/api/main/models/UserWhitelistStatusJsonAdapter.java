/*
 * Reads and writes UserWhitelistStatus as a JSON object with one optional member, is_registered,
 * decoded through a boxed Boolean adapter. fromJson tracks in a bit mask whether that member
 * appeared. If it did, the one-argument constructor gets the value read; otherwise a reflected
 * constructor, cached in constructorRef, gets the mask and applies its default. Any exception
 * thrown inside is passed on unchanged by rethrow.
 */
package com.selvavel.kippo.backend.api.main.models;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Collections;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class UserWhitelistStatusJsonAdapter extends JsonAdapter<UserWhitelistStatus> {
    /**
     * Looked up only when the member is missing, then reused; volatile publishes it across
     * threads, and a race at worst repeats the same lookup.
     */
    public volatile Constructor<UserWhitelistStatus> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> booleanAdapter;

    public UserWhitelistStatusJsonAdapter(Moshi moshi) {
        super();
        options = JsonReader.Options.of("is_registered");
        // Uses Boolean.class rather than boolean, so the value stays nullable from reading through
        // to construction.
        booleanAdapter = moshi.adapter(Boolean.class, Collections.emptySet(), "isRegistered");
    }

    @Override
    public UserWhitelistStatus fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Each cleared bit marks a parameter that was read and must not take its default.
            int mask = -1;
            Boolean isRegistered = null;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index != -1) {
                    if (index != 0) {
                        continue;
                    }
                    isRegistered = booleanAdapter.fromJson(reader);
                    // A read clears bit 1, so -1 & ~1 = -2. No null check follows, so whatever the
                    // adapter returns, null included, is passed to the constructor.
                    mask &= ~1;
                    continue;
                }
                // Unknown name: skip it together with its value.
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            // -2 means is_registered was present, as in {"is_registered":true}; {} keeps -1 and
            // falls through to the reflected constructor.
            if (mask == -2) {
                return new UserWhitelistStatus(isRegistered);
            }
            // The property is missing: use the synthetic constructor that fills in the default.
            Constructor<UserWhitelistStatus> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = UserWhitelistStatus.class.getDeclaredConstructor(Boolean.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Called with isRegistered still null and mask -1, with null in the marker slot.
            return constructor.newInstance(isRegistered, mask, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, UserWhitelistStatus value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("is_registered");
        // Writes the boxed value as it is, so a null isRegistered reaches the adapter unchanged.
        booleanAdapter.toJson(writer, value_.isRegistered);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UserWhitelistStatus)";
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
