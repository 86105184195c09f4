package app.account.viewmodel;

import android.content.res.Resources;

import app.common.KeyboardStateHolder;
import app.common.MaintenanceErrorController;
import app.common.ThisOrThatOptionsProvider;
import app.flags.repository.UserRepository;

import cn.p_2;

import com.selvavel.kippo.domain.entities.User;

import dn.k0_2;

import em.r0_2;

import io.reactivex.b0_2;

import rh.c_2;

import st.l_2;

/**
 * ViewModel that pairs each previewed user with whether it is the current user
 * and exposes the result as a {@link CurrentUserStream}.
 */
public final class AccountViewModel
        extends BasePreviewViewModel
        implements CurrentUserStream {

    public AccountViewModel(@l_2 KeyboardStateHolder loadingStateManager,
                            @l_2 MaintenanceErrorController maintenanceStateManager,
                            @l_2 Resources resources,
                            @l_2 UserRepository userGateway,
                            @l_2 ThisOrThatOptionsProvider cardModulesOptionsProvider) {
        super(
                loadingStateManager,
                maintenanceStateManager,
                resources,
                userGateway,
                cardModulesOptionsProvider
        );
        // userUpdates is set to this same relay, so both fields name one instance.
        this.userRelay = c_2.l8();
        userUpdates = userRelay;

        // Combines the preview data with the first current user, keeps only pairs that have a user
        // and forwards them to the relay
        io.reactivex.disposables.c_2 disposable = b0_2.h0(data, userGateway.observeCurrentUser().O7().a6(1L),
                        (o, o1) -> (r0_2) ((p_2) CombineWithCurrentUser.INSTANCE).invoke(o, o1))
                .h2(o -> (Boolean) UserPresentFilter.INSTANCE.invoke(o))
                .E5(o -> {
                    r0_2<User, Boolean> pair = (r0_2<User, Boolean>) o;
                    User user = pair.a;
                    // The combiner always builds this flag from a boolean expression, so it is
                    // never null and unboxing cannot throw.
                    boolean isCurrentUser = pair.b.booleanValue();

                    // The filter above keeps only pairs with a user
                    k0_2.m(user);
                    // The constructor's subscription is the only code shown that pushes into the
                    // relay.
                    userRelay.accept(new r0_2<>(user, isCurrentUser));
                });
        // Hands the subscription to untilCleared; nothing else here disposes it.
        untilCleared(disposable);
    }

    @Override
    public void postUser(@l_2 User user) {
        k0_2.p(user, "user");
        // Posted users never reach the relay directly; only the combine sets the current-user
        // flag.
        dataSubject.accept(new PreviewData.SpacesPreviewData(user, false, 2, null));
    }

    @l_2
    public c_2<r0_2<User, Boolean>> getUserUpdates() {
        return userUpdates;
    }

    @l_2
    @Override
    public b0_2<r0_2<User, Boolean>> getCurrentUsers() {
        // Returns the same relay as getUserUpdates, typed as a plain stream.
        return getUserUpdates();
    }

    @l_2
    public final c_2<r0_2<User, Boolean>> userRelay;
    @l_2
    public final c_2<r0_2<User, Boolean>> userUpdates;
}
