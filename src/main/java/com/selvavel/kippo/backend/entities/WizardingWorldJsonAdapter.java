/*
 * Converts WizardingWorld to and from a JSON object whose one recognised key, "payload", holds a
 * nested object. That nested object is read and written by the adapter Moshi supplies for
 * WizardingOptions, which the constructor looks up once. Parsing stores the payload while scanning
 * keys and builds the world after endObject. Writing emits the single key from getOptions.
 */
package com.selvavel.kippo.backend.entities;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WizardingWorldJsonAdapter extends JsonAdapter<WizardingWorld> {
    @NotNull
    public final JsonReader.Options options;
    @NotNull
    public final JsonAdapter<WizardingOptions> optionsAdapter;

    public WizardingWorldJsonAdapter(@NotNull Moshi moshi) {
        super();
        JsonReader.Options options = JsonReader.Options.of("payload");
        this.options = options;
        // This delegate handles the whole nested object, and fromJson does not catch any exception
        // it raises, so such failures reach the caller unchanged.
        JsonAdapter<WizardingOptions> adapter = moshi.adapter(WizardingOptions.class, EmptySet.INSTANCE, "payload");
        this.optionsAdapter = adapter;
    }

    @Override
    @NotNull
    public WizardingWorld fromJson(@NotNull JsonReader reader) throws IOException {
        reader.beginObject();
        WizardingOptions wizardingOptions = null;
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, and a repeated "payload" keeps the last
            // one. A missing payload leaves the options null and still produces a WizardingWorld.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    wizardingOptions = this.optionsAdapter.fromJson(reader);
                    break;

                default:
                    break;
            }
        }
        reader.endObject();
        return new WizardingWorld(wizardingOptions);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable WizardingWorld value_) throws IOException {
        if (value_ == null) {
            // Rejects a null world instead of emitting JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("payload");
        this.optionsAdapter.toJson(writer, value_.getOptions());
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        // 41 is only an initial capacity, and the string returned is
        // GeneratedJsonAdapter(WizardingWorld).
        StringBuilder sb = new StringBuilder(41);
        sb.append("GeneratedJsonAdapter(").append("WizardingWorld").append(')');
        String string = sb.toString();
        return string;
    }
}
