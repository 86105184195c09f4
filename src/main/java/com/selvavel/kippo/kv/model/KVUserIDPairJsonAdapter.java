/*
 * Reads and writes KVUserIDPair as a JSON object with two required long keys, "user_1_id" and
 * "user_2_id". Both keys share one long adapter. While scanning, fromJson holds them as nullable
 * Longs so that absence can be detected, then unboxes them into the constructor. toJson boxes the
 * primitive getters back.
 */
package com.selvavel.kippo.kv.model;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class KVUserIDPairJsonAdapter extends JsonAdapter<KVUserIDPair> {
    private final JsonReader.Options options;
    private final JsonAdapter<Long> longAdapter;

    public KVUserIDPairJsonAdapter(Moshi moshi) {
        super();
        // A name's position in this array is the index selectName returns: 0 for user_1_id and 1
        // for user_2_id.
        JsonReader.Options options = JsonReader.Options.of(new String[]{"user_1_id", "user_2_id"});
        this.options = options;
        JsonAdapter adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "user1Id");
        this.longAdapter = adapter;
    }

    @Override
    public KVUserIDPair fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long user1Id = null;
        Long user2Id = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    user1Id = this.longAdapter.fromJson(reader);
                    // A null for either id is rejected at once, with an error naming both the
                    // property and the JSON key.
                    if (user1Id == null) {
                        throw Util.unexpectedNull("user1Id", "user_1_id", reader);
                    }
                } else if (index == 1) {
                    user2Id = this.longAdapter.fromJson(reader);
                    if (user2Id == null) {
                        throw Util.unexpectedNull("user2Id", "user_2_id", reader);
                    }
                }
            } else {
                // An unknown key is consumed name first, then value, which keeps the reader
                // aligned on the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The first id is checked before the second, so {} is reported as missing user_1_id. Extra
        // keys such as match_id are skipped rather than rejected.
        if (user1Id != null) {
            long longValue = user1Id.longValue();
            if (user2Id != null) {
                return new KVUserIDPair(longValue, user2Id.longValue());
            }
            JsonDataException missingProperty = Util.missingProperty("user2Id", "user_2_id", reader);
            throw missingProperty;
        }
        JsonDataException missingProperty2 = Util.missingProperty("user1Id", "user_1_id", reader);
        throw missingProperty2;
    }

    @Override
    public void toJson(JsonWriter writer, KVUserIDPair kVUserIDPair) throws IOException {
        if (kVUserIDPair != null) {
            writer.beginObject();
            writer.name("user_1_id");
            this.longAdapter.toJson(writer, Long.valueOf(kVUserIDPair.getUser1Id()));
            writer.name("user_2_id");
            this.longAdapter.toJson(writer, Long.valueOf(kVUserIDPair.getUser2Id()));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KVUserIDPair)";
    }
}
