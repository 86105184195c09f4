/*
 * Pairs a detailed user row with that user's games, so getUserById can pass both through one
 * combineLatest emission to its mapper.
 */
package local.user.store;

import kotlin.jvm.functions.Function2;

import app.database.entity.GameEntity;
import app.database.entity.UserFull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class UserGamesPairer extends Lambda implements Function2 {
    public static final UserGamesPairer INSTANCE = new UserGamesPairer();

    public UserGamesPairer() {
        super(2);
    }

    @NotNull
    public final Pair<UserFull, List<GameEntity>> invoke(@NotNull UserFull userFull, @NotNull List<GameEntity> list) {
        Intrinsics.checkNotNullParameter(userFull, "user");
        Intrinsics.checkNotNullParameter(list, "games");
        // Both values are stored as given, with the user first and the games second, the order
        // UserWithGamesMapper reads.
        return new Pair<>(userFull, list);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((UserFull) o, (List) o1);
    }
}
