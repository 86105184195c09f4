/*
 * Converts MbtiCard values to and from JSON objects that hold five integer properties, and one
 * Moshi int adapter serves all five. Reading matches each property name against a prebuilt options
 * table and keeps each value in a local nullable box. The card is built only after the object is
 * closed and all five properties have been seen. Unknown properties are skipped, while a JSON null
 * or an absent property raises a JsonDataException that names the property. Writing emits the five
 * properties in a fixed order.
 */
package com.selvavel.kippo.domain.entities;

import com.squareup.moshi.JsonDataException;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class MbtiCardJsonAdapter extends JsonAdapter<MbtiCard> {

    /**
     * The option indexes follow the order of the names passed to Options.of. The switch cases 0 to
     * 4 in fromJson depend on that order, so reordering the names means reordering the cases too.
     */
    @org.jetbrains.annotations.NotNull
    private final JsonReader.Options options;

    @org.jetbrains.annotations.NotNull
    private final JsonAdapter<Integer> intAdapter;

    public MbtiCardJsonAdapter(@org.jetbrains.annotations.NotNull Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("judgingPerceiving", "assertiveTurbulent", "thinkingFeeling", "extravertIntrovert", "intuitiveSensing");
        this.options = options;
        // Integer.TYPE asks Moshi for the primitive int adapter. The last argument only names a
        // property for error messages, and the same adapter is reused for every property.
        JsonAdapter intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "judgingPerceiving");
        this.intAdapter = intAdapter;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public MbtiCard fromJson(@org.jetbrains.annotations.NotNull JsonReader reader) throws IOException {
        reader.beginObject();
        // Boxed Integers start as null so that null means "not read yet". This is what lets the
        // checks after the loop detect a missing property, which a primitive default of 0 could
        // not.
        Integer judgingPerceiving = null;
        Integer assertiveTurbulent = null;
        Integer thinkingFeeling = null;
        Integer extravertIntrovert = null;
        Integer intuitiveSensing = null;
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any other
            // name. A repeated name simply overwrites the earlier value.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Both the name and its value must be consumed, or the reader would not be
                    // positioned at the next property.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    judgingPerceiving = this.intAdapter.fromJson(reader);
                    // A literal JSON null is rejected at once, so a null seen after the loop can
                    // only mean the property never appeared.
                    if (judgingPerceiving == null) {
                        JsonDataException e = Util.unexpectedNull("judgingPerceiving", "judgingPerceiving", reader);
                        throw e;
                    }
                    break;
                case 1:
                    assertiveTurbulent = this.intAdapter.fromJson(reader);
                    if (assertiveTurbulent == null) {
                        JsonDataException e = Util.unexpectedNull("assertiveTurbulent", "assertiveTurbulent", reader);
                        throw e;
                    }
                    break;
                case 2:
                    thinkingFeeling = this.intAdapter.fromJson(reader);
                    if (thinkingFeeling == null) {
                        JsonDataException e = Util.unexpectedNull("thinkingFeeling", "thinkingFeeling", reader);
                        throw e;
                    }
                    break;
                case 3:
                    extravertIntrovert = this.intAdapter.fromJson(reader);
                    if (extravertIntrovert == null) {
                        JsonDataException e = Util.unexpectedNull("extravertIntrovert", "extravertIntrovert", reader);
                        throw e;
                    }
                    break;
                case 4:
                    intuitiveSensing = this.intAdapter.fromJson(reader);
                    if (intuitiveSensing == null) {
                        JsonDataException e = Util.unexpectedNull("intuitiveSensing", "intuitiveSensing", reader);
                        throw e;
                    }
                    break;
            }
        }
        reader.endObject();
        // Missing properties are reported one at a time in this order. For example, an object
        // holding only intuitiveSensing fails with an error naming judgingPerceiving.
        if (judgingPerceiving == null) {
            JsonDataException e = Util.missingProperty("judgingPerceiving", "judgingPerceiving", reader);
            throw e;
        } else if (assertiveTurbulent == null) {
            JsonDataException e = Util.missingProperty("assertiveTurbulent", "assertiveTurbulent", reader);
            throw e;
        } else if (thinkingFeeling == null) {
            JsonDataException e = Util.missingProperty("thinkingFeeling", "thinkingFeeling", reader);
            throw e;
        } else if (extravertIntrovert == null) {
            JsonDataException e = Util.missingProperty("extravertIntrovert", "extravertIntrovert", reader);
            throw e;
        } else if (intuitiveSensing != null) {
            return new MbtiCard(judgingPerceiving.intValue(), assertiveTurbulent.intValue(), thinkingFeeling.intValue(), extravertIntrovert.intValue(), intuitiveSensing.intValue());
        } else {
            JsonDataException e = Util.missingProperty("intuitiveSensing", "intuitiveSensing", reader);
            throw e;
        }
    }

    @Override
    public void toJson(@org.jetbrains.annotations.NotNull JsonWriter writer, @org.jetbrains.annotations.Nullable MbtiCard mbtiCard) throws IOException {
        // A null card is not written as JSON null. Callers that need that must wrap this adapter
        // with nullSafe(), as the exception below says.
        if (mbtiCard != null) {
            writer.beginObject();
            writer.name("judgingPerceiving");
            this.intAdapter.toJson(writer, Integer.valueOf(mbtiCard.getJudgingPerceiving()));
            writer.name("assertiveTurbulent");
            this.intAdapter.toJson(writer, Integer.valueOf(mbtiCard.getAssertiveTurbulent()));
            writer.name("thinkingFeeling");
            this.intAdapter.toJson(writer, Integer.valueOf(mbtiCard.getThinkingFeeling()));
            writer.name("extravertIntrovert");
            this.intAdapter.toJson(writer, Integer.valueOf(mbtiCard.getExtravertIntrovert()));
            writer.name("intuitiveSensing");
            this.intAdapter.toJson(writer, Integer.valueOf(mbtiCard.getIntuitiveSensing()));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        // Returns a fixed label that is useful only for debugging output.
        return "GeneratedJsonAdapter(MbtiCard)";
    }
}
