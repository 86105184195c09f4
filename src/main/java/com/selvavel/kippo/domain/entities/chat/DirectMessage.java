/*
 * A one-to-one chat that passes its id, user, unread count, mute flag, last message and creation
 * time to Chat with fixed values for the remaining arguments, and keeps lastUpdated for itself.
 */
package com.selvavel.kippo.domain.entities.chat;

import org.threeten.bp.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DirectMessage extends Chat {

    @NotNull
    private final LocalDateTime lastUpdated;

    /**
     * The third argument to Chat is always true. lastUpdated is never handed to Chat and is kept
     * only in this subclass.
     */
    public DirectMessage(@NotNull String chatId, @NotNull ChatUser user, @NotNull LocalDateTime lastUpdated,
                         long unreadCount, boolean muted, @Nullable String lastMessage, @NotNull LocalDateTime createdAt) {
        // The fourth and fifth arguments are Chat's defaults.
        super(user, chatId, true, com.selvavel.kippo.domain.entities.MatchState.ACTIVE, 0,
                muted, unreadCount, lastMessage, createdAt);
        // These checks run only after Chat's constructor has already received the values.
        // lastMessage is nullable and is not checked.
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(lastUpdated, "lastUpdated");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.lastUpdated = lastUpdated;
    }

    @NotNull
    public final LocalDateTime getLastUpdated() {
        return lastUpdated;
    }
}
