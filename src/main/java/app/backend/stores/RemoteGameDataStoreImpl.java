/*
 * Searches games through the account API's IGDB endpoint and returns them as domain Game objects.
 * searchGames flattens the response list into separate games and maps each one with GameMapper
 * through mapGame. It then collects them back into one list.
 */
package app.backend.stores;

import com.selvavel.kippo.backend.api.main.models.IgdbGame;
import com.selvavel.kippo.domain.entities.Game;

import app.viewmodel2.LambdaInvoker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import gamedata.GameDataStore;

import io.reactivex.Observable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import app.account.AccountApi;

import java.util.List;

@SourceDebugExtension("SMAP\nRemoteGameDataStoreImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RemoteGameDataStoreImpl.kt\ncom/covalent/kippo/backend/stores/RemoteGameDataStoreImpl\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,25:1\n1#2:26\n*E\n")
public final class RemoteGameDataStoreImpl implements GameDataStore {

    @NotNull
    public final AccountApi legacyApi;

    public RemoteGameDataStoreImpl(@NotNull AccountApi legacyApi) {
        Intrinsics.checkNotNullParameter(legacyApi, "legacyApi");
        this.legacyApi = legacyApi;
    }

    public static final Game mapGame(Function1 function1, Object obj) {
        return (Game) LambdaInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }

    @Override // gamedata.GameDataStore
    @NotNull
    public Single<List<Game>> searchGames(@NotNull String term) {
        Intrinsics.checkNotNullParameter(term, "term");
        // An empty term is sent to fetchIgdbGames as null rather than as an empty string.
        if (term.length() == 0) {
            term = null;
        }
        Observable<List<IgdbGame>> gamesObservable = this.legacyApi.fetchIgdbGames(term).toObservable();
        Intrinsics.checkNotNullExpressionValue(gamesObservable, "toObservable(...)");
        // The response Single becomes an Observable that emits one list, and flatMapIterable then
        // emits that list's games one by one.
        Observable games = gamesObservable.flatMapIterable(list -> list);
        Function1 mapper = GameMapper.INSTANCE;
        // toList gathers the mapped games in response order once the response completes. An empty
        // response gives an empty list.
        Single gameList = games.map(item -> mapGame(mapper, item)).toList();
        Intrinsics.checkNotNullExpressionValue(gameList, "toList(...)");
        return gameList;
    }
}
