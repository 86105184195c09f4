/*
 * Maps an Optional of CurrentUser to a Single of CurrentUserState, wrapping the user when one is
 * present.
 */
package com.selvavel.kippo.app.screen.main.profiles.people;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.CurrentUser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import org.jetbrains.annotations.NotNull;

public final class ToOptionalUserStateFunction extends Lambda implements Function1 {
        public static final ToOptionalUserStateFunction INSTANCE = new ToOptionalUserStateFunction();

        public ToOptionalUserStateFunction() {
            super(1);
        }

    public final SingleSource<? extends PeopleViewModel.CurrentUserState> invoke(@NotNull app.di.Optional<CurrentUser> opt) {
            Intrinsics.checkNotNullParameter(opt, "opt");
            // Any non-Success Optional gives Single.never(), which neither emits nor completes, so
            // an empty value produces no state and the downstream step simply waits.
            return opt instanceof app.di.Optional.Success ? Single.just(new PeopleViewModel.CurrentUserState((CurrentUser) ((app.di.Optional.Success) opt).value))
                    : Single.never();
        }

    @Override
    public Object invoke(Object opt) {
            // Bridge from the erased signature; the argument must be an app.di.Optional or this
            // cast fails.
            return invoke((app.di.Optional) opt);
        }
    }
