/*
 * Converts KVDeclineDMRequest objects, which hold two long user ids, to and from JSON objects with
 * keys from_user_id and to_user_id. Because neither field has a default, fromJson needs no mask or
 * reflective constructor: it fails on a JSON null, fails on a missing key after the object has
 * been read, and otherwise calls the two-argument constructor directly. toJson writes both ids in
 * a fixed order.
 */
package com.selvavel.kippo.kv.model;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class KVDeclineDMRequestJsonAdapter extends com.squareup.moshi.JsonAdapter<com.selvavel.kippo.kv.model.KVDeclineDMRequest> {
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonReader.Options options;
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.Long> longAdapter;
    
    public KVDeclineDMRequestJsonAdapter(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.Moshi moshi) {
        super();
        // from_user_id is index 0 and to_user_id index 1, matching the case labels below.
        options = JsonReader.Options.of("from_user_id", "to_user_id");
        // One long adapter reads and writes both ids.
        longAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "fromUserId");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.selvavel.kippo.kv.model.KVDeclineDMRequest fromJson(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.JsonReader reader) {
        try {
            reader.beginObject();
            // null marks an id not seen yet; a repeated key overwrites the earlier value.
            Long fromUserId = null;
            Long toUserId = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        // selectName leaves an unknown key unconsumed, so its name and value are
                        // both skipped.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        fromUserId = longAdapter.fromJson(reader);
                        // An explicit JSON null for either id fails immediately with the property
                        // and key named.
                        if (fromUserId == null) {
                            throw Util.unexpectedNull("fromUserId", "from_user_id", reader);
                        }
                        break;
                    case 1:
                        toUserId = longAdapter.fromJson(reader);
                        if (toUserId == null) {
                            throw Util.unexpectedNull("toUserId", "to_user_id", reader);
                        }
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // A key that never appeared is reported only after endObject, once the whole object
            // has been consumed.
            if (fromUserId == null) {
                throw Util.missingProperty("fromUserId", "from_user_id", reader);
            }
            if (toUserId == null) {
                throw Util.missingProperty("toUserId", "to_user_id", reader);
            }
            return new KVDeclineDMRequest(fromUserId, toUserId);
        } catch (Throwable throwable) {
            // Any failure, including JsonDataException from these checks or IOException from the
            // reader, is passed on unchanged.
            throw rethrow(throwable);
        }
    }
    
    @java.lang.Override()
    public void toJson(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.JsonWriter writer, @org.jetbrains.annotations.Nullable()
    com.selvavel.kippo.kv.model.KVDeclineDMRequest request) throws java.io.IOException {
        if (request == null) {
            // Only non-null requests can be written; the message points to the nullSafe() wrapper.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("from_user_id");
        // The primitive ids are boxed so the shared long adapter can write them.
        longAdapter.toJson(writer, Long.valueOf(request.getFromUserId()));
        writer.name("to_user_id");
        longAdapter.toJson(writer, Long.valueOf(request.getToUserId()));
        writer.endObject();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "GeneratedJsonAdapter(KVDeclineDMRequest)";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
