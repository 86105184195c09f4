/*
 * Converts a UnityConfigs to and from a JSON object holding two required string keys, debugMode
 * and versionNumber, both read and written through one String adapter resolved in the constructor.
 * fromJson reads the keys in any order and skips unknown ones. It fails at once on an explicit
 * null, and after closing the object it fails on whichever required key is absent, checking
 * debugMode first.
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

public final class UnityConfigsJsonAdapter extends JsonAdapter<UnityConfigs> {
    @NotNull
    private final Options options;
    @NotNull
    private final JsonAdapter<String> stringAdapter;

    public UnityConfigsJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter((Object) moshi, "moshi");
        // debugMode maps to selectName result 0 and versionNumber to 1, matching the branches in
        // fromJson.
        Options of = JsonReader.Options.of("debugMode", "versionNumber");
        Intrinsics.checkNotNullExpressionValue((Object) of, "of(...)");
        this.options = of;

        JsonAdapter<String> adapter = moshi.adapter(String.class, (Set<? extends Annotation>) EmptySet.INSTANCE, "debugMode");
        Intrinsics.checkNotNullExpressionValue((Object) adapter, "adapter(...)");
        this.stringAdapter = adapter;
    }

    /**
     * Writes both keys every time, debugMode first. A null UnityConfigs is refused rather than
     * written as JSON null.
     */
    @Override
    public void toJson(@NotNull JsonWriter jsonWriter, @Nullable UnityConfigs unityConfigs) throws IOException {
        Intrinsics.checkNotNullParameter((Object) jsonWriter, "writer");
        if (unityConfigs == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            jsonWriter.beginObject();
            jsonWriter.name("debugMode");
            this.stringAdapter.toJson(jsonWriter, unityConfigs.getDebugMode());
            jsonWriter.name("versionNumber");
            this.stringAdapter.toJson(jsonWriter, unityConfigs.getVersionNumber());
            jsonWriter.endObject();
        }
    }

    /**
     * Both locals stay null until their key is read, so null at the end means absent; a repeated
     * key keeps its last value.
     */
    @Override
    @NotNull
    public UnityConfigs fromJson(@NotNull JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter((Object) jsonReader, "reader");
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        while (true) {
            boolean hasNext = jsonReader.hasNext();
            if (hasNext) {
                int selectName = jsonReader.selectName(this.options);
                // -1 marks a key that is neither of the two; its name and whole value are skipped.
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName == 0) {
                    String fromJson = this.stringAdapter.fromJson(jsonReader);
                    // A key present with JSON null fails here with an unexpected-null error,
                    // before the rest of the object is read.
                    if (fromJson != null) {
                        str = fromJson;
                    } else {
                        JsonDataException unexpectedNull = Util.unexpectedNull("debugMode", "debugMode", jsonReader);
                        Intrinsics.checkNotNullExpressionValue((Object) unexpectedNull, "unexpectedNull(...)");
                        throw unexpectedNull;
                    }
                } else if (selectName == 1) {
                    String fromJson2 = this.stringAdapter.fromJson(jsonReader);
                    if (fromJson2 != null) {
                        str2 = fromJson2;
                    } else {
                        JsonDataException unexpectedNull2 = Util.unexpectedNull("versionNumber", "versionNumber",
                                jsonReader);
                        Intrinsics.checkNotNullExpressionValue((Object) unexpectedNull2, "unexpectedNull(...)");
                        throw unexpectedNull2;
                    }
                } else {
                    // Not reached with a two-name table, since selectName yields only -1, 0 or 1.
                    continue;
                }
            } else {
                // The object is closed before validation. With input {} both keys are absent, and
                // only debugMode is reported because it is checked first.
                jsonReader.endObject();
                if (str == null) {
                    JsonDataException missingProperty = Util.missingProperty("debugMode", "debugMode", jsonReader);
                    Intrinsics.checkNotNullExpressionValue((Object) missingProperty, "missingProperty(...)");
                    throw missingProperty;
                } else if (str2 != null) {
                    // Both strings are non-null here and are passed in constructor order.
                    return new UnityConfigs(str, str2);
                } else {
                    JsonDataException missingProperty2 = Util.missingProperty("versionNumber", "versionNumber",
                            jsonReader);
                    Intrinsics.checkNotNullExpressionValue((Object) missingProperty2, "missingProperty(...)");
                    throw missingProperty2;
                }
            }
        }
    }

    /**
     * Produces GeneratedJsonAdapter(UnityConfigs).
     */
    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("UnityConfigs");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue((Object) sb2, "toString(...)");
        return sb2;
    }
}
