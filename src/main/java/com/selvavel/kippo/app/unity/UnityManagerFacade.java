/*
 * Declares the streams the UnityManager side exposes: token refresh, successful login, wallet
 * connect and Twitter requests, the user's status, whether the user is in a space or at home, and
 * the current scene.
 */
package com.selvavel.kippo.app.unity;

import com.selvavel.kippo.app.entities.Twitter;
import com.selvavel.kippo.domain.entities.unity.UnityUserStatus;

import io.reactivex.Observable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for communicating with UnityManager.
 */
public interface UnityManagerFacade {
    /**
     * Streams typed Unit carry no data, and each emission only signals that the event happened.
     */
    @NotNull
    Observable<Unit> getTokenRefreshState();

    @NotNull
    Observable<Unit> getSuccessfulLoginState();

    @NotNull
    Observable<Twitter> getOpenTwitterState();

    @NotNull
    Observable<UnityUserStatus> getCurrentUserStatus();

    @NotNull
    Observable<Boolean> isInSpaceState();

    @NotNull
    Observable<Boolean> isInHomeState();

    @NotNull
    Observable<UnityManager.Scenes> getCurrentSceneState();

    @NotNull
    Observable<Unit> getWalletConnectState();
}
