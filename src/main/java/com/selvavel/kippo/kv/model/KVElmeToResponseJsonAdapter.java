/*
 * Converts between KVElmeToResponse and a JSON object of the form {"count": number, "photos":
 * [strings]} using Moshi. The constructor gets a long adapter and a List<String> adapter from the
 * given Moshi instance, and fromJson and toJson hand each property to one of them. When reading,
 * keys are matched against a fixed Options table and unknown keys are skipped. Both properties
 * must be present and non-null before the object is built. When writing, the two names are written
 * in a fixed order.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class KVElmeToResponseJsonAdapter extends JsonAdapter<KVElmeToResponse> {
    @NotNull
    private final JsonReader.Options options;
    @NotNull
    private final JsonAdapter<Long> longAdapter;
    @NotNull
    private final JsonAdapter<List<String>> listOfStringAdapter;

    public KVElmeToResponseJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name here is what selectName returns in fromJson: 0 for "count" and
        // 1 for "photos". Reordering these names would swap which branch reads which key.
        JsonReader.Options of = JsonReader.Options.of("count", "photos");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        this.options = of;
        longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "count");
        listOfStringAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "photos");
    }

    @NotNull
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KVElmeToResponse)";
    }

    @NotNull
    @Override
    public KVElmeToResponse fromJson(@NotNull JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            long l = 0L;
            // l1 stays null until a "count" key is read, which is how a missing key is found after
            // the loop. The primitive l only gets the value once that check passes.
            Long  l1 = (Long) null;
            List<String>  list = (List<String>) null;
            while(reader.hasNext()) {
                // selectName returns the index of the matched name in options, or -1 when the key
                // is not one of them.
                int it = reader.selectName(this.options);

                if(it != -1) {
                    if(it == 0) {
                        l1 = this.longAdapter.fromJson(reader);
                        // A key that is present with a null value fails here at once. This error
                        // is separate from the missing-key error raised after the loop, and it
                        // names both the property and the JSON key.
                        if(l1 == null) {
                            JsonDataException exception = Util.unexpectedNull("count", "count", (JsonReader)reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                    } else if(it == 1) {
                        list = listOfStringAdapter.fromJson(reader);
                        if(list == null) {
                            JsonDataException exception = Util.unexpectedNull("photos", "photos", (JsonReader)reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                    }
                } else {
                    // Both the name and the value of an unknown key are consumed, including any
                    // nested object, so the next iteration starts at the following key. Extra
                    // fields are ignored rather than rejected.
                    reader.skipName();
                    reader.skipValue();
                }
            }

            reader.endObject();
            // Absent keys are only checked once the whole object has been consumed. For example,
            // {"photos":[]} reaches this point with l1 still null and fails with a missing "count"
            // error.
            if(l1 == null) {
                JsonDataException exception = Util.missingProperty("count", "count", (JsonReader)reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            l = l1.longValue();
            if(list == null) {
                JsonDataException exception = Util.missingProperty("photos", "photos", (JsonReader)reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else {
                return new KVElmeToResponse(l, list);
            }
        } catch (Throwable thrown) {
            // Any failure, including an IOException from the reader, is rethrown unchanged through
            // sneakyThrow. That lets fromJson leave out a throws clause while callers still see
            // the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable KVElmeToResponse result) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if(result == null) {
            // Only non-null objects can be written. As the message says, a caller that needs to
            // write null has to wrap this adapter with nullSafe().
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("count");
            this.longAdapter.toJson(writer, Long.valueOf(result.getCount()));
            writer.name("photos");
            this.listOfStringAdapter.toJson(writer, result.getPhotos());
            writer.endObject();
        }
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so any Throwable, checked or not,
     * is thrown as it is. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...); nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
