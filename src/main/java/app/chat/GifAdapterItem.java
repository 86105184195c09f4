/*
 * An immutable chat-list entry, in the shape of a Kotlin data class, carrying one message's
 * content, avatar URL, avatar flag, position, direction, group id, sending flag, colour and
 * timestamp. Equality, hashing and toString cover all nine fields, and copy and copy$default build
 * modified copies. The ChatItem overrides at the end map these fields onto the generic accessors
 * the chat list reads: content as the payload, groupId as the sender name and isSending as the
 * pending state.
 */
package app.chat;

import com.selvavel.kippo.domain.entities.ChatColor;

import org.threeten.bp.LocalDateTime;

import java.util.Objects;

public final class GifAdapterItem extends ChatItem<Object> {
   public final String content;
   public final String avatarUrl;
   public final boolean showAvatar;
   public final MessagePosition position;
   public final MessageDirection direction;
   public final String groupId;
   public final boolean isSending;
   public final ChatColor chatColor;
   public final LocalDateTime timeStamp;

   public GifAdapterItem(String content, String avatarUrl, boolean showAvatar, MessagePosition position, MessageDirection direction, String groupId, boolean isSending, ChatColor chatColor, LocalDateTime timeStamp) {
      super();
      this.content = content;
      this.avatarUrl = avatarUrl;
      this.showAvatar = showAvatar;
      this.position = position;
      this.direction = direction;
      this.groupId = groupId;
      this.isSending = isSending;
      this.chatColor = chatColor;
      this.timeStamp = timeStamp;
   }

   /**
    * Backs default arguments for copy: each set bit in mask replaces the matching argument with
    * this item's value, from bit 1 for content up to bit 256 for timeStamp. For example, mask
    * 0x1FD (every bit but 2) keeps every field of item except avatarUrl, which comes from the
    * argument.
    */
   public static GifAdapterItem copy$default(GifAdapterItem item, String content, String avatarUrl, boolean showAvatar, MessagePosition position, MessageDirection direction, String groupId, boolean isSending, ChatColor chatColor, LocalDateTime timeStamp, int mask, Object marker) {
      if ((mask & 1) != 0) {
         content = item.content;
      }

      if ((mask & 2) != 0) {
         avatarUrl = item.avatarUrl;
      }

      if ((mask & 4) != 0) {
         showAvatar = item.showAvatar;
      }

      if ((mask & 8) != 0) {
         position = item.position;
      }

      if ((mask & 16) != 0) {
         direction = item.direction;
      }

      if ((mask & 32) != 0) {
         groupId = item.groupId;
      }

      if ((mask & 64) != 0) {
         isSending = item.isSending;
      }

      if ((mask & 128) != 0) {
         chatColor = item.chatColor;
      }

      if ((mask & 256) != 0) {
         timeStamp = item.timeStamp;
      }

      return item.copy(content, avatarUrl, showAvatar, position, direction, groupId, isSending, chatColor, timeStamp);
   }

   /**
    * The componentN accessors return the fields in constructor order, 1 to 9, so destructuring
    * yields content first and timeStamp last.
    */
   public final String component1() {
      return this.content;
   }

   public final String component2() {
      return this.avatarUrl;
   }

   public final boolean component3() {
      return this.showAvatar;
   }

   public final MessagePosition component4() {
      return this.position;
   }

   public final MessageDirection component5() {
      return this.direction;
   }

   public final String component6() {
      return this.groupId;
   }

   public final boolean component7() {
      return this.isSending;
   }

   public final ChatColor component8() {
      return this.chatColor;
   }

   public final LocalDateTime component9() {
      return this.timeStamp;
   }

   public final GifAdapterItem copy(String content, String avatarUrl, boolean showAvatar, MessagePosition position, MessageDirection direction, String groupId, boolean isSending, ChatColor chatColor, LocalDateTime timeStamp) {
      return new GifAdapterItem(content, avatarUrl, showAvatar, position, direction, groupId, isSending, chatColor, timeStamp);
   }

   @Override
   public boolean equals(Object other) {
      // The strings and timeStamp are compared with Objects.equals, so two nulls match; position,
      // direction and chatColor are compared by reference, and the booleans by value. Checking
      // stops at the first field that differs.
      if (this == other) {
         return true;
      } else if (!(other instanceof GifAdapterItem)) {
         return false;
      } else {
         GifAdapterItem item = (GifAdapterItem)other;
         if (!Objects.equals(this.content, item.content)) {
            return false;
         } else if (!Objects.equals(this.avatarUrl, item.avatarUrl)) {
            return false;
         } else if (this.showAvatar != item.showAvatar) {
            return false;
         } else if (this.position != item.position) {
            return false;
         } else if (this.direction != item.direction) {
            return false;
         } else if (!Objects.equals(this.groupId, item.groupId)) {
            return false;
         } else if (this.isSending != item.isSending) {
            return false;
         } else if (this.chatColor != item.chatColor) {
            return false;
         } else {
            return Objects.equals(this.timeStamp, item.timeStamp);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields in constructor order with multiplier 31. After the first two fields the
      // result is (avatarUrl.hashCode() + content.hashCode()*31)*31; each later field is added and
      // then multiplied again, and timeStamp is added last with no multiply.
      int result = this.content.hashCode() * 31;
      result = (this.avatarUrl.hashCode() + result) * 31;
      result = (Boolean.hashCode(this.showAvatar) + result) * 31;
      result = (this.position.hashCode() + result) * 31;
      result = (this.direction.hashCode() + result) * 31;
      result = (this.groupId.hashCode() + result) * 31;
      result = (Boolean.hashCode(this.isSending) + result) * 31;
      result = (this.chatColor.hashCode() + result) * 31;
      return this.timeStamp.hashCode() + result;
   }

   @Override
   public String toString() {
      // Prints all nine fields in constructor order as name=value pairs inside
      // GifAdapterItem(...).
      return new StringBuilder("GifAdapterItem(content=").append(this.content).append(", avatarUrl=").append(this.avatarUrl)
              .append(", showAvatar=").append(this.showAvatar).append(", position=").append(this.position).append(", direction=").append(this.direction)
              .append(", groupId=").append(this.groupId).append(", isSending=").append(this.isSending).append(", chatColor=").append(this.chatColor)
              .append(", timeStamp=").append(this.timeStamp).append(')').toString();
   }

   /**
    * The key is the avatar URL alone, so two items with the same avatarUrl report the same stable
    * key whatever their content or timestamp.
    */
   @Override
   public String getStableKey() {
      return this.avatarUrl;
   }

   @Override
   public ChatColor getChatColor() {
      return this.chatColor;
   }

   /**
    * content serves as both the payload, typed as Object here, and the message text returned by
    * getMessageText.
    */
   @Override
   public Object getPayload() {
      return this.content;
   }

   @Override
   public MessageDirection getAlignment() {
      return this.direction;
   }

   @Override
   public String getSenderName() {
      // groupId is what callers receive as the sender name.
      return this.groupId;
   }

   @Override
   public MessagePosition getPosition() {
      return this.position;
   }

   @Override
   public boolean isAvatarVisible() {
      return this.showAvatar;
   }

   @Override
   public LocalDateTime getTimestamp() {
      return this.timeStamp;
   }

   @Override
   public boolean isPending() {
      // isSending is exposed as the pending state, so an item counts as pending while it is still
      // being sent.
      return this.isSending;
   }

   public String getMessageText() {
      return this.content;
   }
}
