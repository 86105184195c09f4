/*
 * Converts PageInfo to and from a JSON object with the keys "total", "perPage", "currentPage",
 * "lastPage" and "hasNextPage". fromJson makes a single pass over the object, sending each key by
 * its index in options to the shared int adapter or the boolean adapter, and keeps the results in
 * nullable locals; unknown keys are skipped. Once the object is closed, all five keys must have
 * been seen or parsing fails with a missingProperty error. toJson writes the same five keys in
 * fixed order, and neither direction checks how the numbers relate to one another.
 */
package com.selvavel.kippo.backend.api.main.models;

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

public final class PageInfoJsonAdapter extends JsonAdapter<PageInfo> {

    @NotNull
    public final JsonReader.Options options;

    @NotNull
    public final JsonAdapter<Integer> intAdapter;

    @NotNull
    public final JsonAdapter<Boolean> booleanAdapter;

    public PageInfoJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The option order fixes the switch cases below: 0 total, 1 perPage, 2 currentPage, 3
        // lastPage and 4 hasNextPage, with -1 for any other key.
        JsonReader.Options options = JsonReader.Options.of("total", "perPage", "currentPage", "lastPage", "hasNextPage");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        // One int adapter, looked up once, parses all four integer fields.
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "total");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.intAdapter = adapter;
        // Resolved for primitive boolean and used only for hasNextPage.
        JsonAdapter<Boolean> adapter2 = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "hasNextPage");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.booleanAdapter = adapter2;
    }

    @Override
    @NotNull
    public PageInfo fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local stays null until its key is read, which the checks after endObject rely on to
        // detect a missing key.
        Integer total = null;
        Integer perPage = null;
        Integer currentPage = null;
        Integer lastPage = null;
        Boolean boolFromJson = null;
        while (reader.hasNext()) {
            // A key that repeats is parsed again, and its later value replaces the earlier one.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Skipping both the name and the value, nested content included, keeps the
                    // reader on the next key.
                    reader.skipName();
                    reader.skipValue();
                break;
                case 0:
                    total = this.intAdapter.fromJson(reader);
                    // If the adapter yields null for a required field, parsing fails here with
                    // unexpectedNull, naming the field and its JSON key, before the remaining keys
                    // are read.
                    if (total == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("total", "total", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                        throw unexpectedNull;
                    }
                break;
                case 1:
                    perPage = this.intAdapter.fromJson(reader);
                    if (perPage == null) {
                        JsonDataException unexpectedNull2 = Util.unexpectedNull("perPage", "perPage", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");
                        throw unexpectedNull2;
                    }
                break;
                case 2:
                currentPage = this.intAdapter.fromJson(reader);
                    if (currentPage == null) {
                    JsonDataException unexpectedNull3 = Util.unexpectedNull("currentPage", "currentPage", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(...)");
                    throw unexpectedNull3;
                }
                break;
                case 3:
                    lastPage = this.intAdapter.fromJson(reader);
                    if (lastPage == null) {
                        JsonDataException unexpectedNull4 = Util.unexpectedNull("lastPage", "lastPage", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull4, "unexpectedNull(...)");
                        throw unexpectedNull4;
                    }
                break;
                case 4:
                    // hasNextPage is taken from the JSON as it is, not worked out from currentPage
                    // and lastPage.
                    boolFromJson = this.booleanAdapter.fromJson(reader);
                    if (boolFromJson == null) {
                        JsonDataException unexpectedNull5 = Util.unexpectedNull("hasNextPage", "hasNextPage", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull5, "unexpectedNull(...)");
                        throw unexpectedNull5;
                    }
                break;
                default:
                continue;
            }
        }
        reader.endObject();
        // Missing keys are checked in the order total, perPage, currentPage, lastPage,
        // hasNextPage, and the first one absent throws. For {"total":3,"perPage":10} the first two
        // checks pass and the error names currentPage.
        if (total == null) {
            JsonDataException missingProperty = Util.missingProperty("total", "total", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
            throw missingProperty;
        }

        int totalValue = total;
        if (perPage == null) {
            JsonDataException missingProperty2 = Util.missingProperty("perPage", "perPage", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
            throw missingProperty2;
        }
        int perPageValue = perPage;
        if (currentPage == null) {
            JsonDataException missingProperty3 = Util.missingProperty("currentPage", "currentPage", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(...)");
            throw missingProperty3;
        }
        int currentPageValue = currentPage;
        if (lastPage == null) {
            JsonDataException missingProperty4 = Util.missingProperty("lastPage", "lastPage", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty4, "missingProperty(...)");
            throw missingProperty4;
        }

        int lastPageValue = lastPage;
        // Example: {"total":12,"perPage":5,"currentPage":1,"lastPage":3,"hasNextPage":true}, in
        // any key order, reaches this line with all five set and yields PageInfo(total=12,
        // perPage=5, currentPage=1, lastPage=3, hasNextPage=true).
        if (boolFromJson != null) {
            return new PageInfo(totalValue, perPageValue, currentPageValue, lastPageValue, boolFromJson.booleanValue());
        }
        JsonDataException missingProperty5 = Util.missingProperty("hasNextPage", "hasNextPage", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty5, "missingProperty(...)");
        throw missingProperty5;
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable PageInfo pageInfo) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (pageInfo == null) {
            // A null PageInfo can only be written as JSON null through a nullSafe() wrapper around
            // this adapter.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Keys are written in declaration order, and fromJson reads this output back because
            // it matches keys by name rather than by position.
            writer.beginObject();
            writer.name("total");
            this.intAdapter.toJson(writer, Integer.valueOf(pageInfo.total));
            writer.name("perPage");
            this.intAdapter.toJson(writer, Integer.valueOf(pageInfo.perPage));
            writer.name("currentPage");
            this.intAdapter.toJson(writer, Integer.valueOf(pageInfo.currentPage));
            writer.name("lastPage");
            this.intAdapter.toJson(writer, Integer.valueOf(pageInfo.lastPage));
            writer.name("hasNextPage");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(pageInfo.hasNextPage));
            writer.endObject();
        }
    }

    @Override
    @NotNull
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(PageInfo)", "toString(...)");
        return "GeneratedJsonAdapter(PageInfo)";
    }
}
