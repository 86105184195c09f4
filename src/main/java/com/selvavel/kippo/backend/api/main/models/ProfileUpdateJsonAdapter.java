/*
 * Converts ProfileUpdate objects to and from JSON with Moshi. The constructor resolves every
 * delegate adapter once, and fromJson and toJson then reuse them: one int adapter serves three
 * properties and one qualified Boolean adapter serves seven. fromJson gathers keys in any order
 * into locals and rejects JSON null or absence for required properties. It then builds the result
 * by a direct constructor call, or through a reflectively found defaults constructor cached in
 * constructorCache when needsModerationPhotos was absent. toJson writes all properties in a fixed
 * order under the same key names that options matches.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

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

import app.json2.BackendPreference;
import app.json2.JsonIntWriter;

@SourceDebugExtension("SMAP\nProfileUpdateJsonAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ProfileUpdateJsonAdapter.kt\ncom/covalent/kippo/backend/api/main/models/ProfileUpdateJsonAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,271:1\n1#2:272\n*E\n")
public final class ProfileUpdateJsonAdapter extends JsonAdapter<ProfileUpdate> {
    @NotNull
    public final JsonAdapter<String> chatColorAdapter;
    /**
     * Stays null until the first parse that lacks needsModerationPhotos. Racing threads may each
     * look it up and store the same constructor, and volatile makes a stored reference visible to
     * other threads.
     */
    @Nullable
    public volatile Constructor<ProfileUpdate> constructorCache;
    @NotNull
    public final JsonAdapter<ProfileUserSettings.DistanceScope> distanceTypeAdapter;
    @NotNull
    public final JsonAdapter<List<Game>> gamesAdapter;
    /**
     * Shared by maxDistance, minimumAge and maximumAge; it is built for the primitive int type.
     */
    @NotNull
    public final JsonAdapter<Integer> intAdapter;
    @NotNull
    public final JsonAdapter<CardModules> cardModulesAdapter;
    @NotNull
    public final JsonAdapter<List<String>> needsModerationPhotosAdapter;
    /**
     * The position of each name in this list is the index selectName returns, which is the case
     * number in fromJson's switch.
     */
    @NotNull
    public final JsonReader.Options options;
    /**
     * Carries the BooleanInt qualifier and is shared by directMessages, hideOnlyFriends,
     * invisibilityCloak, pushNotifications, isBadgeOn, isBorderOn and onlyFriends.
     */
    @NotNull
    public final JsonAdapter<Boolean> booleanAdapter;
    @NotNull
    public final JsonAdapter<List<BackendPreference>> preferenceAdapter;
    @NotNull
    public final JsonAdapter<List<List<String>>> photosAdapter;
    /**
     * Used only for allowAllDirectMessages, the one Boolean property that fromJson lets stay null.
     */
    @NotNull
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    /**
     * A separate String adapter from chatColorAdapter. fromJson never null-checks what it returns,
     * so userName may end up null.
     */
    @NotNull
    public final JsonAdapter<String> userNameAdapter;

    /**
     * Resolves all delegates up front so that parsing does no lookups. A null moshi fails at once
     * through Intrinsics, and Moshi's own lookups throw if no adapter exists for a requested type
     * and qualifier.
     */
    public ProfileUpdateJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Reordering or inserting names shifts every index after that point, so the switch cases
        // in fromJson must move with them.
        JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"userName", "preference", "photos", "games", "max_distance", "distance_type", "minimum_age", "maximum_age", "direct_messages", "allow_all_direct_messages", "hide_only_friends", "invisibility_cloak", "push_notifications", "card_modules", "is_badge_on", "is_border_on", "needsModerationPhotos", "chat_color", "only_friends"});
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(...)");
        this.options = readerOptions;
        // The third argument is the property name that Moshi puts into messages about failed
        // lookups.
        JsonAdapter<String> userNameJsonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "userName");
        // Intrinsics throws if the lookup gave null, so every adapter field is non-null once
        // construction finishes.
        Intrinsics.checkNotNullExpressionValue(userNameJsonAdapter, "adapter(...)");
        this.userNameAdapter = userNameJsonAdapter;
        JsonAdapter<List<BackendPreference>> preferenceJsonAdapter = moshi.adapter(Types.newParameterizedType(List.class, BackendPreference.class), EmptySet.INSTANCE, "preference");
        Intrinsics.checkNotNullExpressionValue(preferenceJsonAdapter, "adapter(...)");
        this.preferenceAdapter = preferenceJsonAdapter;
        JsonAdapter<List<List<String>>> photosJsonAdapter = moshi.adapter(Types.newParameterizedType(List.class, Types.newParameterizedType(List.class, String.class)), EmptySet.INSTANCE, "photos");
        Intrinsics.checkNotNullExpressionValue(photosJsonAdapter, "adapter(...)");
        this.photosAdapter = photosJsonAdapter;
        JsonAdapter<List<Game>> gamesJsonAdapter = moshi.adapter(Types.newParameterizedType(List.class, Game.class), EmptySet.INSTANCE, "games");
        Intrinsics.checkNotNullExpressionValue(gamesJsonAdapter, "adapter(...)");
        this.gamesAdapter = gamesJsonAdapter;
        JsonAdapter<Integer> intJsonAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "maxDistance");
        Intrinsics.checkNotNullExpressionValue(intJsonAdapter, "adapter(...)");
        this.intAdapter = intJsonAdapter;
        JsonAdapter<ProfileUserSettings.DistanceScope> distanceTypeJsonAdapter = moshi.adapter(ProfileUserSettings.DistanceScope.class, EmptySet.INSTANCE, "distanceType");
        Intrinsics.checkNotNullExpressionValue(distanceTypeJsonAdapter, "adapter(...)");
        this.distanceTypeAdapter = distanceTypeJsonAdapter;
        // Because a BooleanIntLiteral is in the qualifier set, Moshi must find an adapter
        // registered for boolean with BooleanInt rather than its built-in boolean one, and
        // construction fails if none is registered.
        JsonAdapter<Boolean> booleanJsonAdapter = moshi.adapter(Boolean.TYPE, SetsKt.setOf(new BooleanIntLiteral()), "directMessages");
        Intrinsics.checkNotNullExpressionValue(booleanJsonAdapter, "adapter(...)");
        this.booleanAdapter = booleanJsonAdapter;
        // Boolean.class here, unlike Boolean.TYPE above, gives an unqualified adapter for the
        // boxed type.
        JsonAdapter<Boolean> nullableBooleanJsonAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "allowAllDirectMessages");
        Intrinsics.checkNotNullExpressionValue(nullableBooleanJsonAdapter, "adapter(...)");
        this.nullableBooleanAdapter = nullableBooleanJsonAdapter;
        JsonAdapter<CardModules> cardModulesJsonAdapter = moshi.adapter(CardModules.class, EmptySet.INSTANCE, "cardModules");
        Intrinsics.checkNotNullExpressionValue(cardModulesJsonAdapter, "adapter(...)");
        this.cardModulesAdapter = cardModulesJsonAdapter;
        // Same element type as one inner list of photosAdapter, but resolved separately under its
        // own property name.
        JsonAdapter<List<String>> needsModerationPhotosJsonAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "needsModerationPhotos");
        Intrinsics.checkNotNullExpressionValue(needsModerationPhotosJsonAdapter, "adapter(...)");
        this.needsModerationPhotosAdapter = needsModerationPhotosJsonAdapter;
        JsonAdapter<String> chatColorJsonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "chatColor");
        Intrinsics.checkNotNullExpressionValue(chatColorJsonAdapter, "adapter(...)");
        this.chatColorAdapter = chatColorJsonAdapter;
    }

    /**
     * Reads one JSON object and returns a new ProfileUpdate. Unknown keys are skipped, and a
     * repeated key keeps its last value. Any missing or null required property aborts with a
     * JsonDataException that names both the property and its JSON key.
     */
    @Override
    @NotNull
    public ProfileUpdate fromJson(@NotNull JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // A null local means the key has not been seen yet, or, for the nullable properties,
            // that it was seen with a JSON null.
            Integer maxDistance = null;
            // Starts with all 32 bits set. Bit i stands for constructor parameter i, and only bit
            // 16 (needsModerationPhotos) is ever cleared, when that key is read.
            int mask = -1;
            List games = null;
            Integer minimumAge = null;
            Integer maximumAge = null;
            List preference = null;
            String userName = null;
            ProfileUserSettings.DistanceScope distanceType = null;
            List photos = null;
            List needsModerationPhotos = null;
            Boolean allowAllDirectMessages = null;
            Boolean directMessages = null;
            Boolean hideOnlyFriends = null;
            Boolean invisibilityCloak = null;
            Boolean pushNotifications = null;
            Boolean isBadgeOn = null;
            CardModules cardModules = null;
            Boolean isBorderOn = null;
            Boolean onlyFriends = null;
            String chatColor = null;
            while(reader.hasNext()) {
                // selectName returns the key's index in options, or -1 for a name not in the list.
                switch(reader.selectName(this.options)) {
                    // The name and then its value are both consumed, so the reader is at the next
                    // key and the loop keeps reading the object.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        // No null check, so a JSON null or an absent key leaves userName null.
                        userName = (String)this.userNameAdapter.fromJson(reader);
                        break;
                    }
                    case 1: {
                        preference = (List)this.preferenceAdapter.fromJson(reader);
                        // A JSON null for a required property fails at once with unexpectedNull
                        // rather than waiting for the missing-property checks after the loop.
                        if(preference == null) {
                            JsonDataException exception = Util.unexpectedNull("preference", "preference", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    case 2: {
                        photos = (List)this.photosAdapter.fromJson(reader);
                        if(photos == null) {
                            JsonDataException exception = Util.unexpectedNull("photos", "photos", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    case 3: {
                        games = (List)this.gamesAdapter.fromJson(reader);
                        if(games == null) {
                            JsonDataException exception = Util.unexpectedNull("games", "games", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    case 4: {
                        maxDistance = (Integer)this.intAdapter.fromJson(reader);
                        if(maxDistance == null) {
                            // The first argument is the Kotlin-side property name and the second
                            // is the JSON key. They differ for the snake_case keys, e.g.
                            // maxDistance and max_distance.
                            JsonDataException exception = Util.unexpectedNull("maxDistance", "max_distance", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    case 5: {
                        distanceType = (ProfileUserSettings.DistanceScope)this.distanceTypeAdapter.fromJson(reader);
                        if(distanceType == null) {
                            JsonDataException exception = Util.unexpectedNull("distanceType", "distance_type", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    case 6: {
                        minimumAge = (Integer)this.intAdapter.fromJson(reader);
                        if(minimumAge == null) {
                            JsonDataException exception = Util.unexpectedNull("minimumAge", "minimum_age", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    case 7: {
                        maximumAge = (Integer)this.intAdapter.fromJson(reader);
                        if(maximumAge == null) {
                            JsonDataException exception = Util.unexpectedNull("maximumAge", "maximum_age", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    case 8: {
                        // The qualified adapter decodes the JSON form of this flag; whatever it
                        // returns, null is rejected just below.
                        directMessages = (Boolean)this.booleanAdapter.fromJson(reader);
                        if(directMessages == null) {
                            JsonDataException exception = Util.unexpectedNull("directMessages", "direct_messages", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    case 9: {
                        // Absent and JSON null both leave allowAllDirectMessages null, and the
                        // constructor accepts that.
                        allowAllDirectMessages = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
                        break;
                    }
                    case 10: {
                        hideOnlyFriends = (Boolean)this.booleanAdapter.fromJson(reader);
                        if(hideOnlyFriends == null) {
                            JsonDataException exception = Util.unexpectedNull("hideOnlyFriends", "hide_only_friends", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    case 11: {
                        invisibilityCloak = (Boolean)this.booleanAdapter.fromJson(reader);
                        if(invisibilityCloak == null) {
                            JsonDataException exception = Util.unexpectedNull("invisibilityCloak", "invisibility_cloak", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    case 12: {
                        pushNotifications = (Boolean)this.booleanAdapter.fromJson(reader);
                        if(pushNotifications == null) {
                            JsonDataException exception = Util.unexpectedNull("pushNotifications", "push_notifications", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    case 13: {
                        // Like userName and allowAllDirectMessages, cardModules is passed to the
                        // constructor even when null.
                        cardModules = (CardModules)this.cardModulesAdapter.fromJson(reader);
                        break;
                    }
                    case 14: {
                        isBadgeOn = (Boolean)this.booleanAdapter.fromJson(reader);
                        if(isBadgeOn == null) {
                            JsonDataException exception = Util.unexpectedNull("isBadgeOn", "is_badge_on", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    case 15: {
                        isBorderOn = (Boolean)this.booleanAdapter.fromJson(reader);
                        if(isBorderOn == null) {
                            JsonDataException exception = Util.unexpectedNull("isBorderOn", "is_border_on", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    case 16: {
                        needsModerationPhotos = (List)this.needsModerationPhotosAdapter.fromJson(reader);
                        // The bit is cleared even when the value is a JSON null, so an explicit
                        // null reaches the constructor as null instead of being replaced by its
                        // default. Example: -1 & ~0x10000 gives 0xFFFEFFFF.
                        mask &= ~0x10000;
                        break;
                    }
                    case 17: {
                        chatColor = (String)this.chatColorAdapter.fromJson(reader);
                        if(chatColor == null) {
                            JsonDataException exception = Util.unexpectedNull("chatColor", "chat_color", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    case 18: {
                        onlyFriends = (Boolean)this.booleanAdapter.fromJson(reader);
                        if(onlyFriends == null) {
                            JsonDataException exception = Util.unexpectedNull("onlyFriends", "only_friends", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
            // Consumes the closing brace so that a caller reading an enclosing structure continues
            // after this object.
            reader.endObject();
            // 0xFFFEFFFF means the needsModerationPhotos key was present, so every argument is
            // known and the regular constructor can be called. If the key was absent, mask is
            // still -1 and control falls to the reflective path below.
            if(mask == 0xFFFEFFFF) {
                // The required properties are checked in constructor order and only the first
                // missing one is reported. With both preference and games absent, the error names
                // preference.
                if(preference == null) {
                    JsonDataException exception = Util.missingProperty("preference", "preference", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                if(photos == null) {
                    JsonDataException exception = Util.missingProperty("photos", "photos", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                if(games == null) {
                    JsonDataException exception = Util.missingProperty("games", "games", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                if(maxDistance == null) {
                    JsonDataException exception = Util.missingProperty("maxDistance", "max_distance", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                // Unboxing is done only after the null check above, so it cannot throw a
                // NullPointerException here.
                int maxDistanceValue = (int)maxDistance;
                if(distanceType == null) {
                    JsonDataException exception = Util.missingProperty("distanceType", "distance_type", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                if(minimumAge == null) {
                    JsonDataException exception = Util.missingProperty("minimumAge", "minimum_age", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                int minimumAgeValue = (int)minimumAge;
                if(maximumAge == null) {
                    JsonDataException exception = Util.missingProperty("maximumAge", "maximum_age", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                int maximumAgeValue = (int)maximumAge;
                if(directMessages == null) {
                    JsonDataException exception = Util.missingProperty("directMessages", "direct_messages", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                boolean directMessagesValue = (boolean)directMessages;
                if(hideOnlyFriends == null) {
                    JsonDataException exception = Util.missingProperty("hideOnlyFriends", "hide_only_friends", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                boolean hideOnlyFriendsValue = (boolean)hideOnlyFriends;
                if(invisibilityCloak == null) {
                    JsonDataException exception = Util.missingProperty("invisibilityCloak", "invisibility_cloak", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                boolean invisibilityCloakValue = (boolean)invisibilityCloak;
                if(pushNotifications == null) {
                    JsonDataException exception = Util.missingProperty("pushNotifications", "push_notifications", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                boolean pushNotificationsValue = (boolean)pushNotifications;
                if(isBadgeOn == null) {
                    JsonDataException exception = Util.missingProperty("isBadgeOn", "is_badge_on", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                boolean isBadgeOnValue = (boolean)isBadgeOn;
                if(isBorderOn == null) {
                    JsonDataException exception = Util.missingProperty("isBorderOn", "is_border_on", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                boolean isBorderOnValue = (boolean)isBorderOn;
                if(chatColor == null) {
                    JsonDataException exception = Util.missingProperty("chatColor", "chat_color", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                if(onlyFriends == null) {
                    JsonDataException exception = Util.missingProperty("onlyFriends", "only_friends", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                // userName, allowAllDirectMessages, cardModules and needsModerationPhotos may be
                // null at this call; all other arguments have passed a check.
                return new ProfileUpdate(userName, preference, photos, games, maxDistanceValue, distanceType, minimumAgeValue, maximumAgeValue, directMessagesValue, allowAllDirectMessages, hideOnlyFriendsValue, invisibilityCloakValue, pushNotificationsValue, cardModules, isBadgeOnValue, isBorderOnValue, needsModerationPhotos, chatColor, ((boolean)onlyFriends));
            }
            // Reached only when needsModerationPhotos was never read, so its value must come from
            // ProfileUpdate's declared default.
            Constructor<ProfileUpdate> constructor = this.constructorCache;
            if(constructor == null) {
                // The signature lists the 19 property types in constructor order, then an int for
                // the defaults mask, then the marker class that distinguishes this constructor. A
                // mismatch throws NoSuchMethodException, which the catch rethrows.
                constructor = ProfileUpdate.class.getDeclaredConstructor(String.class, List.class, List.class, List.class, Integer.TYPE, ProfileUserSettings.DistanceScope.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Boolean.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, CardModules.class, Boolean.TYPE, Boolean.TYPE, List.class, String.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // 19 property values, plus the mask at index 19 and the marker at index 20.
            Object[] args = new Object[21];
            args[0] = userName;
            // The required checks are repeated here because this path does not go through the
            // block above.
            if(preference == null) {
                JsonDataException exception = Util.missingProperty("preference", "preference", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            args[1] = preference;
            if(photos == null) {
                JsonDataException exception = Util.missingProperty("photos", "photos", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            args[2] = photos;
            if(games == null) {
                JsonDataException exception = Util.missingProperty("games", "games", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            args[3] = games;
            if(maxDistance == null) {
                JsonDataException exception = Util.missingProperty("maxDistance", "max_distance", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            args[4] = ((int)maxDistance);
            if(distanceType == null) {
                JsonDataException exception = Util.missingProperty("distanceType", "distance_type", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            args[5] = distanceType;
            if(minimumAge == null) {
                JsonDataException exception = Util.missingProperty("minimumAge", "minimum_age", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            args[6] = ((int)minimumAge);
            if(maximumAge == null) {
                JsonDataException exception = Util.missingProperty("maximumAge", "maximum_age", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            args[7] = ((int)maximumAge);
            if(directMessages == null) {
                JsonDataException exception = Util.missingProperty("directMessages", "direct_messages", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            args[8] = ((boolean)directMessages);
            args[9] = allowAllDirectMessages;
            if(hideOnlyFriends == null) {
                JsonDataException exception = Util.missingProperty("hideOnlyFriends", "hide_only_friends", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            args[10] = ((boolean)hideOnlyFriends);
            if(invisibilityCloak == null) {
                JsonDataException exception = Util.missingProperty("invisibilityCloak", "invisibility_cloak", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            args[11] = ((boolean)invisibilityCloak);
            if(pushNotifications == null) {
                JsonDataException exception = Util.missingProperty("pushNotifications", "push_notifications", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            args[12] = ((boolean)pushNotifications);
            args[13] = cardModules;
            if(isBadgeOn == null) {
                JsonDataException exception = Util.missingProperty("isBadgeOn", "is_badge_on", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            args[14] = ((boolean)isBadgeOn);
            if(isBorderOn == null) {
                JsonDataException exception = Util.missingProperty("isBorderOn", "is_border_on", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            args[15] = ((boolean)isBorderOn);
            // This is null here, and bit 16 in the mask tells the defaults constructor to use the
            // default for this parameter instead.
            args[16] = needsModerationPhotos;
            if(chatColor == null) {
                JsonDataException exception = Util.missingProperty("chatColor", "chat_color", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            args[17] = chatColor;
            if(onlyFriends == null) {
                JsonDataException exception = Util.missingProperty("onlyFriends", "only_friends", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            args[18] = ((boolean)onlyFriends);
            // Still -1 on this path, so every bit is set, including bit 16.
            args[19] = mask;
            // The marker parameter is passed as null; only its type matters, to select this
            // constructor.
            args[20] = null;
            // A failure inside the constructor arrives as a reflective exception, which the catch
            // below passes on unchanged.
            Object instance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return (ProfileUpdate)instance;
        } catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "GeneratedJsonAdapter(ProfileUpdate)";
    }

    /**
     * Writes one JSON object containing all 19 properties, in constructor order. Each key string
     * must match the corresponding entry in options, or a round trip would drop that property into
     * the skip branch.
     */
    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable ProfileUpdate value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null ProfileUpdate is refused outright; a nullSafe wrapper around this adapter is what
        // writes JSON null.
        if(value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("userName");
        this.userNameAdapter.toJson(writer, value.userName);
        writer.name("preference");
        this.preferenceAdapter.toJson(writer, value.preference);
        writer.name("photos");
        this.photosAdapter.toJson(writer, value.photos);
        writer.name("games");
        this.gamesAdapter.toJson(writer, value.games);
        writer.name("max_distance");
        // No writer.name call for distance_type follows in this method. That key string goes only
        // to this helper, so the key of the next value depends on what the helper does with it.
        JsonIntWriter.writeIntWithName(value.maxDistance, this.intAdapter, writer, "distance_type");
        this.distanceTypeAdapter.toJson(writer, value.distanceType);
        writer.name("minimum_age");
        // The same pattern chains two ints: the helper receives maximum_age, and then
        // direct_messages, as the key that the following value needs.
        JsonIntWriter.writeIntWithName(value.minimumAge, this.intAdapter, writer, "maximum_age");
        JsonIntWriter.writeIntWithName(value.maximumAge, this.intAdapter, writer, "direct_messages");
        this.booleanAdapter.toJson(writer, value.directMessages);
        writer.name("allow_all_direct_messages");
        this.nullableBooleanAdapter.toJson(writer, value.allowAllDirectMessages);
        writer.name("hide_only_friends");
        this.booleanAdapter.toJson(writer, value.hideOnlyFriends);
        writer.name("invisibility_cloak");
        this.booleanAdapter.toJson(writer, value.invisibilityCloak);
        writer.name("push_notifications");
        this.booleanAdapter.toJson(writer, value.pushNotifications);
        writer.name("card_modules");
        this.cardModulesAdapter.toJson(writer, value.cardModules);
        writer.name("is_badge_on");
        this.booleanAdapter.toJson(writer, value.isBadgeOn);
        writer.name("is_border_on");
        this.booleanAdapter.toJson(writer, value.isBorderOn);
        // This key and userName are in camelCase while the rest are snake_case, matching the names
        // listed in options.
        writer.name("needsModerationPhotos");
        this.needsModerationPhotosAdapter.toJson(writer, value.needsModerationPhotos);
        writer.name("chat_color");
        this.chatColorAdapter.toJson(writer, value.chatColor);
        writer.name("only_friends");
        this.booleanAdapter.toJson(writer, value.onlyFriends);
        writer.endObject();
    }

    // Rethrows checked exceptions (I/O, reflection) unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and cannot fail, so the original Throwable
        // propagates. The RuntimeException return type only lets callers write throw rethrow(...)
        // so the compiler sees the branch end.
        throw (T) thrown;
    }
}
