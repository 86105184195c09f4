/*
 * Maps KVMatchListResponse to and from a JSON object holding three arrays, "matches", "dms" and
 * "friends". Each array is read and written by a list adapter that Moshi builds for the element
 * type. fromJson collects the arrays in whatever order they appear and skips unknown keys. It
 * builds the response only when all three are present and non-null, and an empty array counts as
 * present. toJson writes the three keys in the fixed order matches, dms, friends, and rejects a
 * null response.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class KVMatchListResponseJsonAdapter extends JsonAdapter<KVMatchListResponse> {

    /**
     * The position of each key here is what selectName returns: 0 for matches, 1 for dms, 2 for
     * friends, and -1 for anything else.
     */
    @NotNull
    private final JsonReader.Options options;

    @NotNull
    private final JsonAdapter<List<KVMatchProfile>> listOfKVMatchProfileAdapter;

    @NotNull
    private final JsonAdapter<List<KVDmProfile>> listOfKVDmProfileAdapter;

    @NotNull
    private final JsonAdapter<List<KVFriendProfile>> listOfKVFriendProfileAdapter;

    public KVMatchListResponseJsonAdapter(@NotNull Moshi moshi) {
        super();
        // Fails fast on a null Moshi before the three list adapters are looked up.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options opts = JsonReader.Options.of(new String[]{"matches", "dms", "friends"});
        Intrinsics.checkNotNullExpressionValue(opts, "of(...)");
        this.options = opts;
        // Types.newParameterizedType builds the List<KVMatchProfile> type at runtime, so Moshi
        // returns a list adapter that reads each element with the KVMatchProfile adapter. The next
        // two lookups do the same for KVDmProfile and KVFriendProfile.
        JsonAdapter matchesAdapter = moshi.adapter(Types.newParameterizedType(List.class, KVMatchProfile.class), EmptySet.INSTANCE, "matches");
        Intrinsics.checkNotNullExpressionValue(matchesAdapter, "adapter(...)");
        this.listOfKVMatchProfileAdapter = matchesAdapter;
        JsonAdapter dmsAdapter = moshi.adapter(Types.newParameterizedType(List.class, KVDmProfile.class), EmptySet.INSTANCE, "dms");
        Intrinsics.checkNotNullExpressionValue(dmsAdapter, "adapter(...)");
        this.listOfKVDmProfileAdapter = dmsAdapter;
        JsonAdapter friendsAdapter = moshi.adapter(Types.newParameterizedType(List.class, KVFriendProfile.class), EmptySet.INSTANCE, "friends");
        Intrinsics.checkNotNullExpressionValue(friendsAdapter, "adapter(...)");
        this.listOfKVFriendProfileAdapter = friendsAdapter;
    }

    @Override
    @NotNull
    public KVMatchListResponse fromJson(@NotNull JsonReader reader) {
        // Any throwable, including an IOException from the reader, goes through rethrow unchanged,
        // so it leaves a method that declares no checked exceptions.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            List<KVMatchProfile> matches = null;
            List<KVDmProfile> dms = null;
            List<KVFriendProfile> friends = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // The nested tests dispatch on the index. -1 skips the unknown key and its value,
                // and 0, 1 and 2 fill matches, dms and friends. Each assignment is tested at once,
                // so an explicit JSON null fails at that key's path. A later duplicate key
                // replaces the earlier list.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2 && (friends = this.listOfKVFriendProfileAdapter.fromJson(reader)) == null) {
                                JsonDataException e = Util.unexpectedNull("friends", "friends", reader);
                                Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                                throw e;
                            }
                        } else if ((dms = this.listOfKVDmProfileAdapter.fromJson(reader)) == null) {
                            JsonDataException e = Util.unexpectedNull("dms", "dms", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }
                    } else if ((matches = this.listOfKVMatchProfileAdapter.fromJson(reader)) == null) {
                        JsonDataException e = Util.unexpectedNull("matches", "matches", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                        throw e;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Checked after endObject in the order matches, dms, friends, so the first absent key
            // is the one reported. For example, {"friends":[],"dms":[]} fails on matches.
            if (matches == null) {
                JsonDataException e = Util.missingProperty("matches", "matches", reader);
                Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                throw e;
            } else if (dms == null) {
                JsonDataException e = Util.missingProperty("dms", "dms", reader);
                Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                throw e;
            } else if (friends != null) {
                // Reached only when all three lists were read and non-null.
                return new KVMatchListResponse(matches, dms, friends);
            } else {
                JsonDataException e = Util.missingProperty("friends", "friends", reader);
                Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter jsonWriter, @Nullable KVMatchListResponse kVMatchListResponse) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (kVMatchListResponse != null) {
            // Keys are written in this fixed order, whatever order they were read in.
            jsonWriter.beginObject();
            jsonWriter.name("matches");
            this.listOfKVMatchProfileAdapter.toJson(jsonWriter, kVMatchListResponse.getMatches());
            jsonWriter.name("dms");
            this.listOfKVDmProfileAdapter.toJson(jsonWriter, kVMatchListResponse.getDms());
            jsonWriter.name("friends");
            this.listOfKVFriendProfileAdapter.toJson(jsonWriter, kVMatchListResponse.getFriends());
            jsonWriter.endObject();
            return;
        }
        // Null responses must go through an adapter wrapped by nullSafe(), which writes JSON null
        // instead of reaching this line.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    @NotNull
    public String toString() {
        // Returns a fixed label naming the adapted type.
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(KVMatchListResponse)", "toString(...)");
        return "GeneratedJsonAdapter(KVMatchListResponse)";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
