/*
 * Converts SummonerProfileCard values to and from JSON objects with four keys: region,
 * favoriteChampion, rank and role. The constructor asks Moshi once for one adapter per field type,
 * and fromJson and toJson hand each value to the matching adapter. fromJson takes keys in any
 * order, skips unknown ones and fails at once on a null value. After the object closes, it fails
 * on the first required key still absent. toJson writes the four keys in the same fixed order as
 * the key table.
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

public final class SummonerProfileCardJsonAdapter extends JsonAdapter<SummonerProfileCard> {
    @NotNull
    private final JsonReader.Options options;
    @NotNull
    private final JsonAdapter<SummonerRegion> summonerRegionAdapter;
    @NotNull
    private final JsonAdapter<SummonerChampion> summonerChampionAdapter;
    @NotNull
    private final JsonAdapter<SummonerRank> summonerRankAdapter;
    @NotNull
    private final JsonAdapter<SummonerRole> summonerRoleAdapter;

    public SummonerProfileCardJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The JSON key favoriteChampion feeds the local champion and is written from
        // getFavoriteChampion. Error messages report the key name, not the local name.
        JsonReader.Options options = JsonReader.Options.of("region", "favoriteChampion", "rank", "role");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        Class<SummonerRegion> regionClass = SummonerRegion.class;
        // No qualifier annotations are passed, so each lookup returns Moshi's plain adapter for
        // that class.
        EmptySet annotations = EmptySet.INSTANCE;
        JsonAdapter<SummonerRegion> regionAdapter = moshi.adapter(regionClass, annotations, "region");
        Intrinsics.checkNotNullExpressionValue(regionAdapter, "adapter(...)");
        this.summonerRegionAdapter = regionAdapter;
        JsonAdapter<SummonerChampion> championAdapter = moshi.adapter(SummonerChampion.class, annotations, "favoriteChampion");
        Intrinsics.checkNotNullExpressionValue(championAdapter, "adapter(...)");
        this.summonerChampionAdapter = championAdapter;
        JsonAdapter<SummonerRank> rankAdapter = moshi.adapter(SummonerRank.class, annotations, "rank");
        Intrinsics.checkNotNullExpressionValue(rankAdapter, "adapter(...)");
        this.summonerRankAdapter = rankAdapter;
        JsonAdapter<SummonerRole> roleAdapter = moshi.adapter(SummonerRole.class, annotations, "role");
        Intrinsics.checkNotNullExpressionValue(roleAdapter, "adapter(...)");
        this.summonerRoleAdapter = roleAdapter;
    }

    @Override
    @NotNull
    public SummonerProfileCard fromJson(@NotNull JsonReader reader) {
        // Wrapped so that checked exceptions such as an IOException from the reader leave through
        // sneakyThrow, since this override declares none.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each field starts null, standing for not yet seen.
            SummonerRegion region = null;
            SummonerChampion champion = null;
            SummonerRank rank = null;
            SummonerRole role = null;
            while (reader.hasNext()) {
                // A repeated key is read again and overwrites the earlier value. -1 means a key
                // outside the table, whose value is skipped whole.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        region = this.summonerRegionAdapter.fromJson(reader);
                        // Fails at the value's path rather than letting the null reach the
                        // missing-property check, which would report it as absent.
                        if (region == null) {
                            JsonDataException e = Util.unexpectedNull("region", "region", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }
                        break;
                    case 1:
                        champion = this.summonerChampionAdapter.fromJson(reader);
                        if (champion == null) {
                            JsonDataException e = Util.unexpectedNull("favoriteChampion", "favoriteChampion", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }
                        break;
                    case 2:
                        rank = this.summonerRankAdapter.fromJson(reader);
                        if (rank == null) {
                            JsonDataException e = Util.unexpectedNull("rank", "rank", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }
                        break;
                    case 3:
                        role = this.summonerRoleAdapter.fromJson(reader);
                        if (role == null) {
                            JsonDataException e = Util.unexpectedNull("role", "role", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }
                        break;
                }
            }
            // Missing keys are checked only after the object is closed.
            reader.endObject();
            // Checked in key order, so the first absent key is the one reported. An object holding
            // only rank reports region missing, not favoriteChampion or role.
            if (region == null) {
                JsonDataException e = Util.missingProperty("region", "region", reader);
                Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                throw e;
            } else if (champion == null) {
                JsonDataException e = Util.missingProperty("favoriteChampion", "favoriteChampion", reader);
                Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                throw e;
            } else if (rank == null) {
                JsonDataException e = Util.missingProperty("rank", "rank", reader);
                Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                throw e;
            } else if (role == null) {
                JsonDataException e = Util.missingProperty("role", "role", reader);
                Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                throw e;
            } else {
                // Reached only with all four fields non-null.
                return new SummonerProfileCard(region, champion, rank, role);
            }
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable SummonerProfileCard value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null card is refused; callers needing JSON null must use the nullSafe() wrapper.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All four keys are always written, in key-table order.
        writer.beginObject();
        writer.name("region");
        this.summonerRegionAdapter.toJson(writer, value_.getRegion());
        writer.name("favoriteChampion");
        this.summonerChampionAdapter.toJson(writer, value_.getFavoriteChampion());
        writer.name("rank");
        this.summonerRankAdapter.toJson(writer, value_.getRank());
        writer.name("role");
        this.summonerRoleAdapter.toJson(writer, value_.getRole());
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(SummonerProfileCard)", "toString(...)");
        return "GeneratedJsonAdapter(SummonerProfileCard)";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
