/*
 * Immutable value describing one chat message for display: text, sender avatar, grouping position,
 * direction, send state, color, time and message type. Each field is exposed twice, through a
 * Value-suffixed accessor and through a ChatItem override whose name can differ from the field's.
 * copy and copy$default build modified instances. equals, hashCode and toString all cover the same
 * ten fields, so two items built from the same data compare equal.
 */
package app.chat;

import org.threeten.bp.LocalDateTime;

import com.selvavel.kippo.domain.entities.ChatColor;
import com.selvavel.kippo.domain.entities.Message;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageItem extends ChatItem {
    /**
     * The only nullable field; the constructor, equals and hashCode all accept null here.
     */
    @Nullable
    public final String content;
    @NotNull
    public final String avatarUrl;
    public final boolean showAvatar;
    @NotNull
    public final MessagePosition position;
    @NotNull
    public final MessageDirection direction;
    @NotNull
    public final String groupId;
    public final boolean sending;
    @NotNull
    public final ChatColor chatColor;
    @NotNull
    public final LocalDateTime timeStamp;
    @NotNull
    public final Message.Type messageType;

    /**
     * Every argument except content is checked first, so a null fails here instead of later inside
     * equals or hashCode.
     */
    public MessageItem(
        @Nullable String content,
        @NotNull String avatarUrl,
        boolean showAvatar,
        @NotNull MessagePosition position,
        @NotNull MessageDirection direction,
        @NotNull String groupId,
        boolean isSending,
        @NotNull ChatColor chatColor,
        @NotNull LocalDateTime timeStamp,
        @NotNull Message.Type messageType
    ) {
        super();
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(chatColor, "chatColor");
        Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        this.content = content;
        this.avatarUrl = avatarUrl;
        this.showAvatar = showAvatar;
        this.position = position;
        this.direction = direction;
        this.groupId = groupId;
        // Stored as sending, while the parameter and the printed label use isSending.
        this.sending = isSending;
        this.chatColor = chatColor;
        this.timeStamp = timeStamp;
        this.messageType = messageType;
    }

    @Nullable
    public final String getContentValue() {
        return content;
    }

    @NotNull
    public final String getAvatarUrlValue() {
        return avatarUrl;
    }

    public final boolean isShowAvatarValue() {
        return showAvatar;
    }

    @NotNull
    public final MessagePosition getPositionValue() {
        return position;
    }

    @NotNull
    public final MessageDirection getDirectionValue() {
        return direction;
    }

    @NotNull
    public final String getGroupIdValue() {
        return groupId;
    }

    public final boolean isSendingValue() {
        return sending;
    }

    @NotNull
    public final ChatColor getChatColorValue() {
        return chatColor;
    }

    @NotNull
    public final LocalDateTime getTimeStampValue() {
        return timeStamp;
    }

    @NotNull
    public final Message.Type getMessageTypeValue() {
        return messageType;
    }

    @Nullable
    public String getContent() {
        return content;
    }

    @NotNull
    public final Message.Type getMessageType() {
        return messageType;
    }

    @NotNull
    @Override
    public MessagePosition getPosition() {
        return position;
    }

    @Override
    public boolean isAvatarVisible() {
        return showAvatar;
    }

    /**
     * The base-type sender name is the groupId field.
     */
    @NotNull
    @Override
    public String getSenderName() {
        return groupId;
    }

    @NotNull
    @Override
    public ChatColor getChatColor() {
        return chatColor;
    }

    /**
     * Alignment is the direction field.
     */
    @NotNull
    @Override
    public MessageDirection getAlignment() {
        return direction;
    }

    /**
     * The stable key is the avatar URL, so two items with the same URL give the same key.
     */
    @NotNull
    @Override
    public String getStableKey() {
        return avatarUrl;
    }

    /**
     * Pending state comes straight from sending.
     */
    @Override
    public boolean isPending() {
        return sending;
    }

    @NotNull
    @Override
    public LocalDateTime getTimestamp() {
        return timeStamp;
    }

    @Override
    public Object getPayload() {
        // The payload is the nullable content string, returned as Object.
        return content;
    }

    @NotNull
    public final MessageItem copy(
        @Nullable String content,
        @NotNull String avatarUrl,
        boolean showAvatar,
        @NotNull MessagePosition position,
        @NotNull MessageDirection direction,
        @NotNull String groupId,
        boolean isSending,
        @NotNull ChatColor chatColor,
        @NotNull LocalDateTime timeStamp,
        @NotNull Message.Type messageType
    ) {
        // Repeats the constructor's null checks; the receiver's own fields are not read, so every
        // value must be passed.
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(chatColor, "chatColor");
        Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        return new MessageItem(content, avatarUrl, showAvatar, position, direction, groupId, isSending, chatColor, timeStamp, messageType);
    }

    // Each set bit in mask takes that argument from the given item instead.
    public static MessageItem copy$default(
        MessageItem messageItem,
        String content,
        String avatarUrl,
        boolean showAvatar,
        MessagePosition position,
        MessageDirection direction,
        String groupId,
        boolean isSending,
        ChatColor chatColor,
        LocalDateTime timeStamp,
        Message.Type messageType,
        int mask,
        Object marker
    ) {
        // For example, mask 0x41 sets bits 1 and 0x40, so content and sending come from
        // messageItem while the other eight values come from the arguments; mask 0x3FF yields a
        // field-for-field duplicate.
        return messageItem.copy(
            (mask & 1) != 0 ? messageItem.content : content,
            (mask & 2) != 0 ? messageItem.avatarUrl : avatarUrl,
            (mask & 4) != 0 ? messageItem.showAvatar : showAvatar,
            (mask & 8) != 0 ? messageItem.position : position,
            (mask & 0x10) != 0 ? messageItem.direction : direction,
            (mask & 0x20) != 0 ? messageItem.groupId : groupId,
            (mask & 0x40) != 0 ? messageItem.sending : isSending,
            (mask & 0x80) != 0 ? messageItem.chatColor : chatColor,
            (mask & 0x100) != 0 ? messageItem.timeStamp : timeStamp,
            (mask & 0x200) != 0 ? messageItem.messageType : messageType
        );
    }

    @Override
    public int hashCode() {
        // Null content contributes 0; each later field multiplies the running value by 31 and adds
        // its own hash, with int overflow wrapping. After two fields the value is hash(content) *
        // 31 + hash(avatarUrl).
        int $this$hashCode = content == null ? 0 : content.hashCode();
        $this$hashCode = $this$hashCode * 31 + avatarUrl.hashCode();
        $this$hashCode = $this$hashCode * 31 + Boolean.hashCode(showAvatar);
        $this$hashCode = $this$hashCode * 31 + position.hashCode();
        $this$hashCode = $this$hashCode * 31 + direction.hashCode();
        $this$hashCode = $this$hashCode * 31 + groupId.hashCode();
        $this$hashCode = $this$hashCode * 31 + Boolean.hashCode(sending);
        $this$hashCode = $this$hashCode * 31 + chatColor.hashCode();
        $this$hashCode = $this$hashCode * 31 + timeStamp.hashCode();
        $this$hashCode = $this$hashCode * 31 + messageType.hashCode();
        return $this$hashCode;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Compares the same ten fields hashCode mixes, so equal items always hash equally. Strings
        // and the time stamp go through null-safe equals; position, direction, chatColor and
        // messageType are compared by reference.
        if (this == other) return true;
        if (!(other instanceof MessageItem)) return false;
        final var messageItem = (MessageItem) other;
        if (!Intrinsics.areEqual(this.content, messageItem.content)) return false;
        if (!Intrinsics.areEqual(this.avatarUrl, messageItem.avatarUrl)) return false;
        if (this.showAvatar != messageItem.showAvatar) return false;
        if (this.position != messageItem.position) return false;
        if (this.direction != messageItem.direction) return false;
        if (!Intrinsics.areEqual(this.groupId, messageItem.groupId)) return false;
        if (this.sending != messageItem.sending) return false;
        if (this.chatColor != messageItem.chatColor) return false;
        if (!Intrinsics.areEqual(this.timeStamp, messageItem.timeStamp)) return false;
        return this.messageType == messageItem.messageType;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists all ten fields in constructor order after a TextAdapterItem( prefix, with sending
        // under the isSending label.
        return new StringBuilder("TextAdapterItem(content=").append(content).append(", avatarUrl=").append(avatarUrl)
            .append(", showAvatar=").append(showAvatar).append(", position=").append(position).append(", direction=")
            .append(direction).append(", groupId=").append(groupId).append(", isSending=").append(sending)
            .append(", chatColor=").append(chatColor).append(", timeStamp=")
            .append(timeStamp).append(", messageType=").append(messageType).append(')').toString();
    }
}
