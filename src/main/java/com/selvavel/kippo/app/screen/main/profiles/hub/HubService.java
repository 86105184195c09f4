/*
 * Declares the settings hub's two non-null streams: carousel view data and the current user.
 */
package com.selvavel.kippo.app.screen.main.profiles.hub;

import com.selvavel.kippo.domain.entities.CurrentUser;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface HubService {
    @NotNull Observable<SettingsHubViewModel.CarouselViewData> getHubState();
    @NotNull Observable<CurrentUser> getCurrentUser();
}
