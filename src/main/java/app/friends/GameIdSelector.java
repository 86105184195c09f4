package app.friends;

import cn.Function1;

import dn.Intrinsics;
import dn.Lambda;

import entity.GameEntity;

import st.NotNull;

/**
 * Supplies the key GameIndexer uses when building the gameId map.
 */
public final class GameIdSelector extends Lambda<String> implements Function1<GameEntity, String> {
    public static final GameIdSelector INSTANCE = new GameIdSelector();

    public GameIdSelector() {
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull GameEntity gameEntity) {
        Intrinsics.p(gameEntity, "it");
        return gameEntity.gameId;
    }
}
