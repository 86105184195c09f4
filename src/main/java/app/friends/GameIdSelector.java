/*
 * Function object that maps a game entity to its gameId. It is shared through the single INSTANCE,
 * and GameIndexer uses it as its key selector.
 */
package app.friends;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.database.entity.GameEntity;

import org.jetbrains.annotations.NotNull;

public final class GameIdSelector extends Lambda<String> implements Function1<GameEntity, String> {
    public static final GameIdSelector INSTANCE = new GameIdSelector();

    public GameIdSelector() {
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull GameEntity gameEntity) {
        Intrinsics.checkNotNullParameter(gameEntity, "it");
        return gameEntity.gameId;
    }
}
