/*
 * Converts KVChatUser objects to and from JSON objects with snake_case keys, handing each value to
 * a per-type adapter that is obtained from the Moshi instance once, in the constructor. fromJson
 * accepts keys in any order and skips unknown ones. It rejects a JSON null for every field except
 * only_friends and games, and then checks that each required field was seen. If games was present
 * it calls the eight-argument constructor directly; otherwise it goes through a reflectively found
 * constructor that applies the class's default for games. toJson writes all eight keys in one
 * fixed order. The lazily cached constructor is the only state that changes between calls.
 */
package com.selvavel.kippo.kv.model;

import kotlin.collections.EmptySet;

import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class KVChatUserJsonAdapter extends com.squareup.moshi.JsonAdapter<com.selvavel.kippo.kv.model.KVChatUser> {
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonReader.Options options;
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.Long> longAdapter;
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.String> stringAdapter;
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.Integer> intAdapter;
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.lang.Boolean> nullableBooleanAdapter;
    @org.jetbrains.annotations.NotNull()
    private final com.squareup.moshi.JsonAdapter<java.util.List<com.selvavel.kippo.kv.model.KVGame>> nullableListOfKVGameAdapter;
    @org.jetbrains.annotations.Nullable()
    private volatile java.lang.reflect.Constructor<com.selvavel.kippo.kv.model.KVChatUser> constructorRef;
    
    public KVChatUserJsonAdapter(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.Moshi moshi) {
        super();
        // selectName returns the position of a key in this list, so user_id is 0 through games at
        // 7; the case labels in fromJson depend on this order and must be renumbered if it
        // changes.
        options = JsonReader.Options.of("user_id", "name", "age", "thumbnail", "only_friends", "chat_color", "city",
                "games");
        longAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "userId");
        // One String adapter is shared by name, thumbnail, chat_color and city, since all four are
        // plain strings.
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "age");
        // Boxed Boolean.class rather than boolean.class, so a JSON null can come back as null,
        // which fromJson keeps for only_friends.
        nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "onlyFriends");
        // The parameterized List<KVGame> type makes Moshi return a list adapter that decodes each
        // element with the adapter it resolves for KVGame.
        nullableListOfKVGameAdapter = moshi.adapter(Types.newParameterizedType(List.class, KVGame.class),
                EmptySet.INSTANCE, "games");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.selvavel.kippo.kv.model.KVChatUser fromJson(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.JsonReader reader) {
        try {
            reader.beginObject();
            // All bits set means every defaultable constructor parameter takes its default;
            // reading games clears bit 7, the only bit this method touches.
            int mask = -1;
            // Boxed locals use null to mean "not seen yet", which lets the checks after the loop
            // tell a missing key from a value that was read. A key repeated in the input simply
            // overwrites the earlier value.
            Long userId = null;
            Integer age = null;
            String name = null;
            String thumbnail = null;
            Boolean onlyFriends = null;
            String chatColor = null;
            String city = null;
            List<KVGame> games = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        // selectName returns -1 for an unknown key without consuming it, so the
                        // name and then its value must both be skipped to keep the reader on the
                        // next key.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        userId = longAdapter.fromJson(reader);
                        // An explicit JSON null for a required field fails at once, and the error
                        // names both the property and the JSON key.
                        if (userId == null) {
                            throw Util.unexpectedNull("userId", "user_id", reader);
                        }
                        break;
                    case 1:
                        name = stringAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        break;
                    case 2:
                        age = intAdapter.fromJson(reader);
                        if (age == null) {
                            throw Util.unexpectedNull("age", "age", reader);
                        }
                        break;
                    case 3:
                        thumbnail = stringAdapter.fromJson(reader);
                        if (thumbnail == null) {
                            throw Util.unexpectedNull("thumbnail", "thumbnail", reader);
                        }
                        break;
                    case 4:
                        // only_friends is the one field accepted as null, and it leaves the mask
                        // alone, so an absent key reaches the constructor as null.
                        onlyFriends = nullableBooleanAdapter.fromJson(reader);
                        break;
                    case 5:
                        chatColor = stringAdapter.fromJson(reader);
                        if (chatColor == null) {
                            throw Util.unexpectedNull("chatColor", "chat_color", reader);
                        }
                        break;
                    case 6:
                        city = stringAdapter.fromJson(reader);
                        if (city == null) {
                            throw Util.unexpectedNull("city", "city", reader);
                        }
                        break;
                    case 7:
                        games = nullableListOfKVGameAdapter.fromJson(reader);
                        // Clearing bit 7 records that games was present even if its value was
                        // null: -1 & ~0x80 gives -129, the value tested after the loop.
                        mask &= ~0x80;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // games was read, so the primary constructor can be used without defaults
            if (mask == -129) {
                // These checks run only after endObject, so a required key that never appeared is
                // reported once the whole object has been consumed.
                if (userId == null) {
                    throw Util.missingProperty("userId", "user_id", reader);
                }
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                if (age == null) {
                    throw Util.missingProperty("age", "age", reader);
                }
                if (thumbnail == null) {
                    throw Util.missingProperty("thumbnail", "thumbnail", reader);
                }
                if (chatColor == null) {
                    throw Util.missingProperty("chatColor", "chat_color", reader);
                }
                if (city == null) {
                    throw Util.missingProperty("city", "city", reader);
                }
                return new KVChatUser(userId, name, age, thumbnail, onlyFriends, chatColor, city, games);
            }
            // The volatile field is read once into a local so the null check and the later use see
            // the same reference.
            Constructor<KVChatUser> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                // The parameter list is the eight field types, then the int mask, then the marker
                // type; it must match the declared constructor exactly, or getDeclaredConstructor
                // throws NoSuchMethodException, which the catch passes on unchanged.
                constructorRef = KVChatUser.class.getDeclaredConstructor(long.class, String.class, int.class,
                        String.class, Boolean.class, String.class, String.class, List.class, int.class,
                        Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorRef;
            }
            // Ten slots: the eight field values, the mask and the marker.
            Object[] args = new Object[10];
            if (userId == null) {
                throw Util.missingProperty("userId", "user_id", reader);
            }
            args[0] = userId;
            if (name == null) {
                throw Util.missingProperty("name", "name", reader);
            }
            args[1] = name;
            if (age == null) {
                throw Util.missingProperty("age", "age", reader);
            }
            args[2] = age;
            if (thumbnail == null) {
                throw Util.missingProperty("thumbnail", "thumbnail", reader);
            }
            args[3] = thumbnail;
            // onlyFriends is stored unchecked because null is allowed for it.
            args[4] = onlyFriends;
            if (chatColor == null) {
                throw Util.missingProperty("chatColor", "chat_color", reader);
            }
            args[5] = chatColor;
            if (city == null) {
                throw Util.missingProperty("city", "city", reader);
            }
            args[6] = city;
            // games is still null on this path; bit 7 of the mask remains set, so the constructor
            // uses its default instead.
            args[7] = games;
            args[8] = mask;
            // The marker argument is always passed as null.
            args[9] = null;
            // Reflection wraps any exception thrown inside the constructor in
            // InvocationTargetException, and that is what reaches the caller.
            return constructorRef.newInstance(args);
        } catch (Throwable throwable) {
            // Every failure, including JsonDataException from the checks above and IOException
            // from the reader, leaves the method unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }
    
    @java.lang.Override()
    public void toJson(@org.jetbrains.annotations.NotNull()
    com.squareup.moshi.JsonWriter writer, @org.jetbrains.annotations.Nullable()
    com.selvavel.kippo.kv.model.KVChatUser user) throws java.io.IOException {
        // Only a non-null user can be written; the message points callers to the nullSafe()
        // wrapper for nullable values.
        if (user == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("user_id");
        // Primitive getters are boxed so the same adapters serve both reading and writing.
        longAdapter.toJson(writer, Long.valueOf(user.getUserId()));
        writer.name("name");
        stringAdapter.toJson(writer, user.getName());
        writer.name("age");
        intAdapter.toJson(writer, Integer.valueOf(user.getAge()));
        writer.name("thumbnail");
        stringAdapter.toJson(writer, user.getThumbnail());
        writer.name("only_friends");
        // only_friends and games may be null and are handed to the writer as they are.
        nullableBooleanAdapter.toJson(writer, user.getOnlyFriends());
        writer.name("chat_color");
        stringAdapter.toJson(writer, user.getChatColor());
        writer.name("city");
        stringAdapter.toJson(writer, user.getCity());
        writer.name("games");
        nullableListOfKVGameAdapter.toJson(writer, user.getGames());
        writer.endObject();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // A fixed label returned when the adapter itself is printed.
        return "GeneratedJsonAdapter(KVChatUser)";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
