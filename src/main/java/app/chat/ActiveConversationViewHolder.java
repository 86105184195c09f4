/*
 * Binds one active conversation row from a ConversationViewData. The constructor builds a bind
 * handler, which getOnBind returns. That handler fills the avatar, name, age, favorite-game label
 * and message preview through the overridable bind methods, then sets the badge, timer and border
 * visibility. Two overrides differ from the swipe holder: the game label shows the user's favorite
 * game, and the message step also picks the your-turn marker's background through a callback. Each
 * bind also registers a click listener that passes the adapter position and the bound item to
 * onAction, if one is set.
 */
package app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.ClickedAdapterItem;
import app.common.GrayscaleHelper;
import app.ext2.ViewExtensionsKt2;
import app.ui.binding.ConversationItemBinding;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.screen.main.chat.matches.ConversationViewData;
import com.selvavel.kippo.domain.entities.MatchState;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActiveConversationViewHolder extends ConversationBaseViewHolder {
   /**
    * Holds the bind handler; one instance serves every item this holder is bound to, and it reads
    * the views through binding on each call.
    */
   public final Function2<View, ConversationViewData, Unit> onBind;
   public final ConversationItemBinding binding;

   public ActiveConversationViewHolder(ConversationItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      final class ActiveBindHandler implements Function2<View, ConversationViewData, Unit> {
         public final void bind(View view, ConversationViewData item) {
            ActiveConversationViewHolder.this.binding.expiresInText.setText(item.getExpirationTimerText());
            ActiveConversationViewHolder.this.binding.conversationProgress.setProgress(item.getExpirationProgress());
            ActiveConversationViewHolder.this.binding.avatarContainer.setClipToOutline(true);
            PorterShapeImageView userAvatar = ActiveConversationViewHolder.this.binding.userAvatar;
            ActiveConversationViewHolder.this.bindAvatar(item, userAvatar, view);
            TextView userName = ActiveConversationViewHolder.this.binding.userName;
            ActiveConversationViewHolder.this.bindName(item, userName);
            TextView userAge = ActiveConversationViewHolder.this.binding.userAge;
            ActiveConversationViewHolder.this.bindAge(item, userAge);
            TextView gameLabel = ActiveConversationViewHolder.this.binding.gameLabel;
            ActiveConversationViewHolder.this.bindMessage(item, gameLabel);
            TextView message = ActiveConversationViewHolder.this.binding.message;
            // The callback runs only for a non-blank message on the user's turn, or for a blank
            // message. Those are exactly the cases in which yourTurn is made visible below, so a
            // hidden marker may keep a background from an earlier bind without it being seen.
            ActiveConversationViewHolder.this.setMessage(item, message, item.getMatchState(), res -> {
               ActiveConversationViewHolder.this.binding.yourTurn.setBackgroundResource(res);
               return Unit.INSTANCE;
            });
            View onlyFriendsBadge = ActiveConversationViewHolder.this.binding.onlyFriendsBadge;
            // The values 0 and 8 are View.VISIBLE and View.GONE, so the badge takes up no layout
            // space unless getOnlyFriends() is true.
            onlyFriendsBadge.setVisibility(item.getChatUser().getOnlyFriends() ? 0 : 8);
            // The placeholder is shown only when no favorite game is set
            View favoriteGamePlaceholder = ActiveConversationViewHolder.this.binding.favoriteGamePlaceholder;
            CharSequence favoriteGame = item.getChatUser().getFavoriteGame();
            favoriteGamePlaceholder.setVisibility(favoriteGame == null || favoriteGame.length() == 0 ? 0 : 8);
            // Shown when it is the user's turn or when there is no message yet
            View yourTurn = ActiveConversationViewHolder.this.binding.yourTurn;
            yourTurn.setVisibility(!item.getYourTurn() && !StringsKt.isBlank(item.getMessage()) ? 8 : 0);
            View newConversationBorder = ActiveConversationViewHolder.this.binding.newConversationBorder;
            newConversationBorder.setVisibility(item.isNewConversation() ? 0 : 8);
            View expiresInText = ActiveConversationViewHolder.this.binding.expiresInText;
            // One isActive flag drives the expiry text, the progress bar and the timer together,
            // so an inactive conversation collapses all three.
            expiresInText.setVisibility(item.isActive() ? 0 : 8);
            View conversationProgress = ActiveConversationViewHolder.this.binding.conversationProgress;
            conversationProgress.setVisibility(item.isActive() ? 0 : 8);
            View timer = ActiveConversationViewHolder.this.binding.timer;
            timer.setVisibility(item.isActive() ? 0 : 8);
            ConstraintLayout conversationRoot = ActiveConversationViewHolder.this.binding.root;
            // The listener is registered again on each bind. The lambda captures this item, while
            // getAdapterPosition is read at click time, so a click reports the row's current
            // position with the item last bound. With no onAction set, the click does nothing.
            ViewExtensionsKt2.setSafeClickListenerDefault(conversationRoot, it -> {
               Function1 onAction = ActiveConversationViewHolder.this.getOnAction();
               if (onAction != null) {
                  onAction.invoke(new ClickedAdapterItem<>(ActiveConversationViewHolder.this.getAdapterPosition(), item));
               }
               return Unit.INSTANCE;
            });
         }

         @Override
         public Unit invoke(View view, ConversationViewData item) {
            this.bind(view, item);
            return Unit.INSTANCE;
         }
      }

      this.onBind = new ActiveBindHandler();
   }

   public final ConversationItemBinding getBinding() {
      return this.binding;
   }

   @Override
   public Function2<View, ConversationViewData, Unit> getOnBind() {
      return this.onBind;
   }

   @Override
   public void bindMessage(ConversationViewData data, TextView gameLabel) {
      // Despite its name, this override fills gameLabel with the chat user's favorite game, not
      // with a message.
      gameLabel.setText(data.getChatUser().getFavoriteGame());
      CharSequence favoriteGame = data.getChatUser().getFavoriteGame();
      // The value 4 is View.INVISIBLE, so a null or empty game keeps the label's space in the
      // layout while bind shows the placeholder instead. For example, favoriteGame "" gives the
      // label INVISIBLE and the placeholder VISIBLE.
      gameLabel.setVisibility(favoriteGame == null || favoriteGame.length() == 0 ? 4 : 0);
   }

   @Override
   public void setMessage(ConversationViewData data, TextView message, MatchState matchState, Function1<? super Integer, Unit> replyDrawable) {
      // A non-blank message is shown as a dimmed preview at alpha 0.5 and sets the your-turn
      // background only on the user's turn. The second branch handles every blank message with the
      // new-match prompt at full opacity and its own background.
      if (!StringsKt.isBlank(data.getMessage())) {
         if (data.getYourTurn()) {
            replyDrawable.invoke(R.drawable.expiration_time_backgound);
         }

         message.setTextAppearance(R.style.TextAppearance_Chat_Preview);
         message.setText(data.getMessage());
         message.setAlpha(0.5F);
      } else if (StringsKt.isBlank(data.getMessage())) {
         message.setText(R.string.new_match_chat);
         message.setAlpha(1.0F);
         message.setTextAppearance(R.style.TextAppearance_Tab_Chat);
         replyDrawable.invoke(R.drawable.bg_new_match_chat);
      }

   }

   @Override
   public void bindAvatar(ConversationViewData data, ImageView avatar, View view) {
      super.bindAvatar(data, avatar, view);
      // Grayscale is removed after super.bindAvatar, so active rows show the avatar in colour; the
      // swipe holder applies grayscale at the same point instead.
      GrayscaleHelper.Companion.removeGrayscale(avatar);
   }
}
