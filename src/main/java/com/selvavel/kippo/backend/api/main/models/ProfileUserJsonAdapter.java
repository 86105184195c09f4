/*
 * Converts ProfileUser objects to and from JSON objects with the keys "profile" and "settings",
 * and hands each value to a nested adapter that the constructor gets once from the Moshi instance.
 * Reading matches keys through the prepared options table and skips any other key. A JSON null or
 * a missing key for either property is rejected with a JsonDataException. Writing emits both keys
 * in the same fixed order each time.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class ProfileUserJsonAdapter extends JsonAdapter<ProfileUser> {

    /**
     * Option index 0 is "profile" and index 1 is "settings". fromJson branches on these positions,
     * so reordering the names in the constructor would swap which adapter reads which value.
     */
    @NotNull
    public final JsonReader.Options options;

    @NotNull
    public final JsonAdapter<ProfileUserProfile> profileAdapter;

    @NotNull
    public final JsonAdapter<ProfileUserSettings> settingsAdapter;

    /**
     * Both nested adapters are resolved here, once per instance, so every fromJson and toJson call
     * reuses them. The empty set means the lookups use no qualifier annotations.
     */
    public ProfileUserJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("profile", "settings");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        JsonAdapter<ProfileUserProfile> profileAdapter = moshi.adapter(ProfileUserProfile.class, EmptySet.INSTANCE, "profile");
        Intrinsics.checkNotNullExpressionValue(profileAdapter, "adapter(...)");
        this.profileAdapter = profileAdapter;
        JsonAdapter<ProfileUserSettings> settingsAdapter = moshi.adapter(ProfileUserSettings.class, EmptySet.INSTANCE, "settings");
        Intrinsics.checkNotNullExpressionValue(settingsAdapter, "adapter(...)");
        this.settingsAdapter = settingsAdapter;
    }

    @Override
    @NotNull
    public ProfileUser fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Both start as null, so after the loop a null means the key never appeared. A repeated
        // key overwrites the earlier value.
        ProfileUserProfile profileUserProfileFromJson = null;
        ProfileUserSettings profileUserSettingsFromJson = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // A settings value of JSON null fails at once with the reader's path, instead
                    // of being left to the missing-property check after the loop.
                    if (index == 1 && (profileUserSettingsFromJson = this.settingsAdapter.fromJson(reader)) == null) {
                        JsonDataException unexpectedSettings = Util.unexpectedNull("settings", "settings", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedSettings, "unexpectedNull(...)");
                        throw unexpectedSettings;
                    }
                } else {
                    profileUserProfileFromJson = this.profileAdapter.fromJson(reader);
                    if (profileUserProfileFromJson == null) {
                        JsonDataException unexpectedProfile = Util.unexpectedNull("profile", "profile", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedProfile, "unexpectedNull(...)");
                        throw unexpectedProfile;
                    }
                }
            } else {
                // An unknown key has both its name and its value consumed, so extra properties in
                // the input are ignored rather than causing an error.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        ProfileUserProfile profile = profileUserProfileFromJson;
        // Profile is checked before settings, so an object with neither key, such as {}, reports
        // the missing "profile" property.
        if (profile == null) {
            JsonDataException missingProfile = Util.missingProperty("profile", "profile", reader);
            Intrinsics.checkNotNullExpressionValue(missingProfile, "missingProperty(...)");
            throw missingProfile;
        }
        ProfileUserProfile checkedProfile = profileUserProfileFromJson;
        if (profileUserSettingsFromJson != null) {
            return new ProfileUser(
                    checkedProfile, profileUserSettingsFromJson);
        }
        JsonDataException missingSettings = Util.missingProperty("settings", "settings", reader);
        Intrinsics.checkNotNullExpressionValue(missingSettings, "missingProperty(...)");
        throw missingSettings;
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable ProfileUser value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null ProfileUser is rejected here. Wrapping this adapter with nullSafe() makes Moshi
        // write JSON null instead of reaching this check.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("profile");
        this.profileAdapter.toJson(
                writer, value_.profile);
        writer.name("settings");
        this.settingsAdapter.toJson(
                writer, value_.settings);
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        // Builds the fixed text GeneratedJsonAdapter(ProfileUser), which does not depend on any
        // instance state.
        StringBuilder sb = new StringBuilder(
                "GeneratedJsonAdapter(");
        sb.append("ProfileUser");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
