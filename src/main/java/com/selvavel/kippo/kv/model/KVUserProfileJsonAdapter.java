/*
 * Converts between JSON objects and KVUserProfile values through Moshi, mapping snake_case keys
 * such as user_name and is_premium onto the eighteen constructor arguments in a fixed order. The
 * constructor resolves one delegate adapter per value type once, and fromJson and toJson reuse
 * those delegates on every call. While reading, fromJson records in a bitmask which of the four
 * defaultable properties (user_name, card_modules, direct_message_available, gender) appeared.
 * When all four appeared it calls the ordinary constructor; otherwise it reflectively calls the
 * defaults-aware constructor so the class fills in the missing ones. The only mutable state is
 * that lazily cached reflective constructor.
 */
package com.selvavel.kippo.kv.model;

import com.selvavel.kippo.backend.api.main.models.CardModules;
import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class KVUserProfileJsonAdapter extends JsonAdapter<KVUserProfile> {
    /**
     * Key table for selectName: the position of each key is the case number in fromJson's switch,
     * so reordering or inserting keys here must be matched there and in the mask bits.
     */
    @NotNull
    private final JsonReader.Options options;

    @NotNull
    private final JsonAdapter<Long> longAdapter;

    /**
     * Same String type as nullableStringAdapter; the difference lies only in fromJson, which
     * rejects a null from this one for name.
     */
    @NotNull
    private final JsonAdapter<String> stringAdapter;

    /**
     * Serves user_name, chat_color and gender, all of which accept an explicit JSON null and keep
     * it as null.
     */
    @NotNull
    private final JsonAdapter<String> nullableStringAdapter;

    @NotNull
    private final JsonAdapter<List<String>> listOfStringAdapter;

    @NotNull
    private final JsonAdapter<List<KVGame>> nullableListOfKVGameAdapter;

    @NotNull
    private final JsonAdapter<KVUserDistance> kVUserDistanceAdapter;

    @NotNull
    private final JsonAdapter<KVAddress> kVAddressAdapter;

    /**
     * Boxed Boolean adapter shared by seven flags, from is_premium through only_friends plus
     * direct_message_available; a JSON null stays null rather than becoming false.
     */
    @NotNull
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    @NotNull
    private final JsonAdapter<CardModules> nullableCardModulesAdapter;

    /**
     * Filled on the first fromJson call that misses a defaultable key. It is volatile so other
     * threads see the stored value; two threads racing only repeat the same lookup.
     */
    @Nullable
    private volatile Constructor<KVUserProfile> constructorRef;

    public KVUserProfileJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // Index 0 is "id" and index 17 is "gender"; these indices are the switch cases in
        // fromJson.
        JsonReader.Options jsonOptions = JsonReader.Options.of("id", "age", "name", "user_name", "photos", "games", "distance", "address", "is_premium", "is_paid_premium", "is_public_figure", "is_border_on", "is_badge_on", "only_friends", "chat_color", "card_modules", "direct_message_available", "gender");
        Intrinsics.checkNotNullExpressionValue(jsonOptions, "of(...)");
        options = jsonOptions;

        // Long.TYPE requests the primitive long adapter, which is used for both id and age.
        // EmptySet means no qualifier annotations, and the last argument names the property in
        // error messages.
        Class<Long> longType = Long.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Long> adapter = moshi.adapter(longType, emptySet, "id");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        longAdapter = adapter;

        JsonAdapter<String> adapter2 = moshi.adapter(String.class, emptySet, "name");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        stringAdapter = adapter2;

        JsonAdapter<String> adapter3 = moshi.adapter(String.class, emptySet, "userName");
        Intrinsics.checkNotNullExpressionValue(adapter3, "adapter(...)");
        nullableStringAdapter = adapter3;

        // Types.newParameterizedType builds the List<String> type, so Moshi resolves an adapter
        // that also converts each element.
        JsonAdapter<List<String>> adapter4 = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "photos");
        Intrinsics.checkNotNullExpressionValue(adapter4, "adapter(...)");
        listOfStringAdapter = adapter4;

        JsonAdapter<List<KVGame>> adapter5 = moshi.adapter(Types.newParameterizedType(List.class, KVGame.class), emptySet, "games");
        Intrinsics.checkNotNullExpressionValue(adapter5, "adapter(...)");
        nullableListOfKVGameAdapter = adapter5;

        JsonAdapter<KVUserDistance> adapter6 = moshi.adapter(KVUserDistance.class, emptySet, "distance");
        Intrinsics.checkNotNullExpressionValue(adapter6, "adapter(...)");
        kVUserDistanceAdapter = adapter6;

        JsonAdapter<KVAddress> adapter7 = moshi.adapter(KVAddress.class, emptySet, "address");
        Intrinsics.checkNotNullExpressionValue(adapter7, "adapter(...)");
        kVAddressAdapter = adapter7;

        JsonAdapter<Boolean> adapter8 = moshi.adapter(Boolean.class, emptySet, "isPremium");
        Intrinsics.checkNotNullExpressionValue(adapter8, "adapter(...)");
        nullableBooleanAdapter = adapter8;

        JsonAdapter<CardModules> adapter9 = moshi.adapter(CardModules.class, emptySet, "cardModules");
        Intrinsics.checkNotNullExpressionValue(adapter9, "adapter(...)");
        nullableCardModulesAdapter = adapter9;

    }

    @Override
    @NotNull
    public KVUserProfile fromJson(@NotNull JsonReader reader) {
        // The whole body sits in a try so that checked exceptions from the reflective lookup and
        // invocation can leave through rethrow without a throws clause.
        try {
            Constructor<KVUserProfile> constructor;
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Each cleared bit marks a parameter that was read and must not take its default value.
            int mask = -1;
            // Throws if the next token does not begin an object.
            reader.beginObject();

            // Each local stays null until its key is read. Afterwards, null means the key was
            // absent or, for nullable properties, that the JSON value was null.
            Long id = null;
            Long age = null;
            String name = null;
            String userName = null;
            List<String> photos = null;
            List<KVGame> games = null;
            KVUserDistance distance = null;
            KVAddress address = null;
            Boolean isPremium = null;
            Boolean isPaidPremium = null;
            Boolean isPublicFigure = null;
            Boolean isBorderOn = null;
            Boolean isBadgeOn = null;
            Boolean onlyFriends = null;
            String chatColor = null;
            CardModules cardModules = null;
            Boolean directMessageAvailable = null;
            String gender = null;

            // Visits every name in the object; a repeated key overwrites the earlier value.
            while (reader.hasNext()) {

                switch (reader.selectName(options)) {
                    // Keys not in options are skipped together with their values, so extra fields
                    // in the payload are tolerated.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        Long idValue = longAdapter.fromJson(reader);

                        // Required property: an explicit JSON null fails here with unexpectedNull,
                        // while an absent key is caught after the loop with missingProperty.
                        if (idValue == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("id", "id", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                            throw unexpectedNull;
                        }
                        id = idValue;
                        break;
                    case 1:
                        Long ageValue = longAdapter.fromJson(reader);

                        if (ageValue == null) {
                            JsonDataException unexpectedNull2 = Util.unexpectedNull("age", "age", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");
                            throw unexpectedNull2;
                        }
                        age = ageValue;
                        break;
                    case 2:
                        String nameValue = stringAdapter.fromJson(reader);

                        if (nameValue == null) {
                            JsonDataException unexpectedNull3 = Util.unexpectedNull("name", "name", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(...)");
                            throw unexpectedNull3;
                        }
                        name = nameValue;
                        break;
                    case 3:
                        userName = nullableStringAdapter.fromJson(reader);
                        // -9 is ~8, so this clears bit 3 for parameter index 3. The bit is cleared
                        // even when the value read is null, so a null user_name is kept instead of
                        // being replaced by the default.
                        mask &= -9;
                        break;
                    case 4:
                        List<String> photosValue = listOfStringAdapter.fromJson(reader);

                        if (photosValue == null) {
                            JsonDataException unexpectedNull4 = Util.unexpectedNull("photos", "photos", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull4, "unexpectedNull(...)");
                            throw unexpectedNull4;
                        }
                        photos = photosValue;
                        break;
                    case 5:
                        // games has no mask bit, so an absent key and an explicit null both reach
                        // the constructor as null.
                        games = nullableListOfKVGameAdapter.fromJson(reader);
                        break;
                    case 6:
                        KVUserDistance distanceValue = kVUserDistanceAdapter.fromJson(reader);

                        if (distanceValue == null) {
                            JsonDataException unexpectedNull5 = Util.unexpectedNull("distance", "distance", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull5, "unexpectedNull(...)");
                            throw unexpectedNull5;
                        }
                        distance = distanceValue;
                        break;
                    case 7:
                        KVAddress addressValue = kVAddressAdapter.fromJson(reader);

                        if (addressValue == null) {
                            JsonDataException unexpectedNull6 = Util.unexpectedNull("address", "address", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull6, "unexpectedNull(...)");
                            throw unexpectedNull6;
                        }
                        address = addressValue;
                        break;
                    case 8:
                        // The six flags in cases 8 to 13, like chat_color in case 14, clear no
                        // bit, so a missing key passes null rather than any default.
                        isPremium = nullableBooleanAdapter.fromJson(reader);
                        break;
                    case 9:
                        isPaidPremium = nullableBooleanAdapter.fromJson(reader);
                        break;
                    case 10:
                        isPublicFigure = nullableBooleanAdapter.fromJson(reader);
                        break;
                    case 11:
                        isBorderOn = nullableBooleanAdapter.fromJson(reader);
                        break;
                    case 12:
                        isBadgeOn = nullableBooleanAdapter.fromJson(reader);
                        break;
                    case 13:
                        onlyFriends = nullableBooleanAdapter.fromJson(reader);
                        break;
                    case 14:
                        chatColor = nullableStringAdapter.fromJson(reader);
                        break;
                    case 15:
                        cardModules = nullableCardModulesAdapter.fromJson(reader);
                        // -32769 is ~0x8000, which clears bit 15 for parameter index 15,
                        // cardModules.
                        mask &= -32769;
                        break;
                    case 16:
                        directMessageAvailable = nullableBooleanAdapter.fromJson(reader);
                        // -65537 is ~0x10000, which clears bit 16 for directMessageAvailable.
                        mask &= -65537;
                        break;
                    case 17:
                        gender = nullableStringAdapter.fromJson(reader);
                        // -131073 is ~0x20000, which clears bit 17 for gender.
                        mask &= -131073;
                        break;
                    default:
                        break;
                }
            }
            // Closing the object first means missing-property errors are raised only after the
            // whole object has been consumed.
            reader.endObject();
            // -229385 is ~(8 + 32768 + 65536 + 131072), the value left once all four defaultable
            // keys were seen, and this selects the direct constructor. Example: a payload lacking
            // only gender clears bits 3, 15 and 16, giving -98313, so it falls through to the
            // reflective path.
            if (mask == -229385) {

                // Required values are checked in parameter order, so the first missing one in that
                // order is the one reported.
                if (id == null) {
                    JsonDataException missingProperty = Util.missingProperty("id", "id", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                    throw missingProperty;
                }
                // The unboxing follows the null check, so it cannot throw a NullPointerException.
                long idLong = id;

                if (age == null) {
                    JsonDataException missingProperty2 = Util.missingProperty("age", "age", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
                    throw missingProperty2;
                }
                long ageLong = age;

                if (name == null) {
                    JsonDataException missingProperty3 = Util.missingProperty("name", "name", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(...)");
                    throw missingProperty3;
                }

                if (photos == null) {
                    JsonDataException missingProperty4 = Util.missingProperty("photos", "photos", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty4, "missingProperty(...)");
                    throw missingProperty4;
                }

                if (distance == null) {
                    JsonDataException missingProperty5 = Util.missingProperty("distance", "distance", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty5, "missingProperty(...)");
                    throw missingProperty5;
                }

                if (address == null) {
                    JsonDataException missingProperty6 = Util.missingProperty("address", "address", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty6, "missingProperty(...)");
                    throw missingProperty6;
                }

                // Nullable values are passed through as read, null included.
                return new KVUserProfile(idLong, ageLong, name, userName, photos, games, distance, address, isPremium, isPaidPremium, isPublicFigure, isBorderOn, isBadgeOn, onlyFriends, chatColor, cardModules, directMessageAvailable, gender);
            }
            // Reflective path: at least one defaultable key was absent.
            Constructor<KVUserProfile> cachedConstructor = this.constructorRef;

            if (cachedConstructor == null) {
                // Looks up the synthetic constructor: the 18 declared parameter types, then an int
                // bitmask of parameters to default and a trailing marker type that keeps its
                // signature distinct.
                constructor = KVUserProfile.class.getDeclaredConstructor(new Class[]{Long.TYPE, Long.TYPE, String.class, String.class, List.class, List.class, KVUserDistance.class, KVAddress.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, String.class, CardModules.class, Boolean.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                // getDeclaredConstructor throws rather than returning null, so the value cached
                // here is always non-null.
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            } else {
                constructor = cachedConstructor;
            }
            // Twenty slots: 18 constructor arguments, the mask at index 18 and the marker at index
            // 19.
            Object[] args = new Object[20];

            // The required-property checks are repeated here because this path skipped the block
            // above.
            if (id == null) {
                JsonDataException missingProperty7 = Util.missingProperty("id", "id", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty7, "missingProperty(...)");
                throw missingProperty7;
            }

            long idLong = id;

            if (age == null) {
                JsonDataException missingProperty8 = Util.missingProperty("age", "age", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty8, "missingProperty(...)");
                throw missingProperty8;
            }

            long ageLong = age;

            if (name == null) {
                JsonDataException missingProperty9 = Util.missingProperty("name", "name", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty9, "missingProperty(...)");
                throw missingProperty9;
            }

            // id and age are autoboxed into Long for the Object array, and reflection unboxes them
            // for the long parameters.
            args[0] = idLong;
            args[1] = ageLong;
            args[2] = name;
            // userName may be null whether the key was absent or explicitly null; the mask bit,
            // not this value, decides whether the default applies.
            args[3] = userName;

            if (photos == null) {
                JsonDataException missingProperty10 = Util.missingProperty("photos", "photos", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty10, "missingProperty(...)");
                throw missingProperty10;
            }

            args[4] = photos;
            args[5] = games;

            if (distance == null) {
                JsonDataException missingProperty11 = Util.missingProperty("distance", "distance", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty11, "missingProperty(...)");
                throw missingProperty11;
            }

            args[6] = distance;

            if (address == null) {
                JsonDataException missingProperty12 = Util.missingProperty("address", "address", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty12, "missingProperty(...)");
                throw missingProperty12;
            }

            args[7] = address;
            args[8] = isPremium;
            args[9] = isPaidPremium;
            args[10] = isPublicFigure;
            args[11] = isBorderOn;
            args[12] = isBadgeOn;
            args[13] = onlyFriends;
            args[14] = chatColor;
            args[15] = cardModules;
            args[16] = directMessageAvailable;
            args[17] = gender;
            // Only bits 3, 15, 16 and 17 can ever be cleared. Those still set mark defaultable
            // parameters whose keys were absent.
            args[18] = Integer.valueOf(mask);
            // The marker argument is passed as null.
            args[19] = null;
            // newInstance can throw checked reflection exceptions, which the catch below rethrows
            // unchanged.
            KVUserProfile newInstance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it, so JsonDataException and
            // IOException reach the caller as they are.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable KVUserProfile profile) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null profile is rejected; callers that need to write null wrap this adapter with
        // nullSafe().
        if (profile == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        // Writes all eighteen keys in options order. Nullable values go to their adapters as null,
        // and whether a null entry appears in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject();
        writer.name("id");
        // The primitive getters are boxed for the Long adapter.
        longAdapter.toJson(writer, Long.valueOf(profile.getId()));
        writer.name("age");
        longAdapter.toJson(writer, Long.valueOf(profile.getAge()));
        writer.name("name");
        stringAdapter.toJson(writer, profile.getName());
        writer.name("user_name");
        nullableStringAdapter.toJson(writer, profile.getUserName());
        writer.name("photos");
        listOfStringAdapter.toJson(writer, profile.getPhotos());
        writer.name("games");
        nullableListOfKVGameAdapter.toJson(writer, profile.getGames());
        writer.name("distance");
        kVUserDistanceAdapter.toJson(writer, profile.getDistance());
        writer.name("address");
        kVAddressAdapter.toJson(writer, profile.getAddress());
        writer.name("is_premium");
        nullableBooleanAdapter.toJson(writer, profile.isPremium());
        writer.name("is_paid_premium");
        nullableBooleanAdapter.toJson(writer, profile.isPaidPremium());
        writer.name("is_public_figure");
        nullableBooleanAdapter.toJson(writer, profile.isPublicFigure());
        writer.name("is_border_on");
        nullableBooleanAdapter.toJson(writer, profile.isBorderOn());
        writer.name("is_badge_on");
        nullableBooleanAdapter.toJson(writer, profile.isBadgeOn());
        writer.name("only_friends");
        nullableBooleanAdapter.toJson(writer, profile.getOnlyFriends());
        writer.name("chat_color");
        nullableStringAdapter.toJson(writer, profile.getChatColor());
        writer.name("card_modules");
        nullableCardModulesAdapter.toJson(writer, profile.getCardModules());
        writer.name("direct_message_available");
        nullableBooleanAdapter.toJson(writer, profile.getDirectMessageAvailable());
        writer.name("gender");
        nullableStringAdapter.toJson(writer, profile.getGender());
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(KVUserProfile)", "toString(...)");
        // Constant label shown when the adapter is printed.
        return "GeneratedJsonAdapter(KVUserProfile)";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the compiler
        // accepts the throw unchecked. The RuntimeException return type lets callers write "throw
        // rethrow(x)" so their flow analysis ends there.
        throw (T) thrown;
    }
}
