/*
 * Callback set for a multi-player room: roster updates given as a User array, mute and talking
 * changes per player index, two kinds of connection failure and a room-join failure, each carrying
 * text, plus leaving and missing mic permission.
 */
package com.selvavel.kippo.app.unity.listeners;

import com.selvavel.kippo.domain.entities.User;

/**
 * Unity manager callbacks originating from Dateland
 */
public interface DateLandListener extends UnityListener {
    void updatePlayersInRoom(User[] user, int index);

    void displayUser(User user);

    void playerDidMute(int index);

    void playerDidUnmute(int index);

    void playerStartedTalking(int index);

    void playerEndedTalking(int index);

    void failureToConnect(String error);

    void failureToConnectAgora(String error);

    void failureToJoinRoom(String roomId);

    void playerDidLeaveGame();

    void missingMicPermission();
}
