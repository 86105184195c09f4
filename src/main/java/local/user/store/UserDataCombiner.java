/*
 * Three-argument combiner used by getCurrentUserFromDB. It merges the preference-held additional
 * data with the detailed user row, the games and the optional limit row into one CurrentUser,
 * which is rebuilt on each combineLatest emission.
 */
package local.user.store;

import app.database.entity.GameEntity;
import app.database.entity.UserFull;
import app.database.entity.DailyConsumablesEntity;

import kotlin.jvm.functions.Function3;

import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.entities.CurrentUserAdditionalData;
import com.selvavel.kippo.storage.utils.MappersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.di.Optional;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class UserDataCombiner extends Lambda implements Function3 {
    /**
     * Fixed for one query, so every emission reuses the same additional data; a preference change
     * needs a new combiner, which switchMap in the callers provides.
     */
    public final CurrentUserAdditionalData $additionalData;
    /**
     * The owning store, read only for its cardModulesParser.
     */
    public final LocalUserDataStoreImpl this$0;

    public UserDataCombiner(CurrentUserAdditionalData currentUserAdditionalData, LocalUserDataStoreImpl localUserDataStoreImpl) {
        super(3);
        this.$additionalData = currentUserAdditionalData;
        this.this$0 = localUserDataStoreImpl;
    }

    @NotNull
    public final CurrentUser invoke(@NotNull UserFull userFull, @NotNull List<GameEntity> list, @NotNull Optional<DailyConsumablesEntity> optional) {
        Intrinsics.checkNotNullParameter(userFull, "user");
        Intrinsics.checkNotNullParameter(list, "games");
        Intrinsics.checkNotNullParameter(optional, "dcs");
        return MappersKt.toDomainCurrentUser(this.$additionalData, userFull, list, this.this$0.cardModulesParser.toCardModules(userFull.cardModules), optional.toNullable());
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The argument order must match the combineLatest sources: user, games, limit Optional.
        return invoke((UserFull) o, (List) o1, (Optional) o2);
    }
}
