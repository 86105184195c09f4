/*
 * Turns each preview state into a pair of its user and whether that user is the signed-in one,
 * then republishes those pairs to observers. The constructor joins getUserState with the first
 * current user from the repository through CombineWithCurrentUser. It drops pairs without a user
 * through UserPresentFilter and pushes the rest into one relay, which both getUserUpdates and
 * getCurrentUsers return. postUser feeds the other way, putting a user into dataSubject as a
 * Spaces state.
 */
package app.account.viewmodel;

import android.content.res.Resources;

import app.common.KeyboardStateHolder;
import app.common.MaintenanceErrorController;
import app.common.ThisOrThatOptionsProvider;
import app.flags.repository.UserRepository;

import kotlin.jvm.functions.Function2;

import com.selvavel.kippo.domain.entities.User;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.PublishRelay;

import org.jetbrains.annotations.NotNull;

/**
 * ViewModel that pairs each previewed user with whether it is the current user
 * and exposes the result as a {@link CurrentUserStream}.
 */
public final class AccountViewModel
        extends BasePreviewViewModel
        implements CurrentUserStream {

    public AccountViewModel(@NotNull KeyboardStateHolder loadingStateManager,
                            @NotNull MaintenanceErrorController maintenanceStateManager,
                            @NotNull Resources resources,
                            @NotNull UserRepository userGateway,
                            @NotNull ThisOrThatOptionsProvider cardModulesOptionsProvider) {
        super(
                loadingStateManager,
                maintenanceStateManager,
                resources,
                userGateway,
                cardModulesOptionsProvider
        );
        // userRelay and userUpdates hold the same relay, so whatever the subscription below
        // accepts reaches every caller of getCurrentUsers. Being a PublishRelay, it replays
        // nothing to late subscribers.
        this.userRelay = PublishRelay.create();
        userUpdates = userRelay;

        // Combines the preview data with the first current user, keeps only pairs that have a user
        // and forwards them to the relay
        io.reactivex.disposables.Disposable disposable = Observable.combineLatest(getUserState(), userGateway.observeCurrentUser().toObservable().take(1L),
                        (o, o1) -> (Pair) ((Function2) CombineWithCurrentUser.INSTANCE).invoke(o, o1))
                .filter(o -> (Boolean) UserPresentFilter.INSTANCE.invoke(o))
                .subscribe(o -> {
                    // Only one current user is taken, so every later preview state is compared
                    // against it. With current id 7, a preview of user 7 gives (user, true) and a
                    // preview of user 3 gives (user, false).
                    Pair<User, Boolean> pair = (Pair<User, Boolean>) o;
                    User user = pair.getFirst();
                    boolean isCurrentUser = pair.getSecond().booleanValue();

                    // The filter above keeps only pairs with a user
                    Intrinsics.checkNotNull(user);
                    userRelay.accept(new Pair<>(user, isCurrentUser));
                });
        untilCleared(disposable);
    }

    @Override
    public void postUser(@NotNull User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        dataSubject.accept(new PreviewData.Spaces(user, true));
    }

    @NotNull
    public PublishRelay<Pair<User, Boolean>> getUserUpdates() {
        return userUpdates;
    }

    @NotNull
    @Override
    public Observable<Pair<User, Boolean>> getCurrentUsers() {
        return getUserUpdates();
    }

    @NotNull
    public final PublishRelay<Pair<User, Boolean>> userRelay;
    @NotNull
    public final PublishRelay<Pair<User, Boolean>> userUpdates;
}
