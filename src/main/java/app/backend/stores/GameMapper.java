/*
 * Maps one IGDB game response to the domain Game by delegating to MappersKt.toGameEntityFromIgdb.
 * RemoteGameDataStoreImpl.searchGames applies the shared INSTANCE to each game it receives.
 */
package app.backend.stores;

import com.selvavel.kippo.backend.api.main.models.IgdbGame;
import com.selvavel.kippo.domain.entities.Game;

import app.api.mapper.MappersKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class GameMapper extends Lambda<Game> implements Function1<IgdbGame, Game> {

    public static final GameMapper INSTANCE = new GameMapper();

    public GameMapper() {
        super(1);
    }

    @Override // cn.Function1
    public final Game invoke(@NotNull IgdbGame igdbGame) {
        // A null game is rejected with an exception that names the parameter "it".
        Intrinsics.checkNotNullParameter(igdbGame, "it");
        return MappersKt.toGameEntityFromIgdb(igdbGame);
    }
}
