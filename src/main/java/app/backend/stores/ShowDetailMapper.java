/*
 * Converts one show detail from the key-value anime API into a domain AnimeShow by passing it to
 * AnimeListMapperKt.toAnimeShow with false. RemoteAnimeDataStoreImpl.fetchShowDetails applies the
 * shared INSTANCE to each detail response, one per requested show id.
 */
package app.backend.stores;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.AnimeEntity;
import com.selvavel.kippo.kv.model.KVAnimeShowDetail;

import app.cards.AnimeMapperKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ShowDetailMapper extends Lambda<AnimeEntity.AnimeShow> implements Function1<KVAnimeShowDetail, AnimeEntity.AnimeShow> {

    public static final ShowDetailMapper INSTANCE = new ShowDetailMapper();

    public ShowDetailMapper() {
        super(1);
    }

    @Override // cn.Function1
    public final AnimeEntity.AnimeShow invoke(@NotNull KVAnimeShowDetail kVAnimeShowDetail) {
        Intrinsics.checkNotNullParameter(kVAnimeShowDetail, "it");
        return app.cards.AnimeListMapperKt.toAnimeShow(kVAnimeShowDetail, false);
    }
}
