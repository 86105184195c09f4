/*
 * Converts NewHorizonsCard values to and from JSON objects with nine properties. Each value is
 * delegated to a Moshi adapter for its type: SwitchColor, Hobby, Hemisphere, NativeFruit, and two
 * String adapters. fromJson walks the object's names through an options table and fills local
 * nullable variables. After endObject it checks that all seven required properties are present
 * before calling the constructor. profileImage and friendCode are optional: they may be null or
 * absent, and either way they stay null. toJson writes all nine names in a fixed order, including
 * the optional ones.
 */
package com.selvavel.kippo.domain.entities;

import com.squareup.moshi.JsonDataException;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class NewHorizonsCardJsonAdapter extends JsonAdapter<NewHorizonsCard> {

    @org.jetbrains.annotations.NotNull
    private final JsonReader.Options options;

    @org.jetbrains.annotations.NotNull
    private final JsonAdapter<SwitchColor> switchColorAdapter;

    @org.jetbrains.annotations.NotNull
    private final JsonAdapter<String> nullableStringAdapter;

    @org.jetbrains.annotations.NotNull
    private final JsonAdapter<String> stringAdapter;

    @org.jetbrains.annotations.NotNull
    private final JsonAdapter<Hobby> hobbyAdapter;

    @org.jetbrains.annotations.NotNull
    private final JsonAdapter<Hemisphere> hemisphereAdapter;

    @org.jetbrains.annotations.NotNull
    private final JsonAdapter<NativeFruit> nativeFruitAdapter;

    public NewHorizonsCardJsonAdapter(@org.jetbrains.annotations.NotNull Moshi moshi) {
        // The position of each name here is the case number used in fromJson, from 0 for
        // switchColor to 8 for friendCode, so the two must change together.
        JsonReader.Options options = JsonReader.Options.of("switchColor", "profileImage", "villagerName", "dateIssue", "hobby", "hemisphere", "nativeFruit", "islandName", "friendCode");
        this.options = options;
        JsonAdapter switchColorAdapter = moshi.adapter(SwitchColor.class, EmptySet.INSTANCE, "switchColor");
        this.switchColorAdapter = switchColorAdapter;
        // Both String adapters are requested for the same type. What makes this one "nullable" is
        // only that fromJson never checks its result; it is used for profileImage and friendCode.
        JsonAdapter nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "profileImage");
        this.nullableStringAdapter = nullableStringAdapter;
        // Shared by villagerName, dateIssue and islandName, each of which rejects a JSON null in
        // fromJson.
        JsonAdapter stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "villagerName");
        this.stringAdapter = stringAdapter;
        JsonAdapter hobbyAdapter = moshi.adapter(Hobby.class, EmptySet.INSTANCE, "hobby");
        this.hobbyAdapter = hobbyAdapter;
        JsonAdapter hemisphereAdapter = moshi.adapter(Hemisphere.class, EmptySet.INSTANCE, "hemisphere");
        this.hemisphereAdapter = hemisphereAdapter;
        JsonAdapter nativeFruitAdapter = moshi.adapter(NativeFruit.class, EmptySet.INSTANCE, "nativeFruit");
        this.nativeFruitAdapter = nativeFruitAdapter;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public NewHorizonsCard fromJson(@org.jetbrains.annotations.NotNull JsonReader reader) throws IOException {
        reader.beginObject();
        // Every local starts as null to mean "not read yet", which the required-property checks
        // after the loop rely on.
        SwitchColor switchColor = null;
        String profileImage = null;
        String villagerName = null;
        String dateIssue = null;
        Hobby hobby = null;
        Hemisphere hemisphere = null;
        NativeFruit nativeFruit = null;
        String islandName = null;
        String friendCode = null;
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped. A name that appears twice overwrites the
            // earlier value.
            switch (reader.selectName(this.options)) {
                case -1:
                    // The name and its value are both skipped so the reader stays aligned on the
                    // next property.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    switchColor = this.switchColorAdapter.fromJson(reader);
                    if (switchColor == null) {
                        JsonDataException e = Util.unexpectedNull("switchColor", "switchColor", reader);
                        throw e;
                    }
                    break;
                case 1:
                    // An explicit JSON null is accepted here and leaves profileImage null, with
                    // the same result as omitting the property.
                    profileImage = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    villagerName = this.stringAdapter.fromJson(reader);
                    if (villagerName == null) {
                        JsonDataException e = Util.unexpectedNull("villagerName", "villagerName", reader);
                        throw e;
                    }
                    break;
                case 3:
                    // dateIssue is kept as the raw JSON string; no date parsing or validation
                    // happens here.
                    dateIssue = this.stringAdapter.fromJson(reader);
                    if (dateIssue == null) {
                        JsonDataException e = Util.unexpectedNull("dateIssue", "dateIssue", reader);
                        throw e;
                    }
                    break;
                case 4:
                    hobby = this.hobbyAdapter.fromJson(reader);
                    if (hobby == null) {
                        JsonDataException e = Util.unexpectedNull("hobby", "hobby", reader);
                        throw e;
                    }
                    break;
                case 5:
                    hemisphere = this.hemisphereAdapter.fromJson(reader);
                    if (hemisphere == null) {
                        JsonDataException e = Util.unexpectedNull("hemisphere", "hemisphere", reader);
                        throw e;
                    }
                    break;
                case 6:
                    nativeFruit = this.nativeFruitAdapter.fromJson(reader);
                    if (nativeFruit == null) {
                        JsonDataException e = Util.unexpectedNull("nativeFruit", "nativeFruit", reader);
                        throw e;
                    }
                    break;
                case 7:
                    islandName = this.stringAdapter.fromJson(reader);
                    if (islandName == null) {
                        JsonDataException e = Util.unexpectedNull("islandName", "islandName", reader);
                        throw e;
                    }
                    break;
                case 8:
                    // friendCode is optional like profileImage, so it has no null check here and
                    // no missing-property check later.
                    friendCode = this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Only the seven required properties are checked, one at a time in this order. An object
        // missing both hemisphere and islandName is reported as missing hemisphere, because that
        // check comes first.
        if (switchColor == null) {
            JsonDataException e = Util.missingProperty("switchColor", "switchColor", reader);
            throw e;
        } else if (villagerName == null) {
            JsonDataException e = Util.missingProperty("villagerName", "villagerName", reader);
            throw e;
        } else if (dateIssue == null) {
            JsonDataException e = Util.missingProperty("dateIssue", "dateIssue", reader);
            throw e;
        } else if (hobby == null) {
            JsonDataException e = Util.missingProperty("hobby", "hobby", reader);
            throw e;
        } else if (hemisphere == null) {
            JsonDataException e = Util.missingProperty("hemisphere", "hemisphere", reader);
            throw e;
        } else if (nativeFruit == null) {
            JsonDataException e = Util.missingProperty("nativeFruit", "nativeFruit", reader);
            throw e;
        } else if (islandName != null) {
            // The argument order must match the NewHorizonsCard constructor. Optional values reach
            // it as null when they are absent.
            return new NewHorizonsCard(switchColor, profileImage, villagerName, dateIssue, hobby, hemisphere, nativeFruit, islandName, friendCode);
        } else {
            JsonDataException e = Util.missingProperty("islandName", "islandName", reader);
            throw e;
        }
    }

    @Override
    public void toJson(@org.jetbrains.annotations.NotNull JsonWriter writer, @org.jetbrains.annotations.Nullable NewHorizonsCard newHorizonsCard) throws IOException {
        if (newHorizonsCard != null) {
            writer.beginObject();
            writer.name("switchColor");
            this.switchColorAdapter.toJson(writer, newHorizonsCard.getSwitchColor());
            writer.name("profileImage");
            // A null profileImage is still handed to the adapter under its name rather than being
            // left out of the object.
            this.nullableStringAdapter.toJson(writer, newHorizonsCard.getProfileImage());
            writer.name("villagerName");
            this.stringAdapter.toJson(writer, newHorizonsCard.getVillagerName());
            writer.name("dateIssue");
            this.stringAdapter.toJson(writer, newHorizonsCard.getDateIssue());
            writer.name("hobby");
            this.hobbyAdapter.toJson(writer, newHorizonsCard.getHobby());
            writer.name("hemisphere");
            this.hemisphereAdapter.toJson(writer, newHorizonsCard.getHemisphere());
            writer.name("nativeFruit");
            this.nativeFruitAdapter.toJson(writer, newHorizonsCard.getNativeFruit());
            writer.name("islandName");
            this.stringAdapter.toJson(writer, newHorizonsCard.getIslandName());
            writer.name("friendCode");
            this.nullableStringAdapter.toJson(writer, newHorizonsCard.getFriendCode());
            writer.endObject();
            return;
        }
        // Null cards are refused here rather than written; use nullSafe() on this adapter to allow
        // them.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        // Returns a fixed label used for debugging output.
        return "GeneratedJsonAdapter(NewHorizonsCard)";
    }
}
