/*
 * Reads and writes OtherProfile as a JSON object with keys "elmeTo", "incomingDm" and "user". The
 * constructor resolves one Moshi adapter per field type up front. fromJson dispatches each key by
 * its options index to the matching adapter and holds the values in nullable locals until the
 * object closes. Required fields are validated only after endObject, so unknown keys and any key
 * order are accepted. toJson writes the three keys in fixed order and hands the user value to the
 * PublicProfile adapter.
 */
package com.selvavel.kippo.backend.api.main.models;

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

/**
 * Moshi adapter for OtherProfile. elmeTo and user are required and non-null, while incomingDm
 * may be null or absent.
 */
public final class OtherProfileJsonAdapter extends JsonAdapter<OtherProfile> {

    @NotNull
    public final JsonReader.Options options;

    /**
     * Resolved for the primitive boolean type and used only for elmeTo.
     */
    @NotNull
    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Resolved for String and used for incomingDm; its result is passed straight to the model
     * without a null check.
     */
    @NotNull
    public final JsonAdapter<String> stringAdapter;

    /**
     * This is whatever adapter the Moshi instance supplies for PublicProfile, so nested parsing
     * and its errors come from there.
     */
    @NotNull
    public final JsonAdapter<PublicProfile> publicProfileAdapter;

    public OtherProfileJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order used below: 0 is elmeTo, 1 is incomingDm, 2 is user, and -1 is an unknown
        // key.
        JsonReader.Options options = JsonReader.Options.of("elmeTo", "incomingDm", "user");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        JsonAdapter<Boolean> adapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "elmeTo");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.booleanAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, EmptySet.INSTANCE, "incomingDm");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.stringAdapter = adapter2;
        JsonAdapter<PublicProfile> adapter3 = moshi.adapter(PublicProfile.class, EmptySet.INSTANCE, "user");
        Intrinsics.checkNotNullExpressionValue(adapter3, "adapter(...)");
        this.publicProfileAdapter = adapter3;
    }

    @Override
    @NotNull
    public OtherProfile fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local stays null until its key is seen, which is how the checks after endObject
        // detect a missing key.
        Boolean bool = null;
        PublicProfile publicProfileFromJson = null;
        String strFromJson = null;
        // A key that appears twice is parsed twice, and the later value replaces the earlier one.
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            continue;
                        } else {
                            publicProfileFromJson = this.publicProfileAdapter.fromJson(reader);
                            if (publicProfileFromJson == null) {
                                JsonDataException unexpectedNull = Util.unexpectedNull("user", "user", reader);
                                Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                                throw unexpectedNull;
                            }
                        }
                    } else {
                        // No null check follows, so a JSON null and an absent "incomingDm" key
                        // both end up as a null incomingDm.
                        strFromJson = this.stringAdapter.fromJson(reader);
                    }
                } else {
                    bool = this.booleanAdapter.fromJson(reader);
                    if (bool == null) {
                        JsonDataException unexpectedNull2 = Util.unexpectedNull("elmeTo", "elmeTo", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");
                        throw unexpectedNull2;
                    }
                }
            } else {
                // The whole value of an unknown key is skipped, nested objects included, keeping
                // the reader aligned on the next name.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Required-key checks run after endObject, elmeTo first and then user, so only the first
        // missing key is reported.
        if (bool == null) {
            JsonDataException missingProperty = Util.missingProperty("elmeTo", "elmeTo", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
            throw missingProperty;
        }

        // Example: {"elmeTo":true,"user":{...}} reaches here with strFromJson still null and
        // builds an OtherProfile whose incomingDm is null.
        if (publicProfileFromJson != null) {
            return new OtherProfile(bool.booleanValue(), strFromJson, publicProfileFromJson);
        }
        JsonDataException missingProperty2 = Util.missingProperty("user", "user", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
        throw missingProperty2;
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable OtherProfile otherProfile) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (otherProfile == null) {
            // Only a nullSafe() wrapper around this adapter lets a null OtherProfile be written as
            // JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("elmeTo");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(otherProfile.elmeTo));
        writer.name("incomingDm");
        // A null incomingDm is handed to the string adapter as null, so whether the key appears in
        // the output follows the writer's serializeNulls setting.
        this.stringAdapter.toJson(writer, otherProfile.incomingDm);
        writer.name("user");
        this.publicProfileAdapter.toJson(writer, otherProfile.user);
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(OtherProfile)", "toString(...)");
        return "GeneratedJsonAdapter(OtherProfile)";
    }
}
