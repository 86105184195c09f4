/*
 * Converts a Personality to and from a JSON object whose five keys each hold an integer. The
 * constructor builds a key lookup table and asks Moshi for a single int adapter, which all five
 * fields share. fromJson walks the object's keys and stores each recognised value in a nullable
 * local. Only after the object closes does it check that all five were seen, and then it builds
 * the Personality. toJson writes the keys in one fixed order, so the order of keys in the output
 * never depends on the order they were read in.
 */
package com.selvavel.kippo.backend.entities;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

import app.json2.JsonIntWriter;

public final class PersonalityJsonAdapter extends JsonAdapter<Personality> {
    /**
     * Key table for selectName. Each key's position (0 for judgingPerceiving through 4 for
     * intuitiveSensing) is the index the read loop branches on, so reordering this list means
     * renumbering those branches.
     */
    @NotNull
    public final JsonReader.Options options;

    /**
     * One adapter for primitive int, reused for all five fields both when reading and when
     * writing.
     */
    @NotNull
    public final JsonAdapter<Integer> intAdapter;

    public PersonalityJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options opts = JsonReader.Options.of("judgingPerceiving", "assertiveTurbulent", "thinkingFeeling", "extravertIntrovert", "intuitiveSensing");
        Intrinsics.checkNotNullExpressionValue(opts, "of(...)");
        this.options = opts;
        // The last argument is the field name handed to Moshi with the request; only
        // judgingPerceiving is named even though the adapter serves every field.
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "judgingPerceiving");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.intAdapter = adapter;
    }

    @Override // JsonAdapter
    @NotNull
    public Personality fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed Integer locals start as null, so after the loop a null means that key never
        // appeared in the object.
        Integer judgingPerceiving = null;
        Integer assertiveTurbulent = null;
        Integer thinkingFeeling = null;
        Integer extravertIntrovert = null;
        Integer intuitiveSensing = null;
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a key that is not in the
            // table.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // If a key repeats, each later occurrence overwrites the earlier value, so the
                    // last one wins.
                    judgingPerceiving = this.intAdapter.fromJson(reader);
                    // A JSON null for a key that is present fails at once with unexpectedNull
                    // naming the field, rather than being treated as an absent key.
                    if (judgingPerceiving == null) {
                        JsonDataException error = Util.unexpectedNull("judgingPerceiving", "judgingPerceiving", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
                        throw error;
                    }
                } else if (index == 1) {
                    assertiveTurbulent = this.intAdapter.fromJson(reader);
                    if (assertiveTurbulent == null) {
                        JsonDataException error = Util.unexpectedNull("assertiveTurbulent", "assertiveTurbulent", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
                        throw error;
                    }
                } else if (index == 2) {
                    thinkingFeeling = this.intAdapter.fromJson(reader);
                    if (thinkingFeeling == null) {
                        JsonDataException error = Util.unexpectedNull("thinkingFeeling", "thinkingFeeling", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
                        throw error;
                    }
                } else if (index == 3) {
                    extravertIntrovert = this.intAdapter.fromJson(reader);
                    if (extravertIntrovert == null) {
                        JsonDataException error = Util.unexpectedNull("extravertIntrovert", "extravertIntrovert", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
                        throw error;
                    }
                } else if (index == 4) {
                    intuitiveSensing = this.intAdapter.fromJson(reader);
                    if (intuitiveSensing == null) {
                        JsonDataException error = Util.unexpectedNull("intuitiveSensing", "intuitiveSensing", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
                        throw error;
                    }
                } else {
                    continue;
                }
            } else {
                // Unknown keys are tolerated: both the name and its whole value, including any
                // nested object or array, are consumed so the reader lands on the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        // Required-field checks run only after endObject, so the entire object is read before any
        // absence is reported. The checks run in options order, so with several keys absent the
        // error names the first of them; an object holding only intuitiveSensing reports
        // judgingPerceiving.
        reader.endObject();
        if (judgingPerceiving == null) {
            JsonDataException error = Util.missingProperty("judgingPerceiving", "judgingPerceiving", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
            throw error;
        }
        if (assertiveTurbulent == null) {
            JsonDataException error = Util.missingProperty("assertiveTurbulent", "assertiveTurbulent", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
            throw error;
        }
        if (thinkingFeeling == null) {
            JsonDataException error = Util.missingProperty("thinkingFeeling", "thinkingFeeling", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
            throw error;
        }
        if (extravertIntrovert == null) {
            JsonDataException error = Util.missingProperty("extravertIntrovert", "extravertIntrovert", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
            throw error;
        }
        // By this point the first four values are known to be non-null, so unboxing them here
        // cannot throw.
        if (intuitiveSensing != null) {
            return new Personality(judgingPerceiving.intValue(), assertiveTurbulent.intValue(), thinkingFeeling.intValue(), extravertIntrovert.intValue(), intuitiveSensing.intValue());
        }
        JsonDataException error = Util.missingProperty("intuitiveSensing", "intuitiveSensing", reader);
        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
        throw error;
    }

    @Override // JsonAdapter
    public void toJson(@NotNull JsonWriter writer, @Nullable Personality personality) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // This adapter never writes JSON null for a missing Personality; a caller that needs null
        // output must wrap it with nullSafe, as the message says.
        if (personality == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Only this first key is written directly. Each helper call below is handed one field's
        // value together with the key of the next field, and the last value goes straight to
        // intAdapter with no key of its own, so these calls must stay in this order.
        writer.name("judgingPerceiving");
        JsonIntWriter.writeIntWithName(personality.getJudgingPerceiving(),
                this.intAdapter, writer, "assertiveTurbulent");
        JsonIntWriter.writeIntWithName(personality.getAssertiveTurbulent(),
                this.intAdapter, writer, "thinkingFeeling");
        JsonIntWriter.writeIntWithName(personality.getThinkingFeeling(),
                this.intAdapter, writer, "extravertIntrovert");
        JsonIntWriter.writeIntWithName(personality.getExtravertIntrovert(),
                this.intAdapter, writer, "intuitiveSensing");
        this.intAdapter.toJson(writer, Integer.valueOf(personality.getIntuitiveSensing()));
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        // Produces the fixed label GeneratedJsonAdapter(Personality), which does not depend on any
        // instance state.
        StringBuilder sb = new StringBuilder(34);
        sb.append("GeneratedJsonAdapter(");
        sb.append("Personality");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
