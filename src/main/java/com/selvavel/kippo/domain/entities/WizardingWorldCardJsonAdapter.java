/*
 * Converts a WizardingWorldCard to and from a JSON object that has five required keys, and hands
 * each value to a Moshi adapter for that field's type. The constructor looks up the delegate
 * adapters once and builds the key table that fromJson matches names against. After that, toJson
 * and fromJson only read these final fields, so one instance can serve any number of calls.
 * Reading takes keys in any order and skips keys it does not know. It fails as soon as a known key
 * holds JSON null, and it reports absent keys only after the whole object has been read.
 */
package com.selvavel.kippo.domain.entities;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WizardingWorldCardJsonAdapter extends JsonAdapter<WizardingWorldCard> {
    /**
     * Key table whose positions 0 to 4 are the case labels in fromJson, so the two must stay in
     * the same order.
     */
    @NotNull
    private final Options options;
    @NotNull
    private final JsonAdapter<WWHallow> wWHallowAdapter;
    @NotNull
    private final JsonAdapter<WWQuidditchPosition> wWQuidditchPositionAdapter;
    /**
     * Looked up under the name patronus, but it is a general String adapter; patronus is the only
     * String field of the card.
     */
    @NotNull
    private final JsonAdapter<String> stringAdapter;
    @NotNull
    private final JsonAdapter<WWPet> wWPetAdapter;
    @NotNull
    private final JsonAdapter<WWHouse> wWHouseAdapter;

    /**
     * Every lookup goes through the given Moshi instance with no qualifier annotations, so
     * whatever that instance supplies for WWHallow, WWPet and the other types is what reading and
     * writing use. If Moshi cannot supply one of them, the failure shows up here at construction,
     * not at the first read or write.
     */
    public WizardingWorldCardJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter((Object) moshi, "moshi");
        // The order of these names fixes the index selectName returns: hallow is 0 and house is 4.
        // Reordering them without renumbering the cases in fromJson would send values to the wrong
        // field.
        Options of = JsonReader.Options.of("hallow", "quidditchPosition", "patronus", "pet", "house");
        Intrinsics.checkNotNullExpressionValue((Object) of, "of(...)");
        this.options = of;

        JsonAdapter<WWHallow> adapter = moshi.adapter(WWHallow.class, (Set<? extends Annotation>) EmptySet.INSTANCE, "hallow");
        Intrinsics.checkNotNullExpressionValue((Object) adapter, "adapter(...)");
        this.wWHallowAdapter = adapter;

        JsonAdapter<WWQuidditchPosition> adapter2 = moshi.adapter(WWQuidditchPosition.class, (Set<? extends Annotation>) EmptySet.INSTANCE, "quidditchPosition");
        Intrinsics.checkNotNullExpressionValue((Object) adapter2, "adapter(...)");
        this.wWQuidditchPositionAdapter = adapter2;

        JsonAdapter<String> adapter3 = moshi.adapter(String.class, (Set<? extends Annotation>) EmptySet.INSTANCE, "patronus");
        Intrinsics.checkNotNullExpressionValue((Object) adapter3, "adapter(...)");
        this.stringAdapter = adapter3;

        JsonAdapter<WWPet> adapter4 = moshi.adapter(WWPet.class, (Set<? extends Annotation>) EmptySet.INSTANCE, "pet");
        Intrinsics.checkNotNullExpressionValue((Object) adapter4, "adapter(...)");
        this.wWPetAdapter = adapter4;

        JsonAdapter<WWHouse> adapter5 = moshi.adapter(WWHouse.class, (Set<? extends Annotation>) EmptySet.INSTANCE, "house");
        Intrinsics.checkNotNullExpressionValue((Object) adapter5, "adapter(...)");
        this.wWHouseAdapter = adapter5;
    }

    /**
     * Always writes all five keys, hallow first and house last, each through its own delegate. A
     * null card is refused rather than written as JSON null, so a caller that may hold null needs
     * the nullSafe wrapper named in the message.
     */
    @Override
    public void toJson(@NotNull JsonWriter jsonWriter, @Nullable WizardingWorldCard wizardingWorldCard) throws IOException {
        Intrinsics.checkNotNullParameter((Object) jsonWriter, "writer");
        if (wizardingWorldCard == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            jsonWriter.beginObject();
            jsonWriter.name("hallow");
            this.wWHallowAdapter.toJson(jsonWriter, wizardingWorldCard.getHallow());
            jsonWriter.name("quidditchPosition");
            this.wWQuidditchPositionAdapter.toJson(jsonWriter, wizardingWorldCard.getQuidditchPosition());
            jsonWriter.name("patronus");
            this.stringAdapter.toJson(jsonWriter, wizardingWorldCard.getPatronus());
            jsonWriter.name("pet");
            this.wWPetAdapter.toJson(jsonWriter, wizardingWorldCard.getPet());
            jsonWriter.name("house");
            this.wWHouseAdapter.toJson(jsonWriter, wizardingWorldCard.getHouse());
            jsonWriter.endObject();
        }
    }

    /**
     * The reader must be positioned at an object. Each local starts as null and also serves as a
     * seen flag: if it is still null after the loop, its key never appeared. A key that appears
     * twice keeps its later value. For example, {"house":…,"hallow":…,"pet":…} is read in that
     * order and then fails because quidditchPosition is missing.
     */
    @Override
    @NotNull
    public WizardingWorldCard fromJson(@NotNull JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter((Object) jsonReader, "reader");
        jsonReader.beginObject();
        WWHallow wWHallow = null;
        WWQuidditchPosition wWQuidditchPosition = null;
        String str = null;
        WWPet wWPet = null;
        WWHouse wWHouse = null;
        while (true) {
            boolean hasNext = jsonReader.hasNext();
            if (hasNext) {
                // selectName returns the key's position in options, or -1 when the key is not one
                // of the five.
                switch (jsonReader.selectName(this.options)) {
                    // An unknown key is skipped together with its whole value, including any
                    // nested object or array, so extra fields in the input are tolerated.
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        continue;
                    case 0:
                        WWHallow fromJson = this.wWHallowAdapter.fromJson(jsonReader);
                        // A key that is present with JSON null is rejected here with an
                        // unexpected-null error. This is a different error from the
                        // missing-property error raised when the key is absent.
                        if (fromJson != null) {
                            wWHallow = fromJson;
                            continue;
                        } else {
                            JsonDataException unexpectedNull = Util.unexpectedNull("hallow", "hallow", jsonReader);
                            Intrinsics.checkNotNullExpressionValue((Object) unexpectedNull, "unexpectedNull(...)");
                            throw unexpectedNull;
                        }
                    case 1:
                        WWQuidditchPosition fromJson2 = this.wWQuidditchPositionAdapter.fromJson(jsonReader);
                        if (fromJson2 != null) {
                            wWQuidditchPosition = fromJson2;
                            continue;
                        } else {
                            JsonDataException unexpectedNull2 = Util.unexpectedNull("quidditchPosition", "quidditchPosition", jsonReader);
                            Intrinsics.checkNotNullExpressionValue((Object) unexpectedNull2, "unexpectedNull(...)");
                            throw unexpectedNull2;
                        }
                    case 2:
                        String fromJson3 = this.stringAdapter.fromJson(jsonReader);
                        if (fromJson3 != null) {
                            str = fromJson3;
                            continue;
                        } else {
                            JsonDataException unexpectedNull3 = Util.unexpectedNull("patronus", "patronus",
                                    jsonReader);
                            Intrinsics.checkNotNullExpressionValue((Object) unexpectedNull3, "unexpectedNull(...)");
                            throw unexpectedNull3;
                        }
                    case 3:
                        WWPet fromJson4 = this.wWPetAdapter.fromJson(jsonReader);
                        if (fromJson4 != null) {
                            wWPet = fromJson4;
                            continue;
                        } else {
                            JsonDataException unexpectedNull4 = Util.unexpectedNull("pet", "pet", jsonReader);
                            Intrinsics.checkNotNullExpressionValue((Object) unexpectedNull4, "unexpectedNull(...)");
                            throw unexpectedNull4;
                        }
                    case 4:
                        WWHouse fromJson5 = this.wWHouseAdapter.fromJson(jsonReader);
                        if (fromJson5 != null) {
                            wWHouse = fromJson5;
                            continue;
                        } else {
                            JsonDataException unexpectedNull5 = Util.unexpectedNull("house", "house", jsonReader);
                            Intrinsics.checkNotNullExpressionValue((Object) unexpectedNull5, "unexpectedNull(...)");
                            throw unexpectedNull5;
                        }
                    // Not reached with a five-name table, since selectName yields only -1 or 0 to
                    // 4.
                    default:
                        continue;
                }
            } else {
                // The object is closed before the required-field checks, so any missing-property
                // error is raised with the reader already past the closing brace.
                jsonReader.endObject();
                // The checks run in constructor-argument order and stop at the first absent key.
                // An object missing both pet and house fails naming pet.
                if (wWHallow == null) {
                    JsonDataException missingProperty = Util.missingProperty("hallow", "hallow", jsonReader);
                    Intrinsics.checkNotNullExpressionValue((Object) missingProperty, "missingProperty(...)");
                    throw missingProperty;
                } else if (wWQuidditchPosition == null) {
                    JsonDataException missingProperty2 = Util.missingProperty("quidditchPosition", "quidditchPosition", jsonReader);
                    Intrinsics.checkNotNullExpressionValue((Object) missingProperty2, "missingProperty(...)");
                    throw missingProperty2;
                } else if (str == null) {
                    JsonDataException missingProperty3 = Util.missingProperty("patronus", "patronus", jsonReader);
                    Intrinsics.checkNotNullExpressionValue((Object) missingProperty3, "missingProperty(...)");
                    throw missingProperty3;
                } else if (wWPet == null) {
                    JsonDataException missingProperty4 = Util.missingProperty("pet", "pet", jsonReader);
                    Intrinsics.checkNotNullExpressionValue((Object) missingProperty4, "missingProperty(...)");
                    throw missingProperty4;
                } else if (wWHouse != null) {
                    // All five locals are non-null at this point, and they are passed in the card
                    // constructor's parameter order.
                    return new WizardingWorldCard(wWHallow, wWQuidditchPosition, str, wWPet, wWHouse);
                } else {
                    JsonDataException missingProperty5 = Util.missingProperty("house", "house", jsonReader);
                    Intrinsics.checkNotNullExpressionValue((Object) missingProperty5, "missingProperty(...)");
                    throw missingProperty5;
                }
            }
        }
    }

    /**
     * Produces GeneratedJsonAdapter(WizardingWorldCard), so a printed adapter shows which type it
     * handles.
     */
    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("WizardingWorldCard");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue((Object) sb2, "toString(...)");
        return sb2;
    }
}
