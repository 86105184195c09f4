/*
 * Callback set for app-wide events: scene changes given as a Scene or as a scene name, user status
 * updates, a request for a Firebase token, the current DopeSpace list, a wallet-connect flag, a
 * Twitter launch request and an initialization signal.
 */
package com.selvavel.kippo.app.unity.listeners;

import com.selvavel.kippo.domain.entities.friends.DopeSpace;
import com.selvavel.kippo.domain.entities.unity.Scene;
import com.selvavel.kippo.domain.entities.unity.UnityUserStatus;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Global Unity manager callbacks
 */
public interface GlobalListener extends UnityListener {
    void nextScene(@NotNull Scene scene);

    void currentScene(@NotNull String sceneName);

    void globalStatusUpdates(@NotNull UnityUserStatus currentUser);

    void requestFirebaseToken();

    void dopeSpaces(@NotNull List<DopeSpace> dopeSpaceList);

    void connectWalletAddress(boolean connectWallet);

    void launchTwitter();

    void unityInitialized();
}
