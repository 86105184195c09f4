/*
 * Serves the anime data store from two remote APIs. Show details, character search and show search
 * go to the key-value anime API, while legacy character search goes to the account API. Each
 * method maps the API's Single response into domain entities with one of the shared mapper
 * instances, so callers get a Single of domain lists. The static helpers pass a mapper and an item
 * to LambdaInvoker.invokeChecked and cast the result, which gives the RxJava lambdas a typed call.
 * No method subscribes, so work starts only when the caller subscribes to the returned Single.
 */
package app.backend.stores;

import com.selvavel.kippo.domain.entities.AnimeEntity;
import com.selvavel.kippo.kv.api.KVAnimeApi;

import app.viewmodel2.LambdaInvoker;

import animedata.AnimeDataStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.account.AccountApi;

public final class RemoteAnimeDataStoreImpl implements AnimeDataStore {

    /**
     * Used only by searchLegacyCharacters.
     */
    @NotNull
    public final AccountApi legacyApi;

    /**
     * Used for show details, character search and show search.
     */
    @NotNull
    public final KVAnimeApi kvAnimeApi;

    public RemoteAnimeDataStoreImpl(@NotNull AccountApi legacyApi, @NotNull KVAnimeApi kvAnimeApi) {
        Intrinsics.checkNotNullParameter(legacyApi, "legacyApi");
        Intrinsics.checkNotNullParameter(kvAnimeApi, "kvAnimeApi");
        this.legacyApi = legacyApi;
        this.kvAnimeApi = kvAnimeApi;
    }

    /**
     * Used by fetchShowDetails to turn each show id into the inner source that flatMap merges.
     */
    public static final ObservableSource toShowSource(Function1 function1, Object obj) {
        return (ObservableSource) LambdaInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }

    public static final List mapCharacters(Function1 function1, Object obj) {
        return (List) LambdaInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }

    public static final List mapLegacyCharacters(Function1 function1, Object obj) {
        return (List) LambdaInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }

    public static final List mapShows(Function1 function1, Object obj) {
        return (List) LambdaInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }

    @Override // animedata.AnimeDataStore
    @NotNull
    public Single<List<AnimeEntity.AnimeShow>> fetchShowDetails(@NotNull List<Long> showIds) {
        Intrinsics.checkNotNullParameter(showIds, "showIds");
        Observable showIdsObservable = Observable.fromIterable(showIds);
        // Function object applied to each show id. It is an inner class so that it can reach this
        // store's kvAnimeApi.
        final class ShowDetailsLoader extends Lambda<ObservableSource<? extends AnimeEntity.AnimeShow>>
                implements Function1<Long, ObservableSource<? extends AnimeEntity.AnimeShow>> {

            public final AnimeEntity.AnimeShow mapShowDetail(Function1 function1, Object obj) {
                return (AnimeEntity.AnimeShow) LambdaInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            }

            @Override // cn.Function1
            @NotNull
            public final ObservableSource<? extends AnimeEntity.AnimeShow> invoke(@NotNull Long animeId) {
                Intrinsics.checkNotNullParameter(animeId, "animeId");
                // subscribeOn(Schedulers.io()) runs each detail request on the IO scheduler, so
                // under flatMap the requests for several ids can be in flight at once.
                Single showDetails = RemoteAnimeDataStoreImpl.this.kvAnimeApi.getShowDetails(animeId).subscribeOn(Schedulers.io());
                final Function1 mapper = ShowDetailMapper.INSTANCE;
                // Each detail becomes an AnimeShow through ShowDetailMapper. The Single is then
                // turned into an Observable so that flatMap can merge it.
                return showDetails.map(detail -> mapShowDetail(mapper, detail)).toObservable();
            }

            ShowDetailsLoader() {
                super(1);
            }
        }
        final Function1 function1 = new ShowDetailsLoader();
        // flatMap emits shows as their requests complete, so the list's order can differ from the
        // order of showIds. toList emits once every request has finished. An empty showIds gives
        // an empty list, and any failed request ends the Single with that error.
        Single shows = showIdsObservable.flatMap(showId -> toShowSource(function1, showId)).toList();
        Intrinsics.checkNotNullExpressionValue(shows, "toList(...)");
        return shows;
    }

    @Override // animedata.AnimeDataStore
    @NotNull
    public Single<List<AnimeEntity.AnimeCharacter>> searchCharacters(@NotNull String search) {
        Intrinsics.checkNotNullParameter(search, "search");
        final Function1 mapper = CharacterListMapper.INSTANCE;
        // The mapper converts the whole response list at once, so one request yields one list.
        Single characters = this.kvAnimeApi.searchCharacters(search).map(item -> mapCharacters(mapper, item));
        Intrinsics.checkNotNullExpressionValue(characters, "map(...)");
        return characters;
    }

    @Override // animedata.AnimeDataStore
    @NotNull
    public Single<List<AnimeEntity.AnimeCharacter>> searchLegacyCharacters(@NotNull String search) {
        Intrinsics.checkNotNullParameter(search, "search");
        final Function1 mapper = LegacyCharacterListMapper.INSTANCE;
        Single characters = this.legacyApi.fetchAnimeCharacters(search).map(item -> mapLegacyCharacters(mapper, item));
        Intrinsics.checkNotNullExpressionValue(characters, "map(...)");
        return characters;
    }

    @Override // animedata.AnimeDataStore
    @NotNull
    public Single<List<AnimeEntity.AnimeShow>> searchShows(@NotNull String search) {
        Intrinsics.checkNotNullParameter(search, "search");
        final Function1 mapper = ShowListMapper.INSTANCE;
        Single shows = this.kvAnimeApi.searchShows(search).map(item -> mapShows(mapper, item));
        Intrinsics.checkNotNullExpressionValue(shows, "map(...)");
        return shows;
    }
}
