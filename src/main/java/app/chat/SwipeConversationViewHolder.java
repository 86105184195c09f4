/*
 * Binds one conversation row whose label and message texts depend on whether the match state is an
 * outgoing request, an incoming request or expired. The constructor builds a bind handler, which
 * getOnBind returns. That handler fills the avatar, name, age, status label and message through
 * the overridden bind methods and registers the row click listener again. The overrides turn the
 * avatar grayscale, choose texts from the item's match state and whiten the name for incoming
 * requests. isSwipeable reports true for these rows.
 */
package app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.adapter.ClickedAdapterItem;
import app.common.GrayscaleHelper;
import app.ext2.ViewExtensionsKt2;
import app.ui.binding.ListItemConversationExpiredBinding;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.screen.main.chat.matches.ConversationViewData;
import com.selvavel.kippo.domain.entities.MatchState;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwipeConversationViewHolder extends ConversationBaseViewHolder {
   /**
    * Follows the same handler pattern as the active holder: one instance, reading the views
    * through binding on each call.
    */
   public final Function2<View, ConversationViewData, Unit> onBind;
   public final ListItemConversationExpiredBinding binding;

   public SwipeConversationViewHolder(ListItemConversationExpiredBinding binding) {
      super(binding.getRoot());
      this.binding = binding;

      final class SwipeBindHandler implements Function2<View, ConversationViewData, Unit> {
         public final void bind(View view, ConversationViewData item) {
            SwipeConversationViewHolder.this.binding.avatarContainer.setClipToOutline(true);
            PorterShapeImageView userAvatar = SwipeConversationViewHolder.this.binding.userAvatar;
            SwipeConversationViewHolder.this.bindAvatar(item, userAvatar, view);
            TextView userName = SwipeConversationViewHolder.this.binding.userName;
            SwipeConversationViewHolder.this.bindName(item, userName);
            TextView userAge = SwipeConversationViewHolder.this.binding.userAge;
            SwipeConversationViewHolder.this.bindAge(item, userAge);
            TextView gameLabel = SwipeConversationViewHolder.this.binding.gameLabel;
            SwipeConversationViewHolder.this.bindMessage(item, gameLabel);
            TextView message = SwipeConversationViewHolder.this.binding.message;
            // The reply-drawable callback passed here does nothing, and this holder's setMessage
            // never invokes it anyway.
            SwipeConversationViewHolder.this.setMessage(item, message, item.getMatchState(), res -> Unit.INSTANCE);
            ConstraintLayout conversationRoot = SwipeConversationViewHolder.this.binding.getRoot();
            // The listener is registered again on each bind, so a click reports the adapter
            // position read at click time together with the item captured here. Nothing happens
            // when onAction is null.
            ViewExtensionsKt2.setSafeClickListenerDefault(conversationRoot, it -> {
               Function1 onAction = SwipeConversationViewHolder.this.getOnAction();
               if (onAction != null) {
                  onAction.invoke(new ClickedAdapterItem<>(SwipeConversationViewHolder.this.getAdapterPosition(), item));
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

      this.onBind = new SwipeBindHandler();
   }

   @Override
   public Function2<View, ConversationViewData, Unit> getOnBind() {
      return this.onBind;
   }

   public final ListItemConversationExpiredBinding getBinding() {
      return this.binding;
   }

   @Override
   public boolean isSwipeable() {
      // Marks every row bound by this holder as swipeable, whatever its match state.
      return true;
   }

   @Override
   public void bindMessage(ConversationViewData data, TextView gameLabel) {
      // The label text comes from data's match state, not from a parameter. Any state other than
      // the three listed clears the label to "", so text from an earlier bind does not remain.
      switch (data.getMatchState()) {
         case OUTGOING_REQUEST:
            gameLabel.setText(R.string.match_extend_sent);
            break;
         case INCOMING_REQUEST:
            gameLabel.setText(R.string.match_extend_received);
            break;
         case EXPIRED:
            gameLabel.setText(R.string.expired);
            break;
         default:
            gameLabel.setText("");
      }

   }

   @Override
   public void bindAvatar(ConversationViewData data, ImageView avatar, View view) {
      super.bindAvatar(data, avatar, view);
      // Grayscale is applied after super.bindAvatar, so it acts on the avatar that call has just
      // set.
      GrayscaleHelper.Companion.applyGrayscale(avatar);
   }

   @Override
   public void setMessage(ConversationViewData data, TextView message, MatchState matchState, Function1<? super Integer, Unit> replyDrawable) {
      // INCOMING_REQUEST and EXPIRED share the extend message, while OUTGOING_REQUEST and any
      // other state clear the text. The matchState parameter and replyDrawable are not used; the
      // switch reads data's own state.
      switch (data.getMatchState()) {
         case OUTGOING_REQUEST:
            message.setText("");
            break;
         case INCOMING_REQUEST:
            message.setText(R.string.match_extend_message);
            break;
         case EXPIRED:
            message.setText(R.string.match_extend_message);
            break;
         default:
            message.setText("");
      }

   }

   @Override
   public void bindName(ConversationViewData data, TextView userName) {
      super.bindName(data, userName);
      // Only incoming requests get white name text; every other state keeps whatever colour the
      // view has after super.bindName.
      if (data.getMatchState() == MatchState.INCOMING_REQUEST) {
         userName.setTextColor(ContextCompat.getColor(userName.getContext(), R.color.white));
      }

   }
}
