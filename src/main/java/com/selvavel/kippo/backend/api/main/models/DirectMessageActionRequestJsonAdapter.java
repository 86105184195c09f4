/*
 * Moshi adapter that maps DirectMessageActionRequest to and from a JSON object with one numeric
 * "userId" key. The constructor gets a primitive int adapter from Moshi once, and every read and
 * write reuses it. Reading skips unknown keys and throws a JsonDataException when userId is null
 * or absent. Writing throws on a null request.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.JsonDataException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class DirectMessageActionRequestJsonAdapter extends JsonAdapter<DirectMessageActionRequest> {
    @NotNull
    public final Options options;
    @NotNull
    public final JsonAdapter<Integer> userIdAdapter;

    public DirectMessageActionRequestJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Options of = Options.of("userId");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        this.options = of;
        // Integer.TYPE asks Moshi for the adapter for the primitive int type rather than the boxed
        // Integer class.
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "userId");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.userIdAdapter = adapter;
    }

    @Override
    @NotNull
    public DirectMessageActionRequest fromJson(@NotNull JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        try {
            reader.beginObject();
            // userId is a boxed Integer so that null can mean "key not yet seen"; a plain int
            // would have no such marker.
            Integer userId = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName returns -1 for an unrecognised key without consuming it, so the
                    // name and then its value are both skipped before the loop moves on.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // If "userId" appears more than once, the later value replaces the earlier
                        // one.
                        userId = this.userIdAdapter.fromJson(reader);
                        if (userId == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("userId", "userId", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                            throw unexpectedNull;
                        }
                        break;
                }
            }
            reader.endObject();
            // A null here means the key never appeared. For example, both {} and {"other":1} end
            // in missingProperty for userId.
            if (userId != null) {
                return new DirectMessageActionRequest(userId.intValue());
            }
            JsonDataException missingProperty = Util.missingProperty("userId", "userId", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
            throw missingProperty;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable DirectMessageActionRequest directMessageActionRequest) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (directMessageActionRequest != null) {
            writer.beginObject();
            writer.name("userId");
            // The int is boxed only to pass it through the delegate, and the output is
            // {"userId":n}.
            this.userIdAdapter.toJson(writer, Integer.valueOf(directMessageActionRequest.getUserId()));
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
        sb.append("DirectMessageActionRequest");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
