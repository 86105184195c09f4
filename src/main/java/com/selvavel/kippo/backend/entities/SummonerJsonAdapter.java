/*
 * Converts Summoner to and from a JSON object with four required string fields: region,
 * favoriteChampion, rank and role. Reading walks the object's names once, matches each against a
 * fixed options table and stores the last value seen for each field in a local. Only after the
 * closing brace does it check that all four were present and build the Summoner. One string
 * adapter serves every field, and writing emits the four fields in declaration order.
 */
package com.selvavel.kippo.backend.entities;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

import java.io.IOException;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class SummonerJsonAdapter extends JsonAdapter<Summoner> {
    @NonNull
    public final JsonReader.Options options = JsonReader.Options.of("region", "favoriteChampion", "rank", "role");
    @NonNull
    public final JsonAdapter<String> stringAdapter;

    public SummonerJsonAdapter(@NonNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Fetched once for String and reused for all four fields, even though it is requested
        // under the name region.
        JsonAdapter<String> adapter = moshi.adapter(String.class, Collections.emptySet(), "region");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
    }

    @Override
    @NonNull
    public Summoner fromJson(@NonNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String region = null;
        String favoriteChampion = null;
        String rank = null;
        String role = null;
        reader.beginObject();
        // The loop exits only through the final return or a throw, and a repeated key overwrites
        // the earlier value. The locals declared at the top of the loop hold the field names and
        // message labels used on the error paths.
        while (true) {
            String roleName = "role";
            String roleNullMessage = "unexpectedNull(...)";
            String rankName = "rank";
            String rankNullMessage = "unexpectedNull(...)";
            String championName = "favoriteChampion";
            String championNullMessage = "unexpectedNull(...)";
            if (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                // Unknown keys are skipped together with their whole value, so
                // {"region":"EU","level":30,"rank":"X","role":"Y","favoriteChampion":"Z"} still
                // parses, whatever the key order.
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName == 0) {
                    region = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for any field fails at once with an unexpected-null
                    // error naming that field; a field that is simply absent is caught after
                    // endObject.
                    if (region == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("region", "region", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                        throw unexpectedNull;
                    }
                } else if (selectName == 1) {
                    favoriteChampion = this.stringAdapter.fromJson(reader);
                    if (favoriteChampion == null) {
                        JsonDataException unexpectedNull2 = Util.unexpectedNull(championName, championName, reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull2, championNullMessage);
                        throw unexpectedNull2;
                    }
                } else if (selectName == 2) {
                    rank = this.stringAdapter.fromJson(reader);
                    if (rank == null) {
                        JsonDataException unexpectedNull3 = Util.unexpectedNull(rankName, rankName, reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull3, rankNullMessage);
                        throw unexpectedNull3;
                    }
                } else if (selectName == 3 && (role = this.stringAdapter.fromJson(reader)) == null) {
                    JsonDataException unexpectedNull4 = Util.unexpectedNull(roleName, roleName, reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull4, roleNullMessage);
                    throw unexpectedNull4;
                }
            } else {
                // endObject runs before the checks, so any missing-field failure is reported after
                // the whole object has been consumed.
                reader.endObject();
                // Missing fields are reported in declaration order, so an object that holds only
                // role fails with an error naming region.
                if (region == null) {
                    JsonDataException missingProperty = Util.missingProperty("region", "region", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                    throw missingProperty;
                } else if (favoriteChampion == null) {
                    JsonDataException missingProperty2 = Util.missingProperty(championName, championName, reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
                    throw missingProperty2;
                } else if (rank == null) {
                    JsonDataException missingProperty3 = Util.missingProperty(rankName, rankName, reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(...)");
                    throw missingProperty3;
                } else if (role != null) {
                    return new Summoner(region, favoriteChampion, rank, role);
                } else {
                    JsonDataException missingProperty4 = Util.missingProperty(roleName, roleName, reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty4, "missingProperty(...)");
                    throw missingProperty4;
                }
            }
        }
    }

    @Override
    public void toJson(@NonNull JsonWriter writer, @Nullable Summoner value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Summoner is refused; nullable values need the adapter wrapped with nullSafe.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("region");
        this.stringAdapter.toJson(writer, value_.region);
        writer.name("favoriteChampion");
        this.stringAdapter.toJson(writer, value_.favoriteChampion);
        writer.name("rank");
        this.stringAdapter.toJson(writer, value_.rank);
        writer.name("role");
        this.stringAdapter.toJson(writer, value_.role);
        writer.endObject();
    }

    @Override
    @NonNull
    public String toString() {
        return "GeneratedJsonAdapter(Summoner)";
    }
}
