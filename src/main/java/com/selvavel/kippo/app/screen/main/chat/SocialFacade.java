/*
 * Declares the read-only streams of a social screen: the public-space list, whether events are
 * enabled, and a request count.
 */
package com.selvavel.kippo.app.screen.main.chat;

import com.selvavel.kippo.app.entities.SpaceViewData;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SocialFacade {

    @NotNull
    Observable<List<SpaceViewData.PublicViewData>> getPublisListState();

    @NotNull
    Observable<Boolean> getEventEnabledState();

    @NotNull
    Observable<Integer> getRequestCountState();
}
