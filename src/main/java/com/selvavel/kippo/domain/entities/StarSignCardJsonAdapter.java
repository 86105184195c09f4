/*
 * Converts StarSignCard values to and from a JSON object holding one key, sign. Its value is
 * handled by the StarSign adapter taken from Moshi in the constructor. fromJson skips any other
 * key, rejects a null sign at once and rejects an object that ends without a sign. toJson writes
 * exactly one key.
 */
package com.selvavel.kippo.domain.entities;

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

public final class StarSignCardJsonAdapter extends JsonAdapter<StarSignCard> {
    @NotNull
    private final JsonReader.Options options;
    @NotNull
    private final JsonAdapter<StarSign> starSignAdapter;

    public StarSignCardJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("sign");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        JsonAdapter<StarSign> adapter = moshi.adapter(StarSign.class, EmptySet.INSTANCE, "sign");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.starSignAdapter = adapter;
    }

    @Override
    @NotNull
    public StarSignCard fromJson(@NotNull JsonReader reader) {
        // The try lets an IOException from the reader leave through sneakyThrow, even though
        // fromJson declares no checked exception.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            StarSign sign = null;
            while (reader.hasNext()) {
                // Unknown keys return -1 and are skipped along with their values. A repeated sign
                // key keeps the last value read.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        sign = this.starSignAdapter.fromJson(reader);
                        // A null sign fails here, with the reader's path, rather than being
                        // reported as missing at the final check.
                        if (sign == null) {
                            JsonDataException e = Util.unexpectedNull("sign", "sign", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }
                        break;
                }
            }
            reader.endObject();
            // Covers an object that never had a sign key, such as {} or {"other":1}.
            if (sign == null) {
                JsonDataException e = Util.missingProperty("sign", "sign", reader);
                Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                throw e;
            } else {
                return new StarSignCard(sign);
            }
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable StarSignCard value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null cards are refused; wrapping the adapter with nullSafe() is how to write JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("sign");
        this.starSignAdapter.toJson(writer, value_.getSign());
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(StarSignCard)", "toString(...)");
        return "GeneratedJsonAdapter(StarSignCard)";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
