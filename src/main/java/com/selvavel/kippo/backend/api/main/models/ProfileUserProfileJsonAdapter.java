/*
 * Converts ProfileUserProfile objects to and from JSON objects with Moshi. The constructor gets
 * one delegate adapter per value type from the given Moshi and builds a fixed options table of
 * twenty keys. fromJson and toJson then share these final fields, so one instance can serve any
 * number of reads and writes. Reading walks the object key by key and keeps each recognised value
 * in a local, rejecting JSON null for required keys as it goes. After the object closes, it
 * rejects any required key that never appeared, then builds the result. Writing emits every
 * property in the same key order as the options table.
 */
package com.selvavel.kippo.backend.api.main.models;

import org.threeten.bp.LocalDate;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

import app.json2.JsonIntWriter;

public final class ProfileUserProfileJsonAdapter extends JsonAdapter<ProfileUserProfile> {
    
    /**
     * Key table for selectName. The position of each name is its case number in fromJson's switch,
     * so reordering or inserting a key here shifts every case below and must be matched there.
     */
    @NotNull
    public final JsonReader.Options options;
    
    /**
     * Built for primitive int and shared by id, age and distance, both when reading and when
     * handed to JsonIntWriter on write.
     */
    @NotNull
    public final JsonAdapter<Integer> intAdapter;
    
    @NotNull
    public final JsonAdapter<String> nameAdapter;
    
    /**
     * Shared string adapter for userName, userCode and chatColor, the three string keys whose JSON
     * null is kept as null rather than rejected.
     */
    @NotNull
    public final JsonAdapter<String> userNameAdapter;
    
    @NotNull
    public final JsonAdapter<LocalDate> birthdateAdapter;
    
    /**
     * Primitive boolean adapter for isBanned, isPublicFigure, isPremium and isPaidPremium;
     * fromJson treats a null result from it as an error.
     */
    @NotNull
    public final JsonAdapter<Boolean> booleanAdapter;
    
    @NotNull
    public final JsonAdapter<Float> floatAdapter;
    
    @NotNull
    public final JsonAdapter<List<String>> photosAdapter;
    
    @NotNull
    public final JsonAdapter<List<Game>> gamesAdapter;
    
    @NotNull
    public final JsonAdapter<Address> addressAdapter;
    
    @NotNull
    public final JsonAdapter<CardModules> cardModulesAdapter;
    
    /**
     * Boxed Boolean adapter, kept apart from booleanAdapter so that isBorderOn, isBadgeOn and
     * onlyFriends can stay null when absent or null in the JSON.
     */
    @NotNull
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    
    /**
     * Resolves every delegate adapter once, up front, so fromJson and toJson do no lookups per
     * call. The third argument to each moshi.adapter call is a property name for Moshi's messages,
     * not a key used to find data.
     */
    public ProfileUserProfileJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        
        // Example: for the key "age", selectName returns 4, the fifth entry, which is case 4 in
        // fromJson. An unlisted key such as "extra" returns -1.
        JsonReader.Options options = JsonReader.Options.of("id", "name", "userName", "userCode", "age", "birthdate", "isBanned", "completeness", "photos", "games", "distance", "address", "cardModules", "isPublicFigure", "isPremium", "isPaidPremium", "isBorderOn", "isBadgeOn", "chatColor", "onlyFriends");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        // int.class rather than Integer.class asks Moshi for the primitive int adapter; the same
        // instance then reads id, age and distance.
        Class<Integer> intType = int.class;
        // No qualifier annotations are attached to any lookup, so each delegate is Moshi's plain
        // adapter for its type.
        EmptySet noAnnotations = EmptySet.INSTANCE;
        JsonAdapter<Integer> intAdapter = moshi.adapter(intType, noAnnotations, "id");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "adapter(...)");
        this.intAdapter = intAdapter;
        JsonAdapter<String> nameAdapter = moshi.adapter(String.class, noAnnotations, "name");
        Intrinsics.checkNotNullExpressionValue(nameAdapter, "adapter(...)");
        this.nameAdapter = nameAdapter;
        JsonAdapter<String> userNameAdapter = moshi.adapter(String.class, noAnnotations, "userName");
        Intrinsics.checkNotNullExpressionValue(userNameAdapter, "adapter(...)");
        this.userNameAdapter = userNameAdapter;
        JsonAdapter<LocalDate> birthDateAdapter = moshi.adapter(LocalDate.class, noAnnotations, "birthdate");
        Intrinsics.checkNotNullExpressionValue(birthDateAdapter, "adapter(...)");
        this.birthdateAdapter = birthDateAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(boolean.class, noAnnotations, "isBanned");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "adapter(...)");
        this.booleanAdapter = booleanAdapter;
        JsonAdapter<Float> floatAdapter = moshi.adapter(float.class, noAnnotations, "completeness");
        Intrinsics.checkNotNullExpressionValue(floatAdapter, "adapter(...)");
        this.floatAdapter = floatAdapter;
        // Types.newParameterizedType builds the List<String> type at run time, because a class
        // literal cannot carry the element type Moshi needs to pick an element adapter.
        JsonAdapter<List<String>> listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations, "photos");
        Intrinsics.checkNotNullExpressionValue(listOfStringAdapter, "adapter(...)");
        this.photosAdapter = listOfStringAdapter;
        JsonAdapter<List<Game>> gamesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Game.class), noAnnotations, "games");
        Intrinsics.checkNotNullExpressionValue(gamesAdapter, "adapter(...)");
        this.gamesAdapter = gamesAdapter;
        JsonAdapter<Address> addressAdapter = moshi.adapter(Address.class, noAnnotations, "address");
        Intrinsics.checkNotNullExpressionValue(addressAdapter, "adapter(...)");
        this.addressAdapter = addressAdapter;
        JsonAdapter<CardModules> cardModulesAdapter = moshi.adapter(CardModules.class, noAnnotations, "cardModules");
        Intrinsics.checkNotNullExpressionValue(cardModulesAdapter, "adapter(...)");
        this.cardModulesAdapter = cardModulesAdapter;
        // Boolean.class, not boolean.class, so this is a distinct adapter whose reads may return
        // null. The name passed covers only the first of its three users.
        JsonAdapter<Boolean> nullableBooleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "isBorderOn");
        Intrinsics.checkNotNullExpressionValue(nullableBooleanAdapter, "adapter(...)");
        this.nullableBooleanAdapter = nullableBooleanAdapter;
    }
    
    @Override
    @NotNull
    public ProfileUserProfile fromJson(@NotNull JsonReader reader) {
        // The whole read runs inside a try, so any throwable, JsonDataException and IOException
        // included, leaves through rethrow unchanged even though this override declares no checked
        // exceptions.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // beginObject makes a top-level array, scalar or null fail at once; the value must be
            // a JSON object.
            reader.beginObject();
            
            // Every local starts null, meaning its key has not been seen yet. The checks after the
            // loop rely on this to tell a missing key from one that was read.
            Integer id_ = null;
            java.lang.Integer age_ = null;
            java.lang.Boolean isBanned_ = null;
            java.lang.String name_ = null;
            java.lang.Float completeness_ = null;
            java.lang.Integer distance_ = null;
            java.lang.Boolean isPublicFigure_ = null;
            java.lang.Boolean isPremium_ = null;
            java.lang.Boolean isPaidPremium_ = null;
            String userName = null;
            String userCode = null;
            LocalDate birthDate_ = null;
            java.util.List<java.lang.String> photos_ = null;
            java.util.List<Game> games_ = null;
            Address address_ = null;
            CardModules cardModules_ = null;
            Boolean isBorderOn_ = null;
            Boolean isBadgeOn_ = null;
            String chatColor_ = null;
            Boolean onlyFriends_ = null;
            
            // Keys may arrive in any order. If a key repeats, its later value overwrites the
            // earlier one, and a required key is null-checked on each occurrence.
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // An unknown key is skipped together with its value, so extra fields are
                    // ignored instead of failing the read.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id_ = intAdapter.fromJson(reader);
                        // A present key holding JSON null is reported as unexpectedNull right
                        // away. This is distinct from the missingProperty error raised later when
                        // the key never appears at all.
                        if (id_ == null) {
                            JsonDataException n = Util.unexpectedNull("id", "id", reader);
                            Intrinsics.checkNotNullExpressionValue(n, "unexpectedNull(...)");
                            throw n;
                        }
                        break;
                    case 1:
                        name_ = nameAdapter.fromJson(reader);
                        if (name_ == null) {
                            JsonDataException n = Util.unexpectedNull("name", "name", reader);
                            Intrinsics.checkNotNullExpressionValue(n, "unexpectedNull(...)");
                            throw n;
                        }
                        break;
                    // userName has no null check: a null value and an absent key both leave it
                    // null, and it is passed to the constructor that way.
                    case 2:
                        userName = userNameAdapter.fromJson(reader);
                        break;
                    case 3:
                        userCode = userNameAdapter.fromJson(reader);
                        break;
                    case 4:
                        age_ = intAdapter.fromJson(reader);
                        if (age_ == null) {
                            JsonDataException n = Util.unexpectedNull("age", "age", reader);
                            Intrinsics.checkNotNullExpressionValue(n, "unexpectedNull(...)");
                            throw n;
                        }
                        break;
                    case 5:
                        birthDate_ = birthdateAdapter.fromJson(reader);
                        if (birthDate_ == null) {
                            JsonDataException n = Util.unexpectedNull("birthdate", "birthdate", reader);
                            Intrinsics.checkNotNullExpressionValue(n, "unexpectedNull(...)");
                            throw n;
                        }
                        break;
                    case 6:
                        isBanned_ = booleanAdapter.fromJson(reader);
                        if (isBanned_ == null) {
                            JsonDataException n = Util.unexpectedNull("isBanned", "isBanned", reader);
                            Intrinsics.checkNotNullExpressionValue(n, "unexpectedNull(...)");
                            throw n;
                        }
                        break;
                    case 7:
                        completeness_ = floatAdapter.fromJson(reader);
                        if (completeness_ == null) {
                            JsonDataException n = Util.unexpectedNull("completeness", "completeness", reader);
                            Intrinsics.checkNotNullExpressionValue(n, "unexpectedNull(...)");
                            throw n;
                        }
                        break;
                    case 8:
                        photos_ = photosAdapter.fromJson(reader);
                        if (photos_ == null) {
                            JsonDataException n = Util.unexpectedNull("photos", "photos", reader);
                            Intrinsics.checkNotNullExpressionValue(n, "unexpectedNull(...)");
                            throw n;
                        }
                        break;
                    case 9:
                        games_ = gamesAdapter.fromJson(reader);
                        if (games_ == null) {
                            JsonDataException n = Util.unexpectedNull("games", "games", reader);
                            Intrinsics.checkNotNullExpressionValue(n, "unexpectedNull(...)");
                            throw n;
                        }
                        break;
                    case 10:
                        distance_ = intAdapter.fromJson(reader);
                        if (distance_ == null) {
                            JsonDataException n = Util.unexpectedNull("distance", "distance", reader);
                            Intrinsics.checkNotNullExpressionValue(n, "unexpectedNull(...)");
                            throw n;
                        }
                        break;
                    case 11:
                        address_ = addressAdapter.fromJson(reader);
                        if (address_ == null) {
                            JsonDataException n = Util.unexpectedNull("address", "address", reader);
                            Intrinsics.checkNotNullExpressionValue(n, "unexpectedNull(...)");
                            throw n;
                        }
                        break;
                    // No null check, so cardModules may be absent or null and then reaches the
                    // constructor as null.
                    case 12:
                        cardModules_ = cardModulesAdapter.fromJson(reader);
                        break;
                    case 13:
                        isPublicFigure_ = booleanAdapter.fromJson(reader);
                        if (isPublicFigure_ == null) {
                            JsonDataException n = Util.unexpectedNull("isPublicFigure", "isPublicFigure", reader);
                            Intrinsics.checkNotNullExpressionValue(n, "unexpectedNull(...)");
                            throw n;
                        }
                        break;
                    case 14:
                        isPremium_ = booleanAdapter.fromJson(reader);
                        if (isPremium_ == null) {
                            JsonDataException n = Util.unexpectedNull("isPremium", "isPremium", reader);
                            Intrinsics.checkNotNullExpressionValue(n, "unexpectedNull(...)");
                            throw n;
                        }
                        break;
                    case 15:
                        isPaidPremium_ = booleanAdapter.fromJson(reader);
                        if (isPaidPremium_ == null) {
                            JsonDataException n = Util.unexpectedNull("isPaidPremium", "isPaidPremium", reader);
                            Intrinsics.checkNotNullExpressionValue(n, "unexpectedNull(...)");
                            throw n;
                        }
                        break;
                    // These three nullable booleans keep null both when absent and when the JSON
                    // holds null, so toJson later writes back exactly what was read.
                    case 16:
                        isBorderOn_ = nullableBooleanAdapter.fromJson(reader);
                        break;
                    case 17:
                        isBadgeOn_ = nullableBooleanAdapter.fromJson(reader);
                        break;
                    case 18:
                        chatColor_ = userNameAdapter.fromJson(reader);
                        break;
                    case 19:
                        onlyFriends_ = nullableBooleanAdapter.fromJson(reader);
                        break;
                }
            }
            // endObject consumes the closing brace. The required keys are checked only after it,
            // because a key may appear anywhere in the object.
            reader.endObject();
            
            // Required keys are checked in a fixed order, so when several are absent the error
            // names the first of id, name, age, birthdate, isBanned, completeness, photos, games,
            // distance, address, isPublicFigure, isPremium, isPaidPremium. Example: {"name":"x"}
            // fails on id.
            Integer id__ = id_;
            if (id__ == null) {
                JsonDataException missingProperty = Util.missingProperty("id", "id", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            }
            // The cast has no effect; past the null check, id is known to be non-null.
            java.lang.Integer id = (java.lang.Integer) id__;
            
            java.lang.String name__ = name_;
            if (name__ == null) {
                JsonDataException missingProperty = Util.missingProperty("name", "name", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            }
            java.lang.String name = (java.lang.String) name__;
            java.lang.Integer age_2 = age_;
            if (age_2 == null) {
                JsonDataException missingProperty = Util.missingProperty("age", "age", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            }
            java.lang.Integer age = age_2;

            LocalDate birthdate = birthDate_;
            if (birthdate == null) {
                JsonDataException missingProperty = Util.missingProperty("birthdate", "birthdate", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            }
            
            java.lang.Boolean isBanned__ = isBanned_;
            if (isBanned__ == null) {
                JsonDataException missingProperty = Util.missingProperty("isBanned", "isBanned", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            }
            java.lang.Boolean isBanned = (java.lang.Boolean) isBanned__;
            java.lang.Float completeness__ = completeness_;
            if (completeness__ == null) {
                JsonDataException missingProperty = Util.missingProperty("completeness", "completeness", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            }
            java.lang.Float completeness = (java.lang.Float) completeness__;
            
            java.util.List<java.lang.String> photos = photos_;
            if (photos == null) {
                JsonDataException missingProperty = Util.missingProperty("photos", "photos", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            }
            
            java.util.List<Game> games = games_;
            if (games == null) {
                JsonDataException missingProperty = Util.missingProperty("games", "games", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            }

            java.lang.Integer distance__ = distance_;
            if (distance__ == null) {
                JsonDataException missingProperty = Util.missingProperty("distance", "distance", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            }
            java.lang.Integer distance = (java.lang.Integer) distance__;
            
            Address address = address_;
            if (address == null) {
                JsonDataException missingProperty = Util.missingProperty("address", "address", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            }

            java.lang.Boolean isPublicFigure__ = isPublicFigure_;
            if (isPublicFigure__ == null) {
                JsonDataException missingProperty = Util.missingProperty("isPublicFigure", "isPublicFigure", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            }
            java.lang.Boolean isPublicFigure = (java.lang.Boolean) isPublicFigure__;
            
            java.lang.Boolean isPremium__ = isPremium_;
            if (isPremium__ == null) {
                JsonDataException missingProperty = Util.missingProperty("isPremium", "isPremium", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            }
            java.lang.Boolean isPremium = (java.lang.Boolean) isPremium__;

            java.lang.Boolean isPaidPremium__ = isPaidPremium_;
            if (isPaidPremium__ == null) {
                JsonDataException missingProperty = Util.missingProperty("isPaidPremium", "isPaidPremium", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            }
            java.lang.Boolean isPaidPremium = (java.lang.Boolean) isPaidPremium__;
            
            // Arguments follow the options order. userName, userCode, cardModules_, isBorderOn_,
            // isBadgeOn_, chatColor_ and onlyFriends_ may be null here; all the rest are non-null
            // because of the checks above.
            return new ProfileUserProfile(
                    id,
                    name,
                    userName,
                    userCode,
                    age,
                    birthdate,
                    isBanned,
                    completeness,
                    photos,
                    games,
                    distance,
                    address,
                    cardModules_,
                    isPublicFigure,
                    isPremium,
                    isPaidPremium,
                    isBorderOn_,
                    isBadgeOn_,
                    chatColor_,
                    onlyFriends_
            );
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword is there only so the compiler sees this
            // branch end without a return value.
            throw rethrow(thrown);
        }
    }
    
    /**
     * Writes all twenty keys in options order, nullable ones included, so a read followed by a
     * write keeps the same key set. A null value throws NullPointerException rather than writing
     * JSON null; callers that need JSON null wrap this adapter with nullSafe().
     */
    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable ProfileUserProfile value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // No writer.name("name") line precedes the next value; the key "name" is handed to
        // JsonIntWriter here instead. The same pattern covers birthdate after age and address
        // after distance.
        JsonIntWriter.writeIntWithName(value_.id, intAdapter, writer, "name");
        nameAdapter.toJson(writer, value_.name);
        writer.name("userName");
        userNameAdapter.toJson(writer, value_.userName);
        writer.name("userCode");
        userNameAdapter.toJson(writer, value_.userCode);
        writer.name("age");
        JsonIntWriter.writeIntWithName(value_.age, intAdapter, writer, "birthdate");
        birthdateAdapter.toJson(writer, value_.birthdate);
        writer.name("isBanned");
        // The primitive field is boxed with Boolean.valueOf because the delegate adapter works on
        // Boolean objects.
        booleanAdapter.toJson(writer, Boolean.valueOf(value_.isBanned));
        writer.name("completeness");
        floatAdapter.toJson(writer, Float.valueOf(value_.completeness));
        writer.name("photos");
        photosAdapter.toJson(writer, value_.photos);
        writer.name("games");
        gamesAdapter.toJson(writer, value_.games);
        writer.name("distance");
        JsonIntWriter.writeIntWithName(value_.distance, intAdapter, writer, "address");
        addressAdapter.toJson(writer, value_.address);
        writer.name("cardModules");
        // cardModules may be null and is passed straight to its adapter.
        cardModulesAdapter.toJson(writer, value_.cardModules);
        writer.name("isPublicFigure");
        booleanAdapter.toJson(writer, Boolean.valueOf(value_.isPublicFigure));
        writer.name("isPremium");
        booleanAdapter.toJson(writer, Boolean.valueOf(value_.isPremium));
        writer.name("isPaidPremium");
        booleanAdapter.toJson(writer, Boolean.valueOf(value_.isPaidPremium));
        writer.name("isBorderOn");
        nullableBooleanAdapter.toJson(writer, value_.isBorderOn);
        writer.name("isBadgeOn");
        nullableBooleanAdapter.toJson(writer, value_.isBadgeOn);
        writer.name("chatColor");
        userNameAdapter.toJson(writer, value_.chatColor);
        writer.name("onlyFriends");
        nullableBooleanAdapter.toJson(writer, value_.onlyFriends);
        writer.endObject();
    }
    
    /**
     * Returns a fixed label; the null check on a string literal always passes.
     */
    @Override
    @NotNull
    public java.lang.String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ProfileUserProfile)", "toString(...)");
        return "GeneratedJsonAdapter(ProfileUserProfile)";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
