/*
 * Converts ProfileUserSettings objects to and from JSON objects with Moshi. The constructor gets
 * four delegate adapters from the given Moshi, one each for the preference list, integers,
 * booleans and the distance scope, and these shared final fields serve every read and write.
 * Reading collects up to ten optional values while a bit mask records which of the last three keys
 * appeared. If all three did, the object is built with the plain constructor. Otherwise it is
 * built through a reflectively found constructor that takes the mask, and that lookup is cached in
 * constructorRef. Writing emits all ten keys in options order.
 */
package com.selvavel.kippo.backend.api.main.models;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import app.json2.BackendPreference;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class ProfileUserSettingsJsonAdapter extends JsonAdapter<ProfileUserSettings> {
    
    /**
     * Key order fixes the case numbers in fromJson. For distanceType, allowAllDirectMessages and
     * hideOnlyFriends, it also fixes the mask bit each clears: bits 7, 8 and 9.
     */
    @NotNull
    public final JsonReader.Options options;
    
    @NotNull
    public final JsonAdapter<List<BackendPreference>> preferenceAdapter;
    
    /**
     * Boxed Integer adapter shared by maxDistance, minimumAgeRange and maximumAgeRange; their
     * nulls are kept.
     */
    @NotNull
    public final JsonAdapter<Integer> maxDistanceAdapter;
    
    @NotNull
    public final JsonAdapter<Boolean> directMessagesAdapter;
    
    @NotNull
    public final JsonAdapter<ProfileUserSettings.DistanceScope> distanceTypeAdapter;
    
    /**
     * Cache for the mask-taking constructor. It starts null and is filled on the first read that
     * lacks one of the masked keys. volatile makes a stored constructor visible to other threads;
     * concurrent first reads may each look it up, which only repeats the same lookup.
     */
    @Nullable
    public volatile Constructor<ProfileUserSettings> constructorRef;
    
    public ProfileUserSettingsJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        
        JsonReader.Options options = JsonReader.Options.of("preference", "maxDistance", "minimumAgeRange", "maximumAgeRange", "directMessages", "discovery", "pushNotifications", "distanceType", "allowAllDirectMessages", "hideOnlyFriends");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        ParameterizedType preferenceType = Types.newParameterizedType(List.class, BackendPreference.class);
        EmptySet noAnnotations = EmptySet.INSTANCE;
        JsonAdapter<List<BackendPreference>> adapter = moshi.adapter(preferenceType, noAnnotations, "preference");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.preferenceAdapter = adapter;
        JsonAdapter<Integer> maxDistanceAdapter = moshi.adapter(Integer.class, noAnnotations, "maxDistance");
        Intrinsics.checkNotNullExpressionValue(maxDistanceAdapter, "adapter(...)");
        this.maxDistanceAdapter = maxDistanceAdapter;
        JsonAdapter<Boolean> directMessagesAdapter = moshi.adapter(Boolean.class, noAnnotations, "directMessages");
        Intrinsics.checkNotNullExpressionValue(directMessagesAdapter, "adapter(...)");
        this.directMessagesAdapter = directMessagesAdapter;
        JsonAdapter<ProfileUserSettings.DistanceScope> distanceTypeAdapter = moshi.adapter(ProfileUserSettings.DistanceScope.class, noAnnotations, "distanceType");
        Intrinsics.checkNotNullExpressionValue(distanceTypeAdapter, "adapter(...)");
        this.distanceTypeAdapter = distanceTypeAdapter;
    }
    
    @Override
    @NotNull
    public ProfileUserSettings fromJson(@NotNull JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // mask0 starts with every bit set. Each of the three masked keys clears its own bit
            // when read, whatever its value, so a present JSON null still counts as present and is
            // passed on as null.
            int mask0 = -1;
            
            java.util.List<BackendPreference> preference_ = null;
            java.lang.Integer maxDistance = null;
            java.lang.Integer minimumAgeRange = null;
            java.lang.Integer maximumAgeRange = null;
            java.lang.Boolean directMessages = null;
            java.lang.Boolean discovery = null;
            java.lang.Boolean pushNotifications = null;
            ProfileUserSettings.DistanceScope distanceType = null;
            java.lang.Boolean allowAllDirectMessages = null;
            java.lang.Boolean hideOnlyFriends = null;
            
            // No key is required here: an empty object {} leaves every local null and mask0 at -1.
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        preference_ = preferenceAdapter.fromJson(reader);
                        break;
                    case 1:
                        maxDistance = maxDistanceAdapter.fromJson(reader);
                        break;
                    case 2:
                        minimumAgeRange = maxDistanceAdapter.fromJson(reader);
                        break;
                    case 3:
                        maximumAgeRange = maxDistanceAdapter.fromJson(reader);
                        break;
                    case 4:
                        directMessages = directMessagesAdapter.fromJson(reader);
                        break;
                    case 5:
                        discovery = directMessagesAdapter.fromJson(reader);
                        break;
                    case 6:
                        pushNotifications = directMessagesAdapter.fromJson(reader);
                        break;
                    case 7:
                        distanceType = distanceTypeAdapter.fromJson(reader);
                        // -129 is ~128, which clears bit 7, the position of distanceType in the
                        // key list; -257 and -513 below clear bits 8 and 9 the same way.
                        mask0 = mask0 & -129;
                        break;
                    case 8:
                        allowAllDirectMessages = directMessagesAdapter.fromJson(reader);
                        mask0 = mask0 & -257;
                        break;
                    case 9:
                        hideOnlyFriends = directMessagesAdapter.fromJson(reader);
                        mask0 = mask0 & -513;
                        break;
                }
            }
            reader.endObject();
            // Example: with all three masked keys read, mask0 is -1 & ~128 & ~256 & ~512 = -1 -
            // 896 = -897, which selects the plain constructor below.
            int i = mask0;
            // All defaulted properties were present: use the plain constructor.
            if (i == -897) {
                return new ProfileUserSettings(
                        preference_,
                        maxDistance,
                        minimumAgeRange,
                        maximumAgeRange,
                        directMessages,
                        discovery,
                        pushNotifications,
                        distanceType,
                        allowAllDirectMessages,
                        hideOnlyFriends
                );
            }
            // Here the mask still has bits set for the missing keys. Example: reading only
            // distanceType gives -129, so bits 8 and 9 stay set and are passed to the constructor
            // along with the values.
            Constructor<ProfileUserSettings> constructor_ = constructorRef;
            if (constructor_ == null) {
                Class<ProfileUserSettings> cls = ProfileUserSettings.class;
                Class<java.util.List> cls2 = java.util.List.class;
                Class<java.lang.Integer> cls3 = java.lang.Integer.class;
                Class<java.lang.Boolean> cls4 = java.lang.Boolean.class;
                Class cls5 = Integer.TYPE;
                // The lookup lists the ten property types in order, then Integer.TYPE for the
                // mask, then Util.DEFAULT_CONSTRUCTOR_MARKER. If the class has no constructor of
                // exactly this shape, getDeclaredConstructor throws NoSuchMethodException, which
                // leaves through rethrow.
                Constructor<ProfileUserSettings> declaredConstructor = cls.getDeclaredConstructor(cls2, cls3, cls3, cls3, cls4, cls4, cls4, ProfileUserSettings.DistanceScope.class, cls4, cls4, cls5, Util.DEFAULT_CONSTRUCTOR_MARKER);
                // Stored before use, so later reads skip the reflective lookup.
                constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
                constructor_ = declaredConstructor;
            }
            // The mask goes in as i, and the trailing null fills the marker parameter.
            Object newInstance = constructor_.newInstance(
                    preference_,
                    maxDistance,
                    minimumAgeRange,
                    maximumAgeRange,
                    directMessages,
                    discovery,
                    pushNotifications,
                    distanceType,
                    allowAllDirectMessages,
                    hideOnlyFriends,
                    i,
                    null
            );
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (ProfileUserSettings) newInstance;
        } catch (Throwable thrown) {
            // Read errors and reflection failures leave here unchanged, including an exception
            // thrown inside the constructor, which newInstance wraps.
            throw rethrow(thrown);
        }
    }
    
    /**
     * Writes all ten keys in options order and passes null values on to the delegate adapters. A
     * null settings object instead throws NullPointerException, so callers that need JSON null
     * wrap this adapter with nullSafe().
     */
    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable ProfileUserSettings value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("preference");
        preferenceAdapter.toJson(writer, value_.preference);
        writer.name("maxDistance");
        maxDistanceAdapter.toJson(writer, value_.maxDistance);
        writer.name("minimumAgeRange");
        maxDistanceAdapter.toJson(writer, value_.minimumAgeRange);
        writer.name("maximumAgeRange");
        maxDistanceAdapter.toJson(writer, value_.maximumAgeRange);
        writer.name("directMessages");
        directMessagesAdapter.toJson(writer, value_.directMessages);
        writer.name("discovery");
        directMessagesAdapter.toJson(writer, value_.discovery);
        writer.name("pushNotifications");
        directMessagesAdapter.toJson(writer, value_.pushNotifications);
        writer.name("distanceType");
        distanceTypeAdapter.toJson(writer, value_.distanceType);
        writer.name("allowAllDirectMessages");
        directMessagesAdapter.toJson(writer, value_.allowAllDirectMessages);
        writer.name("hideOnlyFriends");
        directMessagesAdapter.toJson(writer, value_.hideOnlyFriends);
        writer.endObject();
    }
    
    /**
     * Returns a fixed label naming the target class; the null check on a string literal always
     * passes.
     */
    @Override
    @NotNull
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ProfileUserSettings)", "toString(...)");
        return "GeneratedJsonAdapter(ProfileUserSettings)";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
