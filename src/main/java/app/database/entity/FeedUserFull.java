/*
 * Room query result that loads a user row with its photos, game cross-refs and cards, plus a
 * nullable viewed flag, as one immutable value. The user is embedded from the row, and the three
 * lists come from separate relation lookups matched on the user's userId. The other members follow
 * the shape of a Kotlin data class: field-by-field equals and hashCode, positional componentN
 * accessors, and copy with a bitmask-driven default helper.
 */
package app.database.entity;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FeedUserFull {
    @Embedded
    @NotNull
    public final UserEntity user;

    /**
     * Photos whose ownerUserId equals the embedded user's userId.
     */
    @Relation(parentColumn = "userId", entityColumn = "ownerUserId")
    @NotNull
    public final List<PhotoEntity> photos;

    /**
     * Cross-ref rows are matched on userId on both sides.
     */
    @Relation(parentColumn = "userId", entityColumn = "userId")
    @NotNull
    public final List<UserGameCrossRefEntity> gameRefs;

    /**
     * Uses the same owner match as photos, but against the card rows.
     */
    @Relation(parentColumn = "userId", entityColumn = "ownerUserId")
    @NotNull
    public final List<CardEntity> cardModules;

    /**
     * This field is not a relation, so Room fills it from a column of the query itself, and it may
     * be null.
     */
    @Nullable
    public final Boolean isViewed;

    public FeedUserFull(@NotNull UserEntity user, @NotNull List<PhotoEntity> photos,
            @NotNull List<UserGameCrossRefEntity> gameRefs, @NotNull List<CardEntity> cardModules,
            @Nullable Boolean isViewed) {
        // Each non-null parameter throws at once if passed null; isViewed is the only one allowed
        // to be null.
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(photos, "photos");
        Intrinsics.checkNotNullParameter(gameRefs, "gameRefs");
        Intrinsics.checkNotNullParameter(cardModules, "cardModules");
        this.user = user;
        this.photos = photos;
        this.gameRefs = gameRefs;
        this.cardModules = cardModules;
        this.isViewed = isViewed;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps. With every hash
        // equal to 1 and isViewed null, the steps give 31, 992, 30783 and 954304, then adding 0
        // gives 954304.
        int userHash = this.user.hashCode() * 31;
        int withPhotos = (photos.hashCode() + userHash) * 31;
        int withGameRefs = (gameRefs.hashCode() + withPhotos) * 31;
        int withCardModules = (cardModules.hashCode() + withGameRefs) * 31;
        Boolean isViewed = this.isViewed;
        // A null isViewed contributes 0, which fits equals treating two nulls as equal.
        return withCardModules + (isViewed == null ? 0 : isViewed.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        // The text starts with DBFeedUserFull and lists every field in declaration order.
        return new StringBuilder("DBFeedUserFull(user=").append(user).append(", photos=").append(photos)
                .append(", gameRefs=").append(gameRefs).append(", cardModules=").append(cardModules)
                .append(", isViewed=").append(isViewed).append(')').toString();
    }

    /**
     * Each set mask bit keeps the existing field instead of the argument: 1 for user, 2 for
     * photos, 4 for gameRefs, 8 for cardModules and 0x10 for isViewed. For example, mask 0x11
     * keeps user and isViewed and takes the three new lists.
     */
    public static FeedUserFull copy$default(FeedUserFull feedUserFull, UserEntity user, List photos, List gameRefs,
            List cardModules, Boolean isViewed, int mask, Object marker) {
        return feedUserFull.copy((mask & 1) != 0 ? feedUserFull.user : user,
                (mask & 2) != 0 ? feedUserFull.photos : photos,
                (mask & 4) != 0 ? feedUserFull.gameRefs : gameRefs,
                (mask & 8) != 0 ? feedUserFull.cardModules : cardModules,
                (mask & 0x10) != 0 ? feedUserFull.isViewed : isViewed);
    }

    /**
     * component1 to component5 return the fields in constructor order, for destructuring.
     */
    @NotNull
    public final UserEntity component1() {
        return user;
    }

    @NotNull
    public final List<PhotoEntity> component2() {
        return photos;
    }

    @NotNull
    public final List<UserGameCrossRefEntity> component3() {
        return gameRefs;
    }

    @NotNull
    public final List<CardEntity> component4() {
        return cardModules;
    }

    @Nullable
    public final Boolean component5() {
        return isViewed;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedUserFull)) {
            return false;
        }
        FeedUserFull other = (FeedUserFull) o;
        // areEqual tolerates nulls, which matters for isViewed; the lists are compared by their
        // own equals.
        if (!Intrinsics.areEqual(user, other.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(photos, other.photos)) {
            return false;
        }
        if (!Intrinsics.areEqual(gameRefs, other.gameRefs)) {
            return false;
        }
        if (!Intrinsics.areEqual(cardModules, other.cardModules)) {
            return false;
        }
        if (!Intrinsics.areEqual(isViewed, other.isViewed)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final FeedUserFull copy(@NotNull UserEntity user, @NotNull List<PhotoEntity> photos,
            @NotNull List<UserGameCrossRefEntity> gameRefs, @NotNull List<CardEntity> cardModules,
            @Nullable Boolean isViewed) {
        // Repeats the constructor's null checks and returns a new instance, leaving this one
        // unchanged.
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(photos, "photos");
        Intrinsics.checkNotNullParameter(gameRefs, "gameRefs");
        Intrinsics.checkNotNullParameter(cardModules, "cardModules");
        return new FeedUserFull(user, photos, gameRefs, cardModules, isViewed);
    }

    @NotNull
    public final List<CardEntity> getCardModules() {
        return cardModules;
    }

    @NotNull
    public final List<UserGameCrossRefEntity> getGameRefs() {
        return gameRefs;
    }

    @NotNull
    public final List<PhotoEntity> getPhotos() {
        return photos;
    }

    @NotNull
    public final UserEntity getUser() {
        return user;
    }

    @Nullable
    public final Boolean isViewed() {
        return isViewed;
    }
}
