/*
 * Maps the JSON object with keys "user_1_id", "user_2_id" and "match_id" to the three long fields
 * of KVUserIDMatchIDPair and back. A single long adapter from Moshi serves all three keys.
 * fromJson collects the values into boxed Longs so that null can mean "not seen", then unboxes
 * them for the constructor once all three are known to be present. toJson boxes each getter result
 * before handing it to the same adapter.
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

public final class KVUserIDMatchIDPairJsonAdapter extends JsonAdapter<KVUserIDMatchIDPair> {
    private final JsonReader.Options options;
    private final JsonAdapter<Long> longAdapter;

    public KVUserIDMatchIDPairJsonAdapter(Moshi moshi) {
        super();
        // Indexes 0, 1 and 2 correspond to user_1_id, user_2_id and match_id in the nested
        // branches of fromJson.
        JsonReader.Options options = JsonReader.Options.of(new String[]{"user_1_id", "user_2_id", "match_id"});
        this.options = options;
        JsonAdapter adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "user1Id");
        this.longAdapter = adapter;
    }

    @Override
    public KVUserIDMatchIDPair fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long user1Id = null;
        Long user2Id = null;
        Long matchId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // The nesting tests index 0 first, then 1, then 2. A null result for any key
                // throws at once, with an error naming both the property and the JSON key.
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            matchId = this.longAdapter.fromJson(reader);
                            if (matchId == null) {
                                throw Util.unexpectedNull("matchId", "match_id", reader);
                            }
                        }
                    } else {
                        user2Id = this.longAdapter.fromJson(reader);
                        if (user2Id == null) {
                            throw Util.unexpectedNull("user2Id", "user_2_id", reader);
                        }
                    }
                } else {
                    user1Id = this.longAdapter.fromJson(reader);
                    if (user1Id == null) {
                        throw Util.unexpectedNull("user1Id", "user_1_id", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are reported in the order user_1_id, user_2_id, match_id. So {"match_id":5}
        // fails naming user_1_id, although user_2_id is absent too.
        if (user1Id != null) {
            long longValue = user1Id.longValue();
            if (user2Id != null) {
                long longValue2 = user2Id.longValue();
                if (matchId != null) {
                    return new KVUserIDMatchIDPair(longValue, longValue2, matchId.longValue());
                }
                JsonDataException missingProperty = Util.missingProperty("matchId", "match_id", reader);
                throw missingProperty;
            }
            JsonDataException missingProperty2 = Util.missingProperty("user2Id", "user_2_id", reader);
            throw missingProperty2;
        }
        JsonDataException missingProperty3 = Util.missingProperty("user1Id", "user_1_id", reader);
        throw missingProperty3;
    }

    @Override
    public void toJson(JsonWriter writer, KVUserIDMatchIDPair kVUserIDMatchIDPair) throws IOException {
        if (kVUserIDMatchIDPair != null) {
            writer.beginObject();
            writer.name("user_1_id");
            // The getters return primitive longs, so each one is boxed with Long.valueOf to fit
            // the JsonAdapter<Long> signature.
            this.longAdapter.toJson(writer, Long.valueOf(kVUserIDMatchIDPair.getUser1Id()));
            writer.name("user_2_id");
            this.longAdapter.toJson(writer, Long.valueOf(kVUserIDMatchIDPair.getUser2Id()));
            writer.name("match_id");
            this.longAdapter.toJson(writer, Long.valueOf(kVUserIDMatchIDPair.getMatchId()));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KVUserIDMatchIDPair)";
    }
}
