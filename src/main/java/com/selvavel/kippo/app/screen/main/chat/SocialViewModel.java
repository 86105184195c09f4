/*
 * Holds a social screen's state in three BehaviorRelays and exposes them as Observables through
 * SocialFacade. The public-space list starts empty and changes only through setPublicSpaces. The
 * event flag and the request count are pushed in by subscriptions that the constructor opens and
 * hands to untilCleared. Because BehaviorRelay replays its latest value, a late subscriber at once
 * sees the current list, and it sees the flag or count once one has arrived.
 */
package com.selvavel.kippo.app.screen.main.chat;

import android.content.res.Resources;

import com.selvavel.kippo.app.entities.SpaceViewData;
import com.jakewharton.rxrelay2.BehaviorRelay;

import featureflags.FlagsProvider;

import friends.FriendsRepository;


import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import app.common.KeyboardStateHolder;
import app.common.MaintenanceErrorController;

import app.screen.base.BaseViewModel;

public final class SocialViewModel extends BaseViewModel implements SocialFacade{

    @NotNull
    private final FlagsProvider flagsGateway;

    @NotNull
    private final FriendsRepository friendsGateway;

    @NotNull
    private final BehaviorRelay<List<SpaceViewData.PublicViewData>> publicSpaceRelay;

    /**
     * Created without a default, so subscribers get nothing until FlagsProvider emits.
     */
    @NotNull
    private final BehaviorRelay<Boolean> eventEnabledRelay = BehaviorRelay.create();

    @NotNull
    private final BehaviorRelay<Integer> requestCountRelay = BehaviorRelay.create();

    @NotNull
    private final Observable<List<SpaceViewData.PublicViewData>> publisListState;

    @NotNull
    private final Observable<Boolean> eventEnabledState;

    @NotNull
    private final Observable<Integer> requestCountState;

    public SocialViewModel(@NotNull KeyboardStateHolder loadingStateManager,
                           @NotNull MaintenanceErrorController maintenanceStateManager,
                           @NotNull Resources resources,
                           @NotNull FlagsProvider flagsGateway,
                           @NotNull FriendsRepository friendsGateway) {
        super(loadingStateManager, maintenanceStateManager, resources);
        this.flagsGateway = flagsGateway;
        this.friendsGateway = friendsGateway;

        // The empty default lets subscribers render an empty list at once instead of waiting for
        // setPublicSpaces.
        BehaviorRelay<List<SpaceViewData.PublicViewData>> publicSpaces =
                BehaviorRelay.createDefault(CollectionsKt.emptyList());
        publicSpaceRelay = publicSpaces;
        // The exposed states are the relays themselves typed as Observable, so each getter returns
        // the same instance.
        publisListState = publicSpaceRelay;
        eventEnabledState = eventEnabledRelay;
        requestCountState = requestCountRelay;

        // With both schedulers set to io, the relay is fed on an io thread, and observers of
        // eventEnabledState receive values there unless they switch threads.
        Disposable d1 = flagsGateway.isEventEnabled()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map(enabled -> {
                    eventEnabledRelay.accept(enabled);
                    return Unit.INSTANCE;
                })
                .subscribe();
        // Passing the subscription to untilCleared ties its disposal to this view model.
        untilCleared(d1);

        // The count of incoming friend requests is what getRequestCountState reports.
        Disposable d2 = friendsGateway.observeRequestCount()
                .map(count -> {
                    requestCountRelay.accept(count);
                    return Unit.INSTANCE;
                })
                .subscribe();
        untilCleared(d2);
    }

    @NotNull
    @Override
    public Observable<Boolean> getEventEnabledState() {
        return eventEnabledState;
    }

    @NotNull
    @Override
    public Observable<List<SpaceViewData.PublicViewData>> getPublisListState() {
        return publisListState;
    }

    @NotNull
    @Override
    public Observable<Integer> getRequestCountState() {
        return requestCountState;
    }

    /**
     * Each call replaces the whole list, and current subscribers get the new list right away.
     */
    public final void setPublicSpaces(@NotNull List<SpaceViewData.PublicViewData> publicSpaces) {
        this.publicSpaceRelay.accept(publicSpaces);
    }
}
