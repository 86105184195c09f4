package com.selvavel.kippo.domain.entities.chat;

import org.threeten.bp.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DirectMessage extends Chat {

    @NotNull
    private final LocalDateTime lastUpdated;

    public DirectMessage(@NotNull String chatId, @NotNull ChatUser user, @NotNull LocalDateTime lastUpdated,
                         long unreadCount, boolean muted, @Nullable String lastMessage, @NotNull LocalDateTime createdAt) {
        // 24 marks the fourth and fifth arguments as defaulted; the trailing null is the default-arguments marker
        super(user, chatId, true, null, 0,
                muted, unreadCount, lastMessage, createdAt, 24, null);
        // These checks run only after super has already received chatId, user and createdAt.
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(lastUpdated, "lastUpdated");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        // lastUpdated is stored only in this class and is not passed to super.
        this.lastUpdated = lastUpdated;
    }

    @NotNull
    public final LocalDateTime getLastUpdated() {
        return lastUpdated;
    }
}
