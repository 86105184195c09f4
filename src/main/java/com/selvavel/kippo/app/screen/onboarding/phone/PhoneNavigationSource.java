/*
 * Exposes one stream of phone-screen navigation events for an observer to consume.
 */
package com.selvavel.kippo.app.screen.onboarding.phone;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface PhoneNavigationSource {
    @NotNull
    Observable<PhoneViewModel.PhoneNavigationEvent> navigationEvents();
}
