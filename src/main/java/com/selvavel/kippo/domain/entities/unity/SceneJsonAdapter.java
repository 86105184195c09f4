/*
 * Converts a Scene to and from a JSON object with four required string keys, all handled by one
 * String adapter looked up in the constructor. toJson writes the four stored strings and does not
 * write voiceMode. fromJson collects the strings in any key order and passes them to Scene's
 * four-argument constructor, which derives voiceMode again from partyMode. Unknown keys are
 * skipped, an explicit null fails at once, and absent keys fail once the object has been read.
 */
package com.selvavel.kippo.domain.entities.unity;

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

public final class SceneJsonAdapter extends JsonAdapter<Scene> {
    @NotNull
    private final Options options;
    /**
     * One adapter serves all four fields, since each is a non-null String. It is resolved under
     * the name scene only.
     */
    @NotNull
    private final JsonAdapter<String> stringAdapter;

    public SceneJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter((Object) moshi, "moshi");
        // Positions 0 to 3 in this list are the values that fromJson compares the selectName
        // result against.
        Options of = JsonReader.Options.of("scene", "partyMode", "roomName", "partyId");
        Intrinsics.checkNotNullExpressionValue((Object) of, "of(...)");

        this.options = of;

        JsonAdapter<String> adapter = moshi.adapter(String.class, (Set<? extends Annotation>) EmptySet.INSTANCE, "scene");
        Intrinsics.checkNotNullExpressionValue((Object) adapter, "adapter(...)");
        this.stringAdapter = adapter;
    }

    /**
     * A null Scene is refused rather than written as JSON null. The keys always come out in this
     * order, and voiceMode is left out because it can be rebuilt from partyMode.
     */
    @Override
    public void toJson(@NotNull JsonWriter jsonWriter, @Nullable Scene scene) throws IOException {
        Intrinsics.checkNotNullParameter((Object) jsonWriter, "writer");
        if (scene == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            jsonWriter.beginObject();
            jsonWriter.name("scene");
            this.stringAdapter.toJson(jsonWriter, scene.getScene());
            jsonWriter.name("partyMode");
            this.stringAdapter.toJson(jsonWriter, scene.getPartyMode());
            jsonWriter.name("roomName");
            this.stringAdapter.toJson(jsonWriter, scene.getRoomName());
            jsonWriter.name("partyId");
            this.stringAdapter.toJson(jsonWriter, scene.getPartyId());
            jsonWriter.endObject();
        }
    }

    /**
     * An if-chain on the selectName result plays the role of a switch, and each branch falls
     * through to the loop head. A repeated key keeps its last value, and a local that is still
     * null at the end means the key was absent.
     */
    @Override
    @NotNull
    public Scene fromJson(@NotNull JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter((Object) jsonReader, "reader");
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (true) {
            boolean hasNext = jsonReader.hasNext();
            if (hasNext) {
                int selectName = jsonReader.selectName(this.options);
                // -1 means the key is not one of the four. Its name and full value are skipped, so
                // extra keys are tolerated.
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName == 0) {
                    String fromJson = this.stringAdapter.fromJson(jsonReader);
                    // A key present with JSON null fails here with an unexpected-null error naming
                    // that key.
                    if (fromJson != null) {
                        str = fromJson;
                    } else {
                        JsonDataException unexpectedNull = Util.unexpectedNull("scene", "scene", jsonReader);
                        Intrinsics.checkNotNullExpressionValue((Object) unexpectedNull, "unexpectedNull(...)");
                        throw unexpectedNull;
                    }
                } else if (selectName == 1) {
                    String fromJson2 = this.stringAdapter.fromJson(jsonReader);
                    if (fromJson2 != null) {
                        str2 = fromJson2;
                    } else {
                        JsonDataException unexpectedNull2 = Util.unexpectedNull("partyMode", "partyMode",
                                jsonReader);
                        Intrinsics.checkNotNullExpressionValue((Object) unexpectedNull2, "unexpectedNull(...)");
                        throw unexpectedNull2;
                    }
                } else if (selectName == 2) {
                    String fromJson3 = this.stringAdapter.fromJson(jsonReader);
                    if (fromJson3 != null) {
                        str3 = fromJson3;
                    } else {
                        JsonDataException unexpectedNull3 = Util.unexpectedNull("roomName", "roomName", jsonReader);
                        Intrinsics.checkNotNullExpressionValue((Object) unexpectedNull3, "unexpectedNull(...)");
                        throw unexpectedNull3;
                    }
                } else if (selectName == 3) {
                    String fromJson4 = this.stringAdapter.fromJson(jsonReader);
                    if (fromJson4 != null) {
                        str4 = fromJson4;
                    } else {
                        JsonDataException unexpectedNull4 = Util.unexpectedNull("partyId", "partyId", jsonReader);
                        Intrinsics.checkNotNullExpressionValue((Object) unexpectedNull4, "unexpectedNull(...)");
                        throw unexpectedNull4;
                    }
                } else {
                    // Not reached with a four-name table, since selectName yields only -1 or 0 to
                    // 3.
                    continue;
                }
            } else {
                // The object is closed before the checks, which report only the first absent key
                // in the order scene, partyMode, roomName, partyId.
                jsonReader.endObject();
                if (str == null) {
                    JsonDataException missingProperty = Util.missingProperty("scene", "scene", jsonReader);
                    Intrinsics.checkNotNullExpressionValue((Object) missingProperty, "missingProperty(...)");
                    throw missingProperty;
                } else if (str2 == null) {
                    JsonDataException missingProperty2 = Util.missingProperty("partyMode", "partyMode", jsonReader);
                    Intrinsics.checkNotNullExpressionValue((Object) missingProperty2, "missingProperty(...)");
                    throw missingProperty2;
                } else if (str3 == null) {
                    JsonDataException missingProperty3 = Util.missingProperty("roomName", "roomName", jsonReader);
                    Intrinsics.checkNotNullExpressionValue((Object) missingProperty3, "missingProperty(...)");
                    throw missingProperty3;
                } else if (str4 != null) {
                    // This can still fail inside Scene's constructor. For example,
                    // {"scene":"X","partyMode":"party","roomName":"","partyId":""} passes every
                    // check here, then valueOf throws IllegalArgumentException because "party" is
                    // not exactly PARTY.
                    return new Scene(str, str2, str3, str4);
                } else {
                    JsonDataException missingProperty4 = Util.missingProperty("partyId", "partyId", jsonReader);
                    Intrinsics.checkNotNullExpressionValue((Object) missingProperty4, "missingProperty(...)");
                    throw missingProperty4;
                }
            }
        }
    }

    /**
     * Produces GeneratedJsonAdapter(Scene).
     */
    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("Scene");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue((Object) sb2, "toString(...)");
        return sb2;
    }
}
