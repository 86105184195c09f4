/*
 * Converts PublicProfile objects to and from JSON objects using Moshi. The constructor looks up
 * one delegate adapter per distinct property type and builds the list of accepted key names.
 * fromJson reads keys in any order into local variables and checks the required ones. It then
 * builds the object either through the public constructor or, when userCode or distance was
 * absent, through a mask-taking constructor found by reflection. toJson writes the properties back
 * in the same order as the read keys, and the cached constructor is the only field that changes
 * after construction.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.internal.Util;

import app.json2.JsonIntWriter;

/**
 * Everything fromJson parses lives in local variables, so one instance can serve any number of
 * calls without carrying values from one call to the next.
 */
public final class PublicProfileJsonAdapter extends JsonAdapter<PublicProfile> {
    /**
     * Key names in index order. selectName returns the index of the matching name, and the switch
     * cases 0 to 18 in fromJson depend on this exact order, so inserting or reordering a name
     * shifts every later case.
     */
    @NonNull
    public final JsonReader.Options options;
    /**
     * Adapter for the primitive int type, used only for id. fromJson still treats a null result
     * from it as an error.
     */
    @NonNull
    public final JsonAdapter<Integer> intAdapter;
    /**
     * A single String adapter is shared by every String property, although it was looked up with
     * the label "name".
     */
    @NonNull
    public final JsonAdapter<String> stringAdapter;
    /**
     * Boxed Integer adapter shared by age and distance. Unlike intAdapter, its null results are
     * stored as they are.
     */
    @NonNull
    public final JsonAdapter<Integer> nullableIntAdapter;
    /**
     * Delegate for the nested address object. Its result is stored without a null check.
     */
    @NonNull
    public final JsonAdapter<Address> addressAdapter;
    /**
     * Built for List<String> and used only for photos, which must not be null.
     */
    @NonNull
    public final JsonAdapter<List<String>> listOfStringAdapter;
    /**
     * One boxed Boolean adapter serves all seven Boolean properties. None of their values is
     * null-checked.
     */
    @NonNull
    public final JsonAdapter<Boolean> booleanAdapter;
    @NonNull
    public final JsonAdapter<CardModules> cardModulesAdapter;
    /**
     * Used only for games, which must not be null.
     */
    @NonNull
    public final JsonAdapter<List<Game>> listOfGameAdapter;
    /**
     * Filled the first time fromJson needs the mask-taking constructor. It is volatile so that one
     * thread's write is seen by others. Two threads racing here may both look the constructor up,
     * which only repeats the reflective lookup.
     */
    @Nullable
    public volatile Constructor<PublicProfile> constructorRef;

    /**
     * Requires a non-null Moshi. Each lookup passes an empty annotation set and a property name as
     * its label, and doing all lookups once here keeps fromJson free of registry calls.
     */
    public PublicProfileJsonAdapter(@NonNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // "direct_message_available" is the only snake_case key. It fills the
        // directMessageAvailable property and is written back under the same key.
        JsonReader.Options options = JsonReader.Options.of("id", "name", "userName", "userCode", "age", "distance", "address", "photos", "direct_message_available", "cardModules", "games", "isPublicFigure", "isPremium", "isPaidPremium", "isBorderOn", "isBadgeOn", "chatColor", "onlyFriends", "gender");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        Class idType = Integer.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Integer> idAdapter = moshi.adapter(idType, emptySet, "id");
        Intrinsics.checkNotNullExpressionValue(idAdapter, "adapter(...)");
        this.intAdapter = idAdapter;
        Class nameType = String.class;
        emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> nameAdapter = moshi.adapter(nameType, emptySet, "name");
        Intrinsics.checkNotNullExpressionValue(nameAdapter, "adapter(...)");
        this.stringAdapter = nameAdapter;
        Class ageType = Integer.class;
        emptySet = EmptySet.INSTANCE;
        JsonAdapter<Integer> ageAdapter = moshi.adapter(ageType, emptySet, "age");
        Intrinsics.checkNotNullExpressionValue(ageAdapter, "adapter(...)");
        this.nullableIntAdapter = ageAdapter;
        Class addressType = Address.class;
        emptySet = EmptySet.INSTANCE;
        JsonAdapter<Address> addressAdapter = moshi.adapter(addressType, emptySet, "address");
        Intrinsics.checkNotNullExpressionValue(addressAdapter, "adapter(...)");
        this.addressAdapter = addressAdapter;
        // Types.newParameterizedType builds the full List<String> type, so Moshi returns an
        // adapter that knows the element type instead of one for a raw List.
        Type photosType = Types.newParameterizedType(List.class, String.class);
        emptySet = EmptySet.INSTANCE;
        JsonAdapter<List<String>> photosAdapter = moshi.adapter(photosType, emptySet, "photos");
        Intrinsics.checkNotNullExpressionValue(photosAdapter, "adapter(...)");
        this.listOfStringAdapter = photosAdapter;
        Class directMessageType = Boolean.class;
        emptySet = EmptySet.INSTANCE;
        // This label differs from the wire key. Only the key in options and in toJson decides what
        // appears in the JSON.
        JsonAdapter<Boolean> directMessageAdapter = moshi.adapter(directMessageType, emptySet, "directMessageAvailable");
        Intrinsics.checkNotNullExpressionValue(directMessageAdapter, "adapter(...)");
        this.booleanAdapter = directMessageAdapter;
        Class cardModulesType = CardModules.class;
        emptySet = EmptySet.INSTANCE;
        JsonAdapter<CardModules> cardModulesAdapter = moshi.adapter(cardModulesType, emptySet, "cardModules");
        Intrinsics.checkNotNullExpressionValue(cardModulesAdapter, "adapter(...)");
        this.cardModulesAdapter = cardModulesAdapter;
        Type gamesType = Types.newParameterizedType(List.class, Game.class);
        emptySet = EmptySet.INSTANCE;
        JsonAdapter<List<Game>> gamesAdapter = moshi.adapter(gamesType, emptySet, "games");
        Intrinsics.checkNotNullExpressionValue(gamesAdapter, "adapter(...)");
        this.listOfGameAdapter = gamesAdapter;
    }

    /**
     * Reads exactly one JSON object. Unknown keys are skipped together with their values, and a
     * repeated key overwrites the earlier value because each case just reassigns its local. A null
     * or missing id, photos or games ends in JsonDataException, while other absent properties stay
     * null.
     */
    @Override
    @NonNull
    public PublicProfile fromJson(@NonNull JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // All 32 bits start set. Reading userCode clears bit 3 (value 8) and reading distance
            // clears bit 5 (value 0x20), so once both have been seen the mask is -1 - 8 - 32 =
            // -41. A bit still set tells the mask-taking constructor to use that parameter's
            // default.
            int mask = -1;
            // Locals start null so that the checks after the loop can tell an absent key from a
            // present one.
            Integer id = null;
            String name = null;
            String userName = null;
            String userCode = null;
            Integer age = null;
            Integer distance = null;
            Address address = null;
            List<String> photos = null;
            Boolean directMessageAvailable = null;
            CardModules cardModules = null;
            List<Game> games = null;
            Boolean isPublicFigure = null;
            Boolean isPremium = null;
            Boolean isPaidPremium = null;
            Boolean isBorderOn = null;
            Boolean isBadgeOn = null;
            String chatColor = null;
            Boolean onlyFriends = null;
            String gender = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // -1 means the name matched no option. skipName consumes the key and skipValue
                    // discards its whole value, including nested arrays or objects.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        id = this.intAdapter.fromJson(reader);
                        // A JSON null for id is rejected here with unexpectedNull. A missing id is
                        // caught only after the loop, with missingProperty.
                        if (id == null) {
                            JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    case 1: {
                        name = this.stringAdapter.fromJson(reader);
                        break;
                    }
                    case 2: {
                        userName = this.stringAdapter.fromJson(reader);
                        break;
                    }
                    case 3: {
                        userCode = this.stringAdapter.fromJson(reader);
                        // The bit is cleared even when the value is JSON null, so an explicit null
                        // reaches the constructor as null instead of the default.
                        mask &= ~8;
                        break;
                    }
                    case 4: {
                        age = this.nullableIntAdapter.fromJson(reader);
                        break;
                    }
                    case 5: {
                        distance = this.nullableIntAdapter.fromJson(reader);
                        // Same rule as for userCode: clearing bit 5 marks distance as supplied,
                        // and that includes a JSON null.
                        mask &= ~0x20;
                        break;
                    }
                    case 6: {
                        address = this.addressAdapter.fromJson(reader);
                        break;
                    }
                    case 7: {
                        photos = this.listOfStringAdapter.fromJson(reader);
                        // Besides id, photos and games are the only properties whose JSON null is
                        // rejected. Every other case stores null as read.
                        if (photos == null) {
                            JsonDataException exception = Util.unexpectedNull("photos", "photos", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    case 8: {
                        directMessageAvailable = this.booleanAdapter.fromJson(reader);
                        break;
                    }
                    case 9: {
                        cardModules = this.cardModulesAdapter.fromJson(reader);
                        break;
                    }
                    case 10: {
                        games = this.listOfGameAdapter.fromJson(reader);
                        if (games == null) {
                            JsonDataException exception = Util.unexpectedNull("games", "games", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    case 11: {
                        isPublicFigure = this.booleanAdapter.fromJson(reader);
                        break;
                    }
                    case 12: {
                        isPremium = this.booleanAdapter.fromJson(reader);
                        break;
                    }
                    case 13: {
                        isPaidPremium = this.booleanAdapter.fromJson(reader);
                        break;
                    }
                    case 14: {
                        isBorderOn = this.booleanAdapter.fromJson(reader);
                        break;
                    }
                    case 15: {
                        isBadgeOn = this.booleanAdapter.fromJson(reader);
                        break;
                    }
                    case 16: {
                        chatColor = this.stringAdapter.fromJson(reader);
                        break;
                    }
                    case 17: {
                        onlyFriends = this.booleanAdapter.fromJson(reader);
                        break;
                    }
                    case 18: {
                        gender = this.stringAdapter.fromJson(reader);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
            // endObject consumes the closing brace. The required-property checks come only after
            // it, since their keys may arrive last.
            reader.endObject();
            // Every defaulted property was present, so the primary constructor can be used.
            if (mask == -41) {
                // These checks repeat below because this branch returns before reaching the
                // reflective path.
                if (id == null) {
                    JsonDataException exception = Util.missingProperty("id", "id", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                int idValue = id.intValue();
                if (photos == null) {
                    JsonDataException exception = Util.missingProperty("photos", "photos", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                if (games == null) {
                    JsonDataException exception = Util.missingProperty("games", "games", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                // Example: a body containing both "userCode" and "distance" keys, even with null
                // values, ends here with mask -41. Leaving out either key sends the call to the
                // reflective path instead.
                return new PublicProfile(idValue, name, userName, userCode, age, distance, address, photos,
                        directMessageAvailable, cardModules, games, isPublicFigure, isPremium, isPaidPremium,
                        isBorderOn, isBadgeOn, chatColor, onlyFriends, gender);
            }
            // Reached when userCode or distance was absent. For example, if only distance is
            // missing, the mask is -1 - 8 = -9, so bit 5 stays set and distance gets its default.
            Constructor<PublicProfile> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the 19 property types, then int for the mask, then the
                // marker class. It must match a declared constructor of PublicProfile exactly,
                // otherwise getDeclaredConstructor throws NoSuchMethodException and the catch
                // below passes it on.
                constructor = PublicProfile.class.getDeclaredConstructor(Integer.TYPE, String.class, String.class, String.class, Integer.class, Integer.class, Address.class, List.class, Boolean.class, CardModules.class, List.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, String.class, Boolean.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // There are 21 slots: indices 0 to 18 hold the properties in constructor order, 19
            // holds the mask and 20 holds the marker.
            Object[] args = new Object[21];
            if (id == null) {
                JsonDataException exception = Util.missingProperty("id", "id", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            // Unboxed after the null check and boxed again for the array. Reflection unboxes it
            // once more for the int parameter.
            args[0] = id.intValue();
            args[1] = name;
            args[2] = userName;
            args[3] = userCode;
            args[4] = age;
            args[5] = distance;
            args[6] = address;
            if (photos == null) {
                JsonDataException exception = Util.missingProperty("photos", "photos", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            args[7] = photos;
            args[8] = directMessageAvailable;
            args[9] = cardModules;
            if (games == null) {
                JsonDataException exception = Util.missingProperty("games", "games", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            args[10] = games;
            args[11] = isPublicFigure;
            args[12] = isPremium;
            args[13] = isPaidPremium;
            args[14] = isBorderOn;
            args[15] = isBadgeOn;
            args[16] = chatColor;
            args[17] = onlyFriends;
            args[18] = gender;
            // Bits left set here are exactly those of the defaulted properties whose keys never
            // appeared.
            args[19] = mask;
            // The marker argument is always null; only its type in the signature matters.
            args[20] = null;
            // An exception thrown inside PublicProfile's constructor arrives wrapped in
            // InvocationTargetException and leaves through the catch below still wrapped.
            Object instance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return (PublicProfile) instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes one object whose keys follow the same order as options. Property values, nulls
     * included, go to their delegate adapters unchanged.
     */
    @Override
    public void toJson(@NonNull JsonWriter writer, @Nullable PublicProfile value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // No writer.name("name") follows. The "name" key is passed into this call, so the value
        // written next lands under it.
        JsonIntWriter.writeIntWithName(value_.id, this.intAdapter, writer, "name");
        this.stringAdapter.toJson(writer, value_.name);
        writer.name("userName");
        this.stringAdapter.toJson(writer, value_.userName);
        writer.name("userCode");
        this.stringAdapter.toJson(writer, value_.userCode);
        writer.name("age");
        this.nullableIntAdapter.toJson(writer, value_.age);
        writer.name("distance");
        this.nullableIntAdapter.toJson(writer, value_.distance);
        writer.name("address");
        this.addressAdapter.toJson(writer, value_.address);
        writer.name("photos");
        this.listOfStringAdapter.toJson(writer, value_.photos);
        // Uses the snake_case key, so the output reads back through option index 8.
        writer.name("direct_message_available");
        this.booleanAdapter.toJson(writer, value_.directMessageAvailable);
        writer.name("cardModules");
        this.cardModulesAdapter.toJson(writer, value_.cardModules);
        writer.name("games");
        this.listOfGameAdapter.toJson(writer, value_.games);
        writer.name("isPublicFigure");
        this.booleanAdapter.toJson(writer, value_.isPublicFigure);
        writer.name("isPremium");
        this.booleanAdapter.toJson(writer, value_.isPremium);
        writer.name("isPaidPremium");
        this.booleanAdapter.toJson(writer, value_.isPaidPremium);
        writer.name("isBorderOn");
        this.booleanAdapter.toJson(writer, value_.isBorderOn);
        writer.name("isBadgeOn");
        this.booleanAdapter.toJson(writer, value_.isBadgeOn);
        writer.name("chatColor");
        this.stringAdapter.toJson(writer, value_.chatColor);
        writer.name("onlyFriends");
        this.booleanAdapter.toJson(writer, value_.onlyFriends);
        writer.name("gender");
        this.stringAdapter.toJson(writer, value_.gender);
        writer.endObject();
    }

    /**
     * Returns the fixed text "GeneratedJsonAdapter(PublicProfile)" and depends on no state.
     */
    @Override
    @NonNull
    public String toString() {
        StringBuilder builder = new StringBuilder(41);
        builder.append("GeneratedJsonAdapter");
        builder.append('(');
        builder.append("PublicProfile");
        builder.append(')');
        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" so that each
        // path visibly ends.
        throw (T) thrown;
    }
}
