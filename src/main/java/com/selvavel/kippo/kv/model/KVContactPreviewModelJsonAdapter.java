/*
 * Converts KVContactPreviewModel objects to and from JSON objects with snake_case keys, using a
 * Long adapter, a String adapter and an adapter for the nested Status type, all obtained from
 * Moshi in the constructor. fromJson accepts keys in any order, skips unknown ones, and accepts
 * null or absence for every field except status, which must be present and non-null. When city was
 * present it calls the six-argument constructor; otherwise it uses a lazily found reflective
 * constructor so the class can apply its default for city. toJson writes the six keys in one fixed
 * order, and the cached constructor is the only state that changes between calls.
 */
package com.selvavel.kippo.kv.model;

import kotlin.collections.EmptySet;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class KVContactPreviewModelJsonAdapter extends com.squareup.moshi.JsonAdapter<com.selvavel.kippo.kv.model.KVContactPreviewModel> {
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonReader.Options options;
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.Long> nullableLongAdapter;
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.String> nullableStringAdapter;
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<com.selvavel.kippo.kv.model.KVContactPreviewModel.Status> statusAdapter;
    @org.jetbrains.annotations.Nullable()
    private volatile java.lang.reflect.Constructor<com.selvavel.kippo.kv.model.KVContactPreviewModel> constructorRef;
    
    public KVContactPreviewModelJsonAdapter(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.Moshi moshi) {
        super();
        // Key positions here (user_id 0 through city 5) are the case labels used in fromJson.
        options = JsonReader.Options.of("user_id", "photo", "first_name", "last_name", "status", "city");
        // Boxed Long.class, so a JSON null for user_id is returned as null instead of failing.
        nullableLongAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "userId");
        nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "photo");
        statusAdapter = moshi.adapter(KVContactPreviewModel.Status.class, EmptySet.INSTANCE, "status");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.selvavel.kippo.kv.model.KVContactPreviewModel fromJson(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.JsonReader reader) {
        try {
            reader.beginObject();
            // Starts with every bit set; only bit 5, for city, is ever cleared.
            int mask = -1;
            Long userId = null;
            String photo = null;
            String firstName = null;
            String lastName = null;
            KVContactPreviewModel.Status status = null;
            String city = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        // An unknown key is not consumed by selectName, so both name and value are
                        // skipped.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        // user_id, photo, first_name and last_name accept null and do not touch
                        // the mask, so an absent key becomes null rather than a default.
                        userId = nullableLongAdapter.fromJson(reader);
                        continue;
                    case 1:
                        photo = nullableStringAdapter.fromJson(reader);
                        continue;
                    case 2:
                        firstName = nullableStringAdapter.fromJson(reader);
                        continue;
                    case 3:
                        lastName = nullableStringAdapter.fromJson(reader);
                        continue;
                    case 4:
                        status = statusAdapter.fromJson(reader);
                        // status is the only required field, and an explicit null for it fails
                        // here.
                        if (status == null) {
                            throw Util.unexpectedNull("status", "status", reader);
                        }
                        continue;
                    case 5:
                        city = nullableStringAdapter.fromJson(reader);
                        // Marks city as present even when its value is null: -1 & ~0x20 gives -33,
                        // the value tested after the loop.
                        mask &= ~0x20;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            // city was read, so the primary constructor can be used without defaults
            if (mask == -33) {
                if (status == null) {
                    throw Util.missingProperty("status", "status", reader);
                }
                return new KVContactPreviewModel(userId, photo, firstName, lastName, status, city);
            }
            Constructor<KVContactPreviewModel> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                // Six field types, then the int mask, then the marker type; these must match the
                // declared constructor exactly.
                constructorRef = KVContactPreviewModel.class
                        .getDeclaredConstructor(Long.class, String.class, String.class, String.class,
                        KVContactPreviewModel.Status.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorRef;
            }
            // Eight slots: six field values, the mask and the marker.
            Object[] args = new Object[8];
            args[0] = userId;
            args[1] = photo;
            args[2] = firstName;
            args[3] = lastName;
            if (status == null) {
                throw Util.missingProperty("status", "status", reader);
            }
            args[4] = status;
            // city is null on this path, and the still-set bit 5 makes the constructor use its
            // default.
            args[5] = city;
            args[6] = mask;
            args[7] = null;
            // An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException and is passed on by the catch below.
            return constructorRef.newInstance(args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    @java.lang.Override()
    public void toJson(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.JsonWriter writer, @org.jetbrains.annotations.Nullable()
    com.selvavel.kippo.kv.model.KVContactPreviewModel model) throws java.io.IOException {
        // A null model is rejected; nullable values need the nullSafe() wrapper named in the
        // message.
        if (model == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("user_id");
        // Nullable values, including null ones, are handed to the writer unchanged.
        nullableLongAdapter.toJson(writer, model.getUserId());
        writer.name("photo");
        nullableStringAdapter.toJson(writer, model.getPhoto());
        writer.name("first_name");
        nullableStringAdapter.toJson(writer, model.getFirstName());
        writer.name("last_name");
        nullableStringAdapter.toJson(writer, model.getLastName());
        writer.name("status");
        statusAdapter.toJson(writer, model.getStatus());
        writer.name("city");
        nullableStringAdapter.toJson(writer, model.getCity());
        writer.endObject();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "GeneratedJsonAdapter(KVContactPreviewModel)";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
