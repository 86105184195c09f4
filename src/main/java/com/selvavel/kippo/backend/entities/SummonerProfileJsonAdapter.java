/*
 * Converts SummonerProfile to and from a JSON object with one 'payload' key, handing the value to
 * a Summoner adapter fetched from Moshi at construction. Reading accepts a missing or null payload
 * and yields a profile whose payload is null. Writing always emits the key, even when the payload
 * is null. The options table and nested adapter are built once and reused for every call.
 */
package com.selvavel.kippo.backend.entities;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SummonerProfileJsonAdapter extends JsonAdapter<SummonerProfile> {
    @NotNull
    public final JsonReader.Options options;
    @NotNull
    public final JsonAdapter<Summoner> payloadAdapter;

    public SummonerProfileJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The option index lines up with the switch in fromJson: 0 means 'payload', and any other
        // key gives -1.
        JsonReader.Options options_ = JsonReader.Options.of("payload");
        Intrinsics.checkNotNullExpressionValue(options_, "of(...)");
        this.options = options_;
        // No qualifier annotations are requested, so Moshi supplies its plain adapter for
        // Summoner.
        JsonAdapter payloadAdapter = moshi.adapter(Summoner.class, (Set) EmptySet.INSTANCE, "payload");
        Intrinsics.checkNotNullExpressionValue(payloadAdapter, "adapter(...)");
        this.payloadAdapter = payloadAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    @NotNull
    public SummonerProfile fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Summoner payload = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped together with their values, so extra fields in the
                // input don't stop parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated 'payload' key overwrites the earlier value, so the last one wins.
                    payload = this.payloadAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // There is no required check: with {} or {"payload":null} the payload simply stays null.
        return new SummonerProfile(payload);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(@NotNull JsonWriter writer, @Nullable SummonerProfile summonerProfile) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null profile is refused here rather than written as JSON null.
        if (summonerProfile == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("payload");
        // The key is always written, and a null payload is handed to the Summoner adapter as it
        // is.
        this.payloadAdapter.toJson(writer, summonerProfile.payload);
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        String GENERATED_NAME2 = "GeneratedJsonAdapter(SummonerProfile)";
        Intrinsics.checkNotNullExpressionValue(GENERATED_NAME2, "toString(...)");
        return GENERATED_NAME2;
    }
}
