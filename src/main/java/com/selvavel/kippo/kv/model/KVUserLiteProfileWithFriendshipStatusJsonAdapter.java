/*
 * Turns a JSON object with "lightProfile" and "status" into a
 * KVUserLiteProfileWithFriendshipStatus and writes it back. Each key has its own nested adapter
 * from Moshi: a KVFriendPreviewModel adapter and a FriendshipStatus adapter. This class only walks
 * the enclosing object, matches keys and requires both values to be present and non-null. Because
 * the JSON keys equal the property names, the error helpers receive the same string twice.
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

public final class KVUserLiteProfileWithFriendshipStatusJsonAdapter extends JsonAdapter<KVUserLiteProfileWithFriendshipStatus> {
    private final JsonReader.Options options;
    private final JsonAdapter<KVFriendPreviewModel> kVFriendPreviewModelAdapter;
    private final JsonAdapter<FriendshipStatus> friendshipStatusAdapter;

    public KVUserLiteProfileWithFriendshipStatusJsonAdapter(Moshi moshi) {
        super();
        // Index 0 is lightProfile and index 1 is status. Names are matched exactly as written, so
        // a key spelled light_profile would be skipped as unknown.
        JsonReader.Options options = JsonReader.Options.of(new String[]{"lightProfile", "status"});
        this.options = options;
        JsonAdapter adapter = moshi.adapter(KVFriendPreviewModel.class, EmptySet.INSTANCE, "lightProfile");
        this.kVFriendPreviewModelAdapter = adapter;
        JsonAdapter adapter2 = moshi.adapter(FriendshipStatus.class, EmptySet.INSTANCE, "status");
        this.friendshipStatusAdapter = adapter2;
    }

    @Override
    public KVUserLiteProfileWithFriendshipStatus fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        KVFriendPreviewModel kVFriendPreviewModel = null;
        FriendshipStatus friendshipStatus = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // The nested adapter consumes the whole inner value. A null result fails right
                    // here instead of at the end of the object.
                    kVFriendPreviewModel = this.kVFriendPreviewModelAdapter.fromJson(reader);
                    if (kVFriendPreviewModel == null) {
                        throw Util.unexpectedNull("lightProfile", "lightProfile", reader);
                    }
                } else if (index == 1) {
                    friendshipStatus = this.friendshipStatusAdapter.fromJson(reader);
                    if (friendshipStatus == null) {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                }
            } else {
                // Unrecognized keys are skipped together with their values, whatever the value's
                // type.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // lightProfile is checked before status, so an object missing both is reported as missing
        // lightProfile.
        if (kVFriendPreviewModel == null) {
            JsonDataException missingProperty = Util.missingProperty("lightProfile", "lightProfile", reader);
            throw missingProperty;
        } else if (friendshipStatus != null) {
            return new KVUserLiteProfileWithFriendshipStatus(kVFriendPreviewModel, friendshipStatus);
        } else {
            JsonDataException missingProperty2 = Util.missingProperty("status", "status", reader);
            throw missingProperty2;
        }
    }

    @Override
    public void toJson(JsonWriter writer, KVUserLiteProfileWithFriendshipStatus kVUserLiteProfileWithFriendshipStatus) throws IOException {
        if (kVUserLiteProfileWithFriendshipStatus != null) {
            writer.beginObject();
            writer.name("lightProfile");
            // Output always has lightProfile first and status second, matching the order in
            // options.
            this.kVFriendPreviewModelAdapter.toJson(writer, kVUserLiteProfileWithFriendshipStatus.getLightProfile());
            writer.name("status");
            this.friendshipStatusAdapter.toJson(writer, kVUserLiteProfileWithFriendshipStatus.getStatus());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KVUserLiteProfileWithFriendshipStatus)";
    }
}
