/*
 * Converts UnityUserStatus objects to and from flat JSON objects with five keys, using Moshi. The
 * constructor builds a key index and fetches an int adapter and a string adapter from the given
 * Moshi. fromJson and toJson share these final fields and never change them. fromJson accepts keys
 * in any order and skips unknown keys. It rejects an explicit null as soon as it is read, but
 * reports a missing key only after the whole object has been consumed. toJson writes the five keys
 * in a fixed order and refuses a null value.
 */
package com.selvavel.kippo.domain.entities.unity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnityUserStatusJsonAdapter extends JsonAdapter<UnityUserStatus> {
    /**
     * Index of the five JSON keys: selectName returns a key's position here, from 0 for id up to 4
     * for sceneName, and fromJson's switch depends on exactly those positions.
     */
    @NotNull
    private final JsonReader.Options options;

    /**
     * Adapter for the primitive int type, used only for the id key when reading and writing.
     */
    @NotNull
    private final JsonAdapter<Integer> intAdapter;

    /**
     * A single String adapter shared by profilePic, roomName, roomType and sceneName.
     */
    @NotNull
    private final JsonAdapter<String> stringAdapter;

    /**
     * Throws at once if moshi is null; otherwise every field is set before the adapter can be
     * used.
     */
    public UnityUserStatusJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names must match case labels 0 to 4 in fromJson; reordering them
        // would send values into the wrong fields.
        JsonReader.Options options = JsonReader.Options.of("id", "profilePic", "roomName", "roomType",
                "sceneName");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        // The empty set means no qualifier annotations; the last argument is the field name Moshi
        // uses when reporting errors for this adapter.
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "adapter(...)");
        this.intAdapter = intAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "profilePic");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "adapter(...)");
        this.stringAdapter = stringAdapter;
    }

    /**
     * Returns a fixed label; the null check on a string literal cannot fail.
     */
    @Override
    @NotNull
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(UnityUserStatus)", "toString(...)");
        return "GeneratedJsonAdapter(UnityUserStatus)";
    }

    /**
     * Throws JsonDataException if any of the five keys is absent or holds JSON null; otherwise the
     * result is built from the last value read for each key.
     */
    @Override
    @NotNull
    public UnityUserStatus fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Each local stays null until its key has been read, so null here means the key has not
        // been seen yet.
        Integer id = null;
        String profilePic = null;
        String roomName = null;
        String roomType = null;
        String sceneName = null;
        reader.beginObject();
        while (true) {
            // Snapshot taken on every pass; a branch that does not read a field copies that
            // field's snapshot back, so reading, say, roomType leaves id, profilePic and roomName
            // as they were.
            String currentRoomName = roomName;
            String currentProfilePic = profilePic;
            Integer currentId = id;
            // At the end of the object the checks run in the order id, profilePic, roomName,
            // roomType, sceneName, and only the first gap is reported. For example, an object
            // holding only id and sceneName fails naming profilePic.
            if (!reader.hasNext()) {
                reader.endObject();
                if (currentId == null) {
                    JsonDataException missingProperty = Util.missingProperty("id", "id", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                    throw missingProperty;
                }
                // Unboxes id, which is safe here because the null case threw just above.
                int intValue = ((Number) currentId).intValue();
                if (currentProfilePic == null) {
                    JsonDataException missingProperty = Util.missingProperty("profilePic", "profilePic", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                    throw missingProperty;
                } else if (currentRoomName == null) {
                    JsonDataException missingProperty = Util.missingProperty("roomName", "roomName", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                    throw missingProperty;
                } else if (roomType == null) {
                    JsonDataException missingProperty = Util.missingProperty("roomType", "roomType", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                    throw missingProperty;
                } else if (sceneName != null) {
                    return new UnityUserStatus(intValue, currentProfilePic, currentRoomName, roomType, sceneName);
                } else {
                    JsonDataException missingProperty = Util.missingProperty("sceneName", "sceneName", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                    throw missingProperty;
                }
            } else {
                // Index -1 means the key is not among the options, so its name and value are
                // skipped and extra fields are tolerated. A repeated known key simply overwrites
                // the earlier value.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // An explicit JSON null for id fails here, before the end-of-object checks
                        // ever run.
                        id = (Integer) this.intAdapter.fromJson(reader);
                        if (id != null) {
                            roomName = currentRoomName;
                            profilePic = currentProfilePic;
                            break;
                        } else {
                            JsonDataException unexpectedNull = Util.unexpectedNull("id", "id", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                            throw unexpectedNull;
                        }
                    case 1:
                        // The same string adapter serves all four string keys; each case differs
                        // only in which local it fills and which name it reports.
                        profilePic = (String) this.stringAdapter.fromJson(reader);
                        if (profilePic == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("profilePic", "profilePic", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                            throw unexpectedNull;
                        }
                        id = currentId;
                        roomName = currentRoomName;
                        break;
                    case 2:
                        roomName = (String) this.stringAdapter.fromJson(reader);
                        if (roomName == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("roomName", "roomName", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                            throw unexpectedNull;
                        }
                        id = currentId;
                        profilePic = currentProfilePic;
                        break;
                    case 3:
                        roomType = (String) this.stringAdapter.fromJson(reader);
                        if (roomType != null) {
                            id = currentId;
                            roomName = currentRoomName;
                            profilePic = currentProfilePic;
                            break;
                        } else {
                            JsonDataException unexpectedNull = Util.unexpectedNull("roomType", "roomType", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                            throw unexpectedNull;
                        }
                    case 4:
                        sceneName = (String) this.stringAdapter.fromJson(reader);
                        if (sceneName != null) {
                            id = currentId;
                            roomName = currentRoomName;
                            profilePic = currentProfilePic;
                            break;
                        } else {
                            JsonDataException unexpectedNull = Util.unexpectedNull("sceneName", "sceneName", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                            throw unexpectedNull;
                        }
                    // Unreachable for the five known indices and -1; if reached, it keeps every
                    // field unchanged and goes on to the next key.
                    default:
                        id = currentId;
                        roomName = currentRoomName;
                        profilePic = currentProfilePic;
                        continue;
                }
            }
        }
    }

    /**
     * Writes every field unconditionally and in a fixed key order. A null value throws
     * NullPointerException, telling callers to wrap the adapter with nullSafe() instead.
     */
    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable UnityUserStatus value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            // id is boxed because intAdapter is typed on Integer.
            this.intAdapter.toJson(writer, Integer.valueOf(value_.getId()));
            writer.name("profilePic");
            this.stringAdapter.toJson(writer, value_.getProfilePic());
            writer.name("roomName");
            this.stringAdapter.toJson(writer, value_.getRoomName());
            writer.name("roomType");
            this.stringAdapter.toJson(writer, value_.getRoomType());
            writer.name("sceneName");
            this.stringAdapter.toJson(writer, value_.getSceneName());
            // Closes the object opened above; callers receive exactly one complete JSON object per
            // call.
            writer.endObject();
        }
    }
}
