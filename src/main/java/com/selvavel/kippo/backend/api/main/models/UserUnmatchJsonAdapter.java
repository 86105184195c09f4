/*
 * Maps UserUnmatch to and from a JSON object with two required integer members, matchId and
 * userId. fromJson reads the members in any order, keeps the last value of a repeated name and
 * skips unknown names. It throws a JsonDataException for a null or missing member. toJson always
 * writes matchId and then userId, and one int adapter serves both fields.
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

public final class UserUnmatchJsonAdapter extends JsonAdapter<UserUnmatch> {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;

    public UserUnmatchJsonAdapter(Moshi moshi) {
        super();
        options = JsonReader.Options.of("matchId", "userId");
        // A single adapter is shared because both fields have the same type and no qualifier
        // annotations.
        intAdapter = moshi.adapter(int.class, Collections.emptySet(), "matchId");
    }

    @Override
    public UserUnmatch fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer matchId = null;
        Integer userId = null;
        while (reader.hasNext()) {
            // Index 0 is matchId and 1 is userId, following the order given to Options.of; -1
            // means any other name.
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    }
                    userId = intAdapter.fromJson(reader);
                    if (userId == null) {
                        JsonDataException e = Util.unexpectedNull("userId", "userId", reader);
                        throw e;
                    }
                    continue;
                }
                matchId = intAdapter.fromJson(reader);
                if (matchId == null) {
                    JsonDataException e = Util.unexpectedNull("matchId", "matchId", reader);
                    throw e;
                }
                continue;
            }
            // Unknown name: skip it together with its value.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // The checks run in field order, so an empty object reports matchId as missing first.
        // {"userId":5,"matchId":2} passes both checks and yields UserUnmatch(2, 5).
        if (matchId == null) {
            JsonDataException e = Util.missingProperty("matchId", "matchId", reader);
            throw e;
        }
        int matchIdValue = matchId;
        if (userId == null) {
            JsonDataException e = Util.missingProperty("userId", "userId", reader);
            throw e;
        }
        int userIdValue = userId;
        return new UserUnmatch(matchIdValue, userIdValue);
    }

    @Override
    public void toJson(JsonWriter writer, UserUnmatch value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("matchId");
        // Boxed because the shared adapter is typed on Integer.
        intAdapter.toJson(writer, Integer.valueOf(value_.matchId));
        writer.name("userId");
        intAdapter.toJson(writer, Integer.valueOf(value_.userId));
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UserUnmatch)";
    }
}
