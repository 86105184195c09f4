/*
 * Contract for user data: reads come back as Flowable streams and writes as Completable
 * operations. It covers sign-in state, the current user, other users, user counts, daily
 * consumables and the notification setting.
 */
package app.user;

import app.di.Optional;

import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.entities.CurrentUserAdditionalData;
import com.selvavel.kippo.domain.entities.DailyConsumables;
import com.selvavel.kippo.domain.entities.User;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface UserRepository {

    @NotNull
    Flowable<Boolean> isSignedIn();

    @NotNull
    Flowable<CurrentUser> getCurrentUser();

    @NotNull
    Completable markUserInactive(int userId);

    @NotNull
    Flowable<Integer> getUserCount();

    /**
     * The current user comes wrapped in Optional because RxJava 2 streams cannot emit null, so an
     * absent user still produces an item.
     */
    @NotNull
    Flowable<Optional<CurrentUser>> observeCurrentUserOptional();

    @NotNull
    Flowable<User> getUserById(int userId);

    @NotNull
    Completable syncUsers();

    @NotNull
    Completable saveUser(@NotNull User user);

    @NotNull
    Flowable<DailyConsumables> getDailyConsumables();

    @NotNull
    Completable setNotificationsEnabled(boolean enabled);

    @NotNull
    Completable saveUsers(@NotNull List<User> users);

    @NotNull
    Completable saveCurrentUser(@NotNull CurrentUser currentUser);

    @NotNull
    Flowable<CurrentUserAdditionalData> getCurrentUserAdditionalData();

    @NotNull
    Completable clearCurrentUser();
}
