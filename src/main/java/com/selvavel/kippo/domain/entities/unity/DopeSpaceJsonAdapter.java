/*
 * Converts a DopeSpace to and from a JSON object with four required keys: two strings, an int
 * count and a list of strings. The constructor resolves three delegate adapters from Moshi, with
 * one String adapter serving both roomName and previewURL, and builds the key table. fromJson and
 * toJson only read these final fields. Reading accepts keys in any order and skips unknown ones.
 * It fails at once on an explicit null, and once the object is closed it fails on the first
 * required key that never appeared.
 */
package com.selvavel.kippo.domain.entities.unity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DopeSpaceJsonAdapter extends JsonAdapter<DopeSpace> {
    @NotNull
    private final Options options;
    @NotNull
    private final JsonAdapter<String> stringAdapter;
    /**
     * Resolved for the primitive int type, so the count is written as a JSON number. In fromJson
     * it is boxed into an Integer for the null bookkeeping.
     */
    @NotNull
    private final JsonAdapter<Integer> intAdapter;
    @NotNull
    private final JsonAdapter<List<String>> listOfStringAdapter;

    public DopeSpaceJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter((Object) moshi, "moshi");
        // These names in this order give selectName results 0 to 3, which are the case labels in
        // fromJson.
        Options of = JsonReader.Options.of("roomName", "previewURL", "numberOfPeople", "friendsInRoom");
        Intrinsics.checkNotNullExpressionValue((Object) of, "of(...)");
        this.options = of;

        JsonAdapter<String> adapter = moshi.adapter(String.class, (Set<? extends Annotation>) EmptySet.INSTANCE, "roomName");
        Intrinsics.checkNotNullExpressionValue((Object) adapter, "adapter(...)");
        this.stringAdapter = adapter;

        JsonAdapter<Integer> adapter2 = moshi.adapter(Integer.TYPE, (Set<? extends Annotation>) EmptySet.INSTANCE, "numberOfPeople");
        Intrinsics.checkNotNullExpressionValue((Object) adapter2, "adapter(...)");
        this.intAdapter = adapter2;

        // Types.newParameterizedType builds the List of String type so Moshi can pick an adapter
        // for the list itself.
        JsonAdapter<List<String>> adapter3 = moshi.adapter(Types.newParameterizedType(List.class, String.class), (Set<? extends Annotation>) EmptySet.INSTANCE, "friendsInRoom");
        Intrinsics.checkNotNullExpressionValue((Object) adapter3, "adapter(...)");
        this.listOfStringAdapter = adapter3;
    }

    /**
     * Each local stays null until its key is read, so null at the end means the key was absent; a
     * repeated key overwrites the earlier value. The count is held as an Integer rather than an
     * int so that absence can be told apart from a real value. For example, "numberOfPeople":0
     * gives a non-null 0, which passes.
     */
    @Override
    @NotNull
    public DopeSpace fromJson(@NotNull JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter((Object) jsonReader, "reader");
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        Integer num = null;
        List<String> list = null;
        while (true) {
            if (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    // An unknown key is skipped along with its full value, so extra keys in the
                    // input do not cause an error.
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        continue;
                    case 0:
                        String fromJson = this.stringAdapter.fromJson(jsonReader);
                        if (fromJson != null) {
                            str = fromJson;
                            continue;
                        } else {
                            JsonDataException unexpectedNull = Util.unexpectedNull("roomName", "roomName", jsonReader);
                            Intrinsics.checkNotNullExpressionValue((Object) unexpectedNull, "unexpectedNull(...)");
                            throw unexpectedNull;
                        }
                    case 1:
                        // The read goes straight into str2 before the null test. Because a null
                        // result throws, str2 never keeps a null taken from the input.
                        str2 = this.stringAdapter.fromJson(jsonReader);
                        if (str2 == null) {
                            JsonDataException unexpectedNull2 = Util.unexpectedNull("previewURL", "previewURL",
                                    jsonReader);
                            Intrinsics.checkNotNullExpressionValue((Object) unexpectedNull2, "unexpectedNull(...)");
                            throw unexpectedNull2;
                        }
                        // break leaves only the switch, so control returns to the loop head just
                        // as continue does in the other cases.
                        break;
                    case 2:
                        Integer fromJson2 = this.intAdapter.fromJson(jsonReader);
                        if (fromJson2 != null) {
                            num = fromJson2;
                            continue;
                        } else {
                            JsonDataException unexpectedNull3 = Util.unexpectedNull("numberOfPeople", "numberOfPeople",
                                    jsonReader);
                            Intrinsics.checkNotNullExpressionValue((Object) unexpectedNull3, "unexpectedNull(...)");
                            throw unexpectedNull3;
                        }
                    case 3:
                        List<String> list2 = this.listOfStringAdapter.fromJson(jsonReader);
                        if (list2 != null) {
                            list = list2;
                            continue;
                        } else {
                            JsonDataException unexpectedNull4 = Util.unexpectedNull("friendsInRoom", "friendsInRoom",
                                    jsonReader);
                            Intrinsics.checkNotNullExpressionValue((Object) unexpectedNull4, "unexpectedNull(...)");
                            throw unexpectedNull4;
                        }
                    default:
                        continue;
                }
            } else {
                // The object is closed first, so all four checks run on a fully read object. They
                // run in key order, so if every key is missing only roomName is reported.
                jsonReader.endObject();
                if (str == null) {
                    JsonDataException missingProperty = Util.missingProperty("roomName", "roomName", jsonReader);
                    Intrinsics.checkNotNullExpressionValue((Object) missingProperty, "missingProperty(...)");
                    throw missingProperty;
                } else if (str2 == null) {
                    JsonDataException missingProperty2 = Util.missingProperty("previewURL", "previewURL", jsonReader);
                    Intrinsics.checkNotNullExpressionValue((Object) missingProperty2, "missingProperty(...)");
                    throw missingProperty2;
                } else if (num == null) {
                    JsonDataException missingProperty3 = Util.missingProperty("numberOfPeople", "numberOfPeople",
                            jsonReader);
                    Intrinsics.checkNotNullExpressionValue((Object) missingProperty3, "missingProperty(...)");
                    throw missingProperty3;
                } else {
                    // Unboxing is safe here because num was checked just above. The list check
                    // comes after it, so a missing friendsInRoom is reported last.
                    int intValue = num.intValue();
                    if (list != null) {
                        return new DopeSpace(str, str2, intValue, list);
                    }
                    JsonDataException missingProperty4 = Util.missingProperty("friendsInRoom", "friendsInRoom", jsonReader);
                    Intrinsics.checkNotNullExpressionValue((Object) missingProperty4, "missingProperty(...)");
                    throw missingProperty4;
                }
            }
        }
    }

    /**
     * Writes all four keys every time in a fixed order, and both strings go through the same
     * adapter. A null DopeSpace is refused with a NullPointerException rather than written as JSON
     * null.
     */
    @Override
    public void toJson(@NotNull JsonWriter jsonWriter, @Nullable DopeSpace dopeSpace) throws IOException {
        Intrinsics.checkNotNullParameter((Object) jsonWriter, "writer");
        if (dopeSpace == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            jsonWriter.beginObject();
            jsonWriter.name("roomName");
            this.stringAdapter.toJson(jsonWriter, dopeSpace.getRoomName());
            jsonWriter.name("previewURL");
            this.stringAdapter.toJson(jsonWriter, dopeSpace.getPreviewURL());
            jsonWriter.name("numberOfPeople");
            this.intAdapter.toJson(jsonWriter, dopeSpace.getNumberOfPeople());
            jsonWriter.name("friendsInRoom");
            this.listOfStringAdapter.toJson(jsonWriter, dopeSpace.getFriendsInRoom());
            jsonWriter.endObject();
        }
    }

    /**
     * Produces GeneratedJsonAdapter(DopeSpace).
     */
    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("DopeSpace");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue((Object) sb2, "toString(...)");
        return sb2;
    }
}
