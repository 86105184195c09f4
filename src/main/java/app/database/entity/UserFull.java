/*
 * Room query result that loads a user row with its photos, game cross-refs and cards as one
 * immutable value, without a viewed flag. The user is embedded, and each list is a relation keyed
 * on the user's userId. Equality, hashing, componentN accessors and copy follow the shape of a
 * Kotlin data class.
 */
package app.database.entity;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class UserFull {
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
     * Cards are matched on ownerUserId, the same way as photos.
     */
    @Relation(parentColumn = "userId", entityColumn = "ownerUserId")
    @NotNull
    public final List<CardEntity> cardModules;

    public UserFull(@NotNull UserEntity user, @NotNull List<PhotoEntity> photos,
            @NotNull List<UserGameCrossRefEntity> gameRefs, @NotNull List<CardEntity> cardModules) {
        // The user and each list must be non-null; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(photos, "photos");
        Intrinsics.checkNotNullParameter(gameRefs, "gameRefs");
        Intrinsics.checkNotNullParameter(cardModules, "cardModules");
        this.user = user;
        this.photos = photos;
        this.gameRefs = gameRefs;
        this.cardModules = cardModules;
    }

    @Override
    public int hashCode() {
        // Same fold as FeedUserFull, except that the last step is not multiplied. With every hash
        // equal to 1, the steps give 31, 992 and 30783, then adding 1 gives 30784.
        int userHash = this.user.hashCode() * 31;
        int withPhotos = (photos.hashCode() + userHash) * 31;
        int withGameRefs = (gameRefs.hashCode() + withPhotos) * 31;
        return cardModules.hashCode() + withGameRefs;
    }

    @Override
    @NotNull
    public String toString() {
        // The text starts with DBUserFull followed by every field.
        return new StringBuilder("DBUserFull(user=")
                .append(user).append(", photos=").append(photos).append(", gameRefs=").append(gameRefs)
                .append(", cardModules=").append(cardModules).append(')').toString();
    }

    /**
     * Mask bits 1, 2, 4 and 8 keep user, photos, gameRefs and cardModules from the existing
     * object. With mask 0 every argument is used, and with 0xF the copy equals the original.
     */
    public static UserFull copy$default(UserFull userFull, UserEntity user, List photos, List gameRefs,
            List cardModules, int mask, Object marker) {
        return userFull.copy((mask & 1) != 0 ? userFull.user : user,
                (mask & 2) != 0 ? userFull.photos : photos,
                (mask & 4) != 0 ? userFull.gameRefs : gameRefs,
                (mask & 8) != 0 ? userFull.cardModules : cardModules);
    }

    /**
     * component1 to component4 return the fields in constructor order, for destructuring.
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

    @NotNull
    public final UserFull copy(@NotNull UserEntity user, @NotNull List<PhotoEntity> photos,
            @NotNull List<UserGameCrossRefEntity> gameRefs, @NotNull List<CardEntity> cardModules) {
        // Repeats the constructor's null checks and returns a new instance, leaving this one
        // unchanged.
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(photos, "photos");
        Intrinsics.checkNotNullParameter(gameRefs, "gameRefs");
        Intrinsics.checkNotNullParameter(cardModules, "cardModules");
        return new UserFull(user, photos, gameRefs, cardModules);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserFull)) {
            return false;
        }
        UserFull other = (UserFull) o;
        // Compares all four fields in declaration order and stops at the first difference.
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
        return true;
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
}
