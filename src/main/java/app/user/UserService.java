/*
 * Contract for user account operations: one-off results come back as Single, actions as
 * Completable, isUserVerified as an Observable, and clearSession returns nothing. The nested
 * Defaults helper fills in updateUser's optional isProfileComplete argument before delegating to
 * the real method.
 */
package app.user;

import android.net.Uri;

import com.selvavel.kippo.domain.entities.AnimeCard;
import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.entities.LatLong;
import com.selvavel.kippo.domain.entities.ReportType;
import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.domain.entities.UserRegistration;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserService {

    @NotNull
    Single<CurrentUser> getUserProfile();

    @NotNull
    Single<String> getAuthToken();

    /**
     * isProfileComplete may be null; Defaults.updateUser$default passes null when the caller
     * leaves it out.
     */
    @NotNull
    Single<CurrentUser> updateUser(@NotNull CurrentUser user, @Nullable Boolean isProfileComplete);

    /**
     * This is the only Observable here, so unlike the Single results it may emit more than once.
     */
    @NotNull
    Observable<Boolean> isUserVerified(int userId);

    @NotNull
    Single<AnimeCard> getAnimeCard(@NotNull CurrentUser user);

    @NotNull
    Single<List<String>> uploadImages(@NotNull List<? extends Uri> imagesToUpload);

    @NotNull
    Single<User> findUser(int areaId, int userId);

    @NotNull
    Completable removeAnime(long animeCardId);

    @NotNull
    Completable reportUser(int userId, @NotNull ReportType reportType);

    @NotNull
    Completable sendMessage(int userId, @NotNull String message);

    @NotNull
    Single<CurrentUser> registerUser(@NotNull UserRegistration userRegistration);

    @NotNull
    Completable updateUserPassword(int userId, @NotNull String newPassword);

    @NotNull
    Completable requestPasswordReset(@NotNull String email);

    @NotNull
    Completable updateUserLocation(long id, @NotNull LatLong userLocation);

    void clearSession();

    @NotNull
    Single<AnimeCard> getAnimeCardById(long id);

    @NotNull
    Completable setAnimeFavorite(long id, boolean isCurrentUser);

    @NotNull
    Completable removeAnimeFavorite(long id);

    final class Defaults {
        /**
         * Bit 2 of mask marks isProfileComplete as omitted: mask 2 with TRUE still calls
         * updateUser(user, null), while mask 0 passes TRUE through. A non-null handler is rejected
         * with UnsupportedOperationException before any call.
         */
        public static Single updateUser$default(UserService userService, CurrentUser currentUser, Boolean isProfileComplete, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateUser");
            }
            if ((mask & 2) != 0) {
                isProfileComplete = null;
            }
            return userService.updateUser(currentUser, isProfileComplete);
        }
    }
}
