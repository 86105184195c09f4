/*
 * Converts between KVUserLiteProfiles and a JSON object with an optional "profiles" list of
 * KVFriendPreviewModel and an optional "error" string. It enforces nothing. Both adapters are
 * nullable, an absent or null key leaves its field null, and fromJson always hands both values to
 * the constructor.
 */
package com.selvavel.kippo.kv.model;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class KVUserLiteProfilesJsonAdapter extends JsonAdapter<KVUserLiteProfiles> {
    private final JsonReader.Options options;
    private final JsonAdapter<List<KVFriendPreviewModel>> nullableListOfKVFriendPreviewModelAdapter;
    private final JsonAdapter<String> nullableStringAdapter;

    public KVUserLiteProfilesJsonAdapter(Moshi moshi) {
        super();
        // When reading, index 0 maps to profiles and index 1 to error.
        JsonReader.Options options = JsonReader.Options.of(new String[]{"profiles", "error"});
        this.options = options;
        JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, KVFriendPreviewModel.class), EmptySet.INSTANCE, "profiles");
        this.nullableListOfKVFriendPreviewModelAdapter = adapter;
        JsonAdapter adapter2 = moshi.adapter(String.class, EmptySet.INSTANCE, "error");
        this.nullableStringAdapter = adapter2;
    }

    @Override
    public KVUserLiteProfiles fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List<KVFriendPreviewModel> list = null;
        String error = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // There is no null check, so {"profiles":null} and {} both leave list null. An
                    // empty array yields an empty list instead, so null and empty stay
                    // distinguishable.
                    list = this.nullableListOfKVFriendPreviewModelAdapter.fromJson(reader);
                } else if (index == 1) {
                    error = this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"error":"x"} reaches this line with list null and error "x", producing
        // KVUserLiteProfiles(null, "x").
        return new KVUserLiteProfiles(list, error);
    }

    @Override
    public void toJson(JsonWriter writer, KVUserLiteProfiles kVUserLiteProfiles) throws IOException {
        if (kVUserLiteProfiles != null) {
            writer.beginObject();
            writer.name("profiles");
            // Null fields are handed to the nullable adapters unchanged; no default is substituted
            // on write.
            this.nullableListOfKVFriendPreviewModelAdapter.toJson(writer, kVUserLiteProfiles.getProfiles());
            writer.name("error");
            this.nullableStringAdapter.toJson(writer, kVUserLiteProfiles.getError());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KVUserLiteProfiles)";
    }
}
