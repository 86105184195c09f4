/*
 * Declares the reactive contract for the current user and other users: session, profile, settings,
 * blocking, reporting, images and account deletion. Writes return Completable, while continuous
 * state is exposed as Flowable streams. Static helpers in DefaultArgs fill in default values for
 * three methods, picking each default by a bit mask before delegating to the repository instance.
 */
package app.flags.repository;

import android.net.Uri;

import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.entities.CurrentUserAdditionalData;
import com.selvavel.kippo.domain.entities.DailyConsumables;
import com.selvavel.kippo.domain.entities.Gender;
import com.selvavel.kippo.domain.entities.Preference;
import com.selvavel.kippo.domain.entities.ReportType;
import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.domain.entities.UserRegistration;
import com.selvavel.kippo.domain.entities.UserSettings;

import app.di.Optional;

import kotlin.Unit;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Set;

import com.jakewharton.rxrelay2.PublishRelay;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public interface UserRepository {
    @NonNull
    Completable blockUser(int i);

    @NonNull
    Completable clearLocalData();

    @NonNull
    Completable clearSession();

    @NonNull
    io.reactivex.Flowable<Boolean> observeLoggedIn();

    @NonNull
    io.reactivex.Flowable<DailyConsumables> observeDailyConsumables();

    @NonNull
    io.reactivex.Flowable<CurrentUser> observeCurrentUser();

    @NonNull
    Completable updateUser(@NonNull CurrentUser user, @Nullable Boolean emailVisibility);

    @NonNull
    io.reactivex.Flowable<Optional<CurrentUser>> observeCurrentUserOptional();

    @NonNull
    Completable updateCurrentUser(@NonNull CurrentUser user);

    @NonNull
    Completable refreshUser();

    @NonNull
    Completable reportUser(int userId, @NonNull ReportType reason);

    @NonNull
    Completable updateUserPreferences(boolean showMe, @Nullable Gender preferredGender, @Nullable Set<? extends Preference> preferences);

    @NonNull
    Completable saveCurrentUser(@NonNull CurrentUser user);

    @NonNull
    Completable logout(boolean notifyApi);

    @NonNull
    Completable saveUserProfile(@NonNull User user);

    @NonNull
    io.reactivex.Flowable<User> observeUserById(int userId);

    @NonNull
    Completable updateUserStatus(int userId, @NonNull String status);

    @NonNull
    Single<String> getAuthToken();

    @NonNull
    Single<List<String>> uploadImages(@NonNull List<? extends Uri> uris);

    @NonNull
    Completable registerUser(@NonNull UserRegistration registration);

    @NonNull
    Completable refreshSettings();

    @NonNull
    Observable<Boolean> isUserBlocked(int profileId);

    @NonNull
    Completable requestEmailVerification(@NonNull String email);

    @NonNull
    Completable pullCurrentUser(boolean includeSettings);

    @NonNull
    io.reactivex.Flowable<CurrentUserAdditionalData> observeAdditionalData();

    /**
     * The returned PublishRelay lets callers both push and receive update signals. It replays
     * nothing, so subscribers only see signals sent after they subscribe.
     */
    @NonNull
    PublishRelay<Unit> observeUserUpdates();

    @NonNull
    Completable updateLocale(@NonNull String locale);

    @NonNull
    Completable setNotificationsEnabled(boolean enabled);

    @NonNull
    Completable updateSettings(@NonNull UserSettings settings, boolean alreadySaved);

    @NonNull
    Completable deleteAccount();

    /**
     * Static helpers that fill in the default arguments of logout, pullCurrentUser and updateUser
     * for every parameter whose bit is set in the mask.
     */
    final class DefaultArgs {
        /**
         * Bit 1 of the mask selects the default for notifyApi. For example, mask 1 calls
         * logout(true) whatever notifyApi holds, while mask 0 passes notifyApi through. A non-null
         * superCall is refused with UnsupportedOperationException before anything is delegated.
         */
        public static Completable logoutWithDefaults(UserRepository repository, boolean notifyApi, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logout");
            }
            return repository.logout((mask & 1) != 0 ? true : notifyApi);
        }

        /**
         * Bit 1 selects the default for includeSettings, which is false. For example, mask 1 with
         * includeSettings true still calls pullCurrentUser(false). A non-null superCall throws.
         */
        public static Completable pullCurrentUserWithDefaults(UserRepository repository, boolean includeSettings, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: pullCurrentUser");
            }
            return repository.pullCurrentUser((mask & 1) != 0 ? false : includeSettings);
        }

        /**
         * Only bit 2 is checked, selecting null for emailVisibility; user is always passed as
         * given. For example, mask 2 or 3 with emailVisibility TRUE calls updateUser(user, null),
         * while mask 0 or 1 keeps TRUE. A non-null superCall throws.
         */
        public static Completable updateUserWithDefaults(UserRepository repository, CurrentUser user, Boolean emailVisibility, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateUser");
            }
            return repository.updateUser(user, (mask & 2) != 0 ? null : emailVisibility);
        }
    }

}
