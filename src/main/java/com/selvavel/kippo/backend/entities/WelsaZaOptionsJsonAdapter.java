/*
 * Converts WelsaZaOptions to and from a JSON object of five integer keys, sharing one int adapter
 * from Moshi for every key. fromJson collects each key into a nullable Integer and fails at once
 * on an explicit null. After endObject it checks for absent keys in constructor order, then passes
 * the unboxed values positionally to the constructor. toJson writes the same five keys in the same
 * order. A catch-all with sneakyThrow lets reader IOExceptions escape fromJson, which declares no
 * checked exceptions.
 */
package com.selvavel.kippo.backend.entities;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Maps WelsaZaOptions to and from JSON. All five keys are required and none may be null.
 * Unknown keys are skipped.
 */
public final class WelsaZaOptionsJsonAdapter extends JsonAdapter<WelsaZaOptions> {
    @NotNull
    public final JsonAdapter<Integer> intAdapter;
    @NotNull
    public final JsonReader.Options fieldNames;

    public WelsaZaOptionsJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of names here fixes the indices selectName returns: physicalTouch 0,
        // receivingGifts 1, actsOfService 2, qualityTime 3, wordsOfAffirmation 4. Reordering this
        // list without changing the branches below would store values in the wrong fields.
        JsonReader.Options options = JsonReader.Options.of("physicalTouch", "receivingGifts", "actsOfService", "qualityTime", "wordsOfAffirmation");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.fieldNames = options;
        // One adapter for the primitive int type serves all five keys. The "physicalTouch"
        // argument is only the property name passed to the lookup.
        JsonAdapter jsonAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "physicalTouch");
        Intrinsics.checkNotNullExpressionValue(jsonAdapter, "adapter(...)");
        this.intAdapter = jsonAdapter;
    }

    @Override
    @NotNull
    public WelsaZaOptions fromJson(@NotNull JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // The boxed locals start null, so after the loop null can only mean the key never
            // appeared. A JSON null never reaches them because it throws inside the loop.
            Integer receivingGifts = null;
            Integer physicalTouch = null;
            Integer actsOfService = null;
            Integer wordsOfAffirmation = null;
            Integer qualityTime = null;
            while (reader.hasNext()) {
                int n = reader.selectName(this.fieldNames);
                if (n != -1) {
                    // The nested checks test index 0, then 1, 2, 3 and 4, and each level's
                    // fall-through reads the field for the index just ruled in. For example, a
                    // "qualityTime" key gives 3: it passes the tests against 0, 1 and 2, fails the
                    // one against 3, and lands on the qualityTime read.
                    if (n != 0) {
                        if (n != 1) {
                            if (n != 2) {
                                if (n != 3) {
                                    if (n != 4) continue;
                                    wordsOfAffirmation = this.intAdapter.fromJson(reader);
                                    // An explicit JSON null for any of the five keys fails
                                    // immediately with an unexpected-null error naming that key,
                                    // before later keys are read.
                                    if (wordsOfAffirmation != null) continue;
                                    JsonDataException jsonDataException = Util.unexpectedNull("wordsOfAffirmation", "wordsOfAffirmation", reader);
                                    Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(...)");
                                    throw jsonDataException;
                                }
                                qualityTime = this.intAdapter.fromJson(reader);
                                if (qualityTime != null) continue;
                                JsonDataException jsonDataException = Util.unexpectedNull("qualityTime", "qualityTime", reader);
                                Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(...)");
                                throw jsonDataException;
                            }
                            actsOfService = this.intAdapter.fromJson(reader);
                            if (actsOfService != null) continue;
                            JsonDataException jsonDataException = Util.unexpectedNull("actsOfService", "actsOfService", reader);
                            Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(...)");
                            throw jsonDataException;
                        }
                        receivingGifts = this.intAdapter.fromJson(reader);
                        if (receivingGifts != null) continue;
                        JsonDataException jsonDataException = Util.unexpectedNull("receivingGifts", "receivingGifts", reader);
                        Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(...)");
                        throw jsonDataException;
                    }
                    physicalTouch = this.intAdapter.fromJson(reader);
                    if (physicalTouch != null) continue;
                    JsonDataException jsonDataException = Util.unexpectedNull("physicalTouch", "physicalTouch", reader);
                    Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(...)");
                    throw jsonDataException;
                }
                // Keys outside the five are skipped, name and value, so extra fields in the input
                // never fail the read.
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            // Absent keys are reported one at a time in constructor order. For input
            // {"qualityTime": 1}, the error names physicalTouch, the first of the four missing
            // keys.
            if (physicalTouch == null) {
                JsonDataException jsonDataException = Util.missingProperty("physicalTouch", "physicalTouch", reader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(...)");
                throw jsonDataException;
            }
            // This line is only reached after the null check just above, so unboxing has a value.
            int n = physicalTouch;
            if (receivingGifts == null) {
                JsonDataException jsonDataException = Util.missingProperty("receivingGifts", "receivingGifts", reader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(...)");
                throw jsonDataException;
            }
            int n2 = receivingGifts;
            if (actsOfService == null) {
                JsonDataException jsonDataException = Util.missingProperty("actsOfService", "actsOfService", reader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(...)");
                throw jsonDataException;
            }
            int n3 = actsOfService;
            if (qualityTime == null) {
                JsonDataException jsonDataException = Util.missingProperty("qualityTime", "qualityTime", reader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(...)");
                throw jsonDataException;
            }
            int n4 = qualityTime;
            if (wordsOfAffirmation == null) {
                JsonDataException jsonDataException = Util.missingProperty("wordsOfAffirmation", "wordsOfAffirmation", reader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(...)");
                throw jsonDataException;
            }
            int n5 = wordsOfAffirmation;
            // Arguments go in the constructor's positional order, which matches the field order of
            // WelsaZaOptions.
            return new WelsaZaOptions(n, n2, n3, n4, n5);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable WelsaZaOptions value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input is refused; nullable values require a nullSafe wrapper.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Each int is boxed for the shared adapter. Keys are written in the order fromJson checks
        // them, though reading accepts any key order.
        writer.name("physicalTouch");
        this.intAdapter.toJson(writer, Integer.valueOf(value.physicalTouch));
        writer.name("receivingGifts");
        this.intAdapter.toJson(writer, Integer.valueOf(value.receivingGifts));
        writer.name("actsOfService");
        this.intAdapter.toJson(writer, Integer.valueOf(value.actsOfService));
        writer.name("qualityTime");
        this.intAdapter.toJson(writer, Integer.valueOf(value.qualityTime));
        writer.name("wordsOfAffirmation");
        this.intAdapter.toJson(writer, Integer.valueOf(value.wordsOfAffirmation));
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(44);
        stringBuilder.append("GeneratedJsonAdapter(WelsaZaOptions)");
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original throwable, checked or not,
        // leaves unchanged.
        throw (T) thrown;
    }
}
