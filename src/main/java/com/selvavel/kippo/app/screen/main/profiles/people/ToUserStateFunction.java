/*
 * Derives a UserState from an Optional of CurrentUser when one is present, reading approval,
 * photos, ban, discovery, premium and country from the user.
 */
package com.selvavel.kippo.app.screen.main.profiles.people;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.CurrentUser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import org.jetbrains.annotations.NotNull;

public final class ToUserStateFunction extends Lambda implements Function1 {
    public static final ToUserStateFunction INSTANCE = new ToUserStateFunction();

    public ToUserStateFunction() {
        super(1);
    }

    public final SingleSource<? extends PeopleViewModel.UserState> invoke(@NotNull app.di.Optional<CurrentUser> it) {
        Single just;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof app.di.Optional.Success) {
            CurrentUser currentUser = (CurrentUser) ((app.di.Optional.Success) it).value;
            // The second argument is true only for exactly four photos, so three or five give
            // false. The fourth is the negation of the discovery setting, so it is true when
            // discovery is off.
            PeopleViewModel.UserState userState = new PeopleViewModel.UserState(currentUser.getApprovedStatus(), currentUser.getPhotos().size() == 4, currentUser.isBanned(), !currentUser.getSettings().getDiscovery(), currentUser.getHasAnyPremium(), currentUser.getAddress().getCountry());
            just = Single.just(userState);
        } else {
            // An absent user yields Single.never(), so no UserState is ever emitted for it.
            just = Single.never();
        }
        return just;
    }

    @Override
    public Object invoke(Object it) {
        return invoke((app.di.Optional) it);
    }
}
