/*
 * Converts between a JSON object with the keys "friends_on_kippo" and "other_contacts" and a
 * KVUploadContactResponse holding two lists. The constructor gets one list adapter per key from
 * the supplied Moshi instance. fromJson and toJson handle the surrounding object and the key
 * matching themselves, and pass the elements of each list to those adapters. Both keys are
 * required when reading: a null or absent list raises a JsonDataException instead of producing a
 * partial response.
 */
package com.selvavel.kippo.kv.model;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class KVUploadContactResponseJsonAdapter extends JsonAdapter<KVUploadContactResponse> {
    private final JsonReader.Options options;
    private final JsonAdapter<List<KVContactPreviewModel>> listOfKVContactPreviewModelAdapter;
    private final JsonAdapter<List<KVUploadContact>> listOfKVUploadContactAdapter;

    public KVUploadContactResponseJsonAdapter(Moshi moshi) {
        super();
        // Option index follows array order, so in fromJson index 0 selects friends_on_kippo and
        // index 1 selects other_contacts.
        JsonReader.Options options = JsonReader.Options.of(new String[]{"friends_on_kippo", "other_contacts"});
        this.options = options;
        JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, KVContactPreviewModel.class), EmptySet.INSTANCE, "friendsOnKippo");
        this.listOfKVContactPreviewModelAdapter = adapter;
        JsonAdapter adapter2 = moshi.adapter(Types.newParameterizedType(List.class, KVUploadContact.class), EmptySet.INSTANCE, "otherContacts");
        this.listOfKVUploadContactAdapter = adapter2;
    }

    @Override
    public KVUploadContactResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List<KVContactPreviewModel> friendsOnKippo = null;
        List<KVUploadContact> otherContacts = null;
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that key and its whole value
            // are then skipped, so unknown fields don't break parsing. If a key repeats, the later
            // value replaces the earlier one.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    friendsOnKippo = this.listOfKVContactPreviewModelAdapter.fromJson(reader);
                    // A null result is rejected here at once. An empty array yields an empty list
                    // and is accepted.
                    if (friendsOnKippo == null) {
                        throw Util.unexpectedNull("friendsOnKippo", "friends_on_kippo", reader);
                    }
                } else if (index == 1) {
                    List<KVUploadContact> fromJson = this.listOfKVUploadContactAdapter.fromJson(reader);
                    if (fromJson != null) {
                        otherContacts = fromJson;
                    } else {
                        throw Util.unexpectedNull("otherContacts", "other_contacts", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absence is checked for friends first, so for an input like {} the error names
        // friends_on_kippo even though other_contacts is missing too.
        if (friendsOnKippo == null) {
            JsonDataException missingProperty = Util.missingProperty("friendsOnKippo", "friends_on_kippo", reader);
            throw missingProperty;
        } else if (otherContacts != null) {
            return new KVUploadContactResponse(friendsOnKippo, otherContacts);
        } else {
            JsonDataException missingProperty2 = Util.missingProperty("otherContacts", "other_contacts", reader);
            throw missingProperty2;
        }
    }

    @Override
    public void toJson(JsonWriter writer, KVUploadContactResponse kVUploadContactResponse) throws IOException {
        if (kVUploadContactResponse != null) {
            writer.beginObject();
            writer.name("friends_on_kippo");
            // Both keys are always written, in fixed order, and each list is handed whole to its
            // element adapter.
            this.listOfKVContactPreviewModelAdapter.toJson(writer, kVUploadContactResponse.getFriendsOnKippo());
            writer.name("other_contacts");
            this.listOfKVUploadContactAdapter.toJson(writer, kVUploadContactResponse.getOtherContacts());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KVUploadContactResponse)";
    }
}
