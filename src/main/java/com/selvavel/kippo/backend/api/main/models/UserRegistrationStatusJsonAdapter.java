/*
 * Reads and writes UserRegistrationStatus as a JSON object with one required boolean member,
 * is_registered. fromJson accepts members in any order, keeps the last is_registered it sees and
 * skips all other names. It fails with a JsonDataException when that member is null or absent.
 * toJson writes the same single member back.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.JsonDataException;

import java.io.IOException;
import java.util.Collections;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class UserRegistrationStatusJsonAdapter extends JsonAdapter<UserRegistrationStatus> {
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> booleanAdapter;

    public UserRegistrationStatusJsonAdapter(Moshi moshi) {
        super();
        options = JsonReader.Options.of("is_registered");
        booleanAdapter = moshi.adapter(boolean.class, Collections.emptySet(), "isRegistered");
    }

    @Override
    public UserRegistrationStatus fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Boolean isRegistered = null;
        while (reader.hasNext()) {
            // selectName returns the position within options, so 0 means is_registered and -1
            // means a name that is not listed.
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                isRegistered = booleanAdapter.fromJson(reader);
                // A present but null value is rejected here, apart from the missing-member check
                // after the loop, so the two cases report different errors.
                if (isRegistered == null) {
                    JsonDataException e = Util.unexpectedNull("isRegistered", "is_registered", reader);
                    throw e;
                }
                continue;
            }
            // Unknown name: skip it together with its value.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Null here means the object had no is_registered member, as with {} or {"other":1}.
        if (isRegistered == null) {
            JsonDataException e = Util.missingProperty("isRegistered", "is_registered", reader);
            throw e;
        }
        return new UserRegistrationStatus(isRegistered);
    }

    @Override
    public void toJson(JsonWriter writer, UserRegistrationStatus value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("is_registered");
        booleanAdapter.toJson(writer, Boolean.valueOf(value_.isRegistered));
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UserRegistrationStatus)";
    }
}
