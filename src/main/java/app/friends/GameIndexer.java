/*
 * Turns a list of game entities into a map keyed by gameId, using GameIdSelector to pick each key.
 */
package app.friends;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.database.entity.GameEntity;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class GameIndexer extends Lambda<Map<String, GameEntity>> implements Function1<List<GameEntity>, Map<String, GameEntity>> {
    public static final GameIndexer INSTANCE = new GameIndexer();

    public GameIndexer() {
        super(1);
    }

    @Override
    public final Map<String, GameEntity> invoke(@NotNull List<GameEntity> list) {
        Intrinsics.checkNotNullParameter(list, "gameList");
        // associateBy keeps the last entity when a gameId appears twice, and the map keeps the
        // list's order.
        return CollectionsKt.associateBy(list, GameIdSelector.INSTANCE);
    }
}
