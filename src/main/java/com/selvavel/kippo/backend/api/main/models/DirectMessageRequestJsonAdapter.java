/*
 * Moshi adapter that maps DirectMessageRequest to and from a JSON object with "userId" and "text"
 * keys. The constructor gets an int adapter and a String adapter once, both with no qualifier
 * annotations. fromJson sends each key to the matching adapter by its index in the options. Both
 * properties are required and must be non-null; userId is checked before text, so input lacking
 * both reports userId as missing. Writing emits userId first, then text.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.JsonDataException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class DirectMessageRequestJsonAdapter extends JsonAdapter<DirectMessageRequest> {
    @NotNull
    public final JsonReader.Options options;
    @NotNull
    public final JsonAdapter<Integer> userIdAdapter;
    @NotNull
    public final JsonAdapter<String> textAdapter;

    public DirectMessageRequestJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of the options fixes the indexes used below: 0 is userId and 1 is text.
        JsonReader.Options of = JsonReader.Options.of("userId", "text");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        this.options = of;
        Class<Integer> intType = Integer.TYPE;
        // One empty annotation set is shared by both lookups, meaning neither property has a
        // qualifier.
        Set annotations = SetsKt.emptySet();
        JsonAdapter<Integer> adapter = moshi.adapter(intType, annotations, "userId");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.userIdAdapter = adapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, annotations, "text");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "adapter(...)");
        this.textAdapter = stringAdapter;
    }

    @Override
    @NotNull
    public DirectMessageRequest fromJson(@NotNull JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        try {
            reader.beginObject();
            Integer userId = null;
            String text = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                // With only two options, selectName can return just -1, 0 or 1, so the inner test
                // for 1 needs no else.
                if (selectName != -1) {
                    if (selectName != 0) {
                        // The assignment happens inside the condition, so text is stored before
                        // the null test, and an explicit JSON null for text throws here.
                        if (selectName == 1 && (text = this.textAdapter.fromJson(reader)) == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("text", "text", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                            throw unexpectedNull;
                        }
                    } else {
                        userId = this.userIdAdapter.fromJson(reader);
                        if (userId == null) {
                            JsonDataException unexpectedNullUserId = Util.unexpectedNull("userId", "userId", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNullUserId, "unexpectedNull(...)");
                            throw unexpectedNullUserId;
                        }
                    }
                } else {
                    // selectName did not consume this name, so both the name and its value are
                    // skipped to keep the reader on the next key.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // The order of these checks decides which error is reported. For example,
            // {"text":"hi"} fails on userId, and {"userId":3} fails on text.
            if (userId == null) {
                JsonDataException missingProperty = Util.missingProperty("userId", "userId", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            }
            int intValue = userId.intValue();
            if (text != null) {
                return new DirectMessageRequest(intValue, text);
            }
            JsonDataException missingText = Util.missingProperty("text", "text", reader);
            Intrinsics.checkNotNullExpressionValue(missingText, "missingProperty(...)");
            throw missingText;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable DirectMessageRequest directMessageRequest) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (directMessageRequest != null) {
            writer.beginObject();
            writer.name("userId");
            this.userIdAdapter.toJson(writer, Integer.valueOf(directMessageRequest.getUserId()));
            writer.name("text");
            this.textAdapter.toJson(writer, directMessageRequest.getText());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("DirectMessageRequest");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
