/*
 * Fills one inbox row from an InboxViewData. One binder is created per InboxViewHolder and is then
 * called for each item bound to that holder. It sets a click listener that reports the row through
 * InboxItemClickHandler, loads the avatar with Glide, and sets the game, name, age, message and
 * expiry texts and the expiry progress. The visibility of the game label, the placeholder and the
 * friends-only badge is set from the chat user on every call, so a recycled row does not keep the
 * previous item's visibility state.
 */
package com.selvavel.kippo.app.screen.main.chat.inbox;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.glide.GlideApp;
import app.ext2.ViewExtensionsKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nInboxAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InboxAdapter.kt\ncom/covalent/kippo/app/screen/main/chat/inbox/InboxAdapter$InboxViewHolder$onBind$1\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,58:1\n283#2,2:59\n283#2,2:61\n262#2,2:63\n*S KotlinDebug\n*F\n+ 1 InboxAdapter.kt\ncom/covalent/kippo/app/screen/main/chat/inbox/InboxAdapter$InboxViewHolder$onBind$1\n*L\n48#1:59,2\n49#1:61,2\n50#1:63,2\n*E\n")
final class InboxItemBinder extends Lambda implements Function2 {
    public final InboxAdapter.InboxViewHolder holder;
    public final InboxAdapter adapter;

    public InboxItemBinder(InboxAdapter.InboxViewHolder holder, InboxAdapter adapter) {
        // Arity 2 for the Kotlin Lambda base: the receiver view and the item.
        super(2);
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Generic entry point required by Function2: casts both arguments to their types and
        // returns Unit.
        invoke((View) o, (InboxViewData) o2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view, @NotNull InboxViewData item) {
        CharSequence favoriteGame;
        Intrinsics.checkNotNullParameter(view, "$this$null");
        Intrinsics.checkNotNullParameter(item, "item");

        ConstraintLayout conversationRoot = holder.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(conversationRoot, "conversationRoot");
        // The listener is replaced on each bind so a click carries the item shown now, not one
        // from an earlier use of the recycled holder.
        ViewExtensionsKt2.setSafeClickListenerDefault(conversationRoot, new InboxItemClickHandler(adapter, holder, item));
        GlideApp.with(view).load(item.getChatUser().getThumbnail()).into(holder.getBinding().userAvatar);

        InboxAdapter.InboxViewHolder inboxViewHolder = this.holder;
        inboxViewHolder.getBinding().gameLabel.setText(item.getChatUser().getFavoriteGame());

        // The game label is hidden (but keeps its space) when no favorite game is set.
        View gameLabel = holder.getBinding().gameLabel;
        CharSequence charSequence = item.getChatUser().getFavoriteGame();
        // gameMissing is 1 for null or empty text and 0 otherwise; for example, an empty favorite
        // game gives 1, so the label becomes INVISIBLE.
        int gameMissing = charSequence != null && charSequence.length() != 0 ? 0 : 1;
        gameLabel.setVisibility(gameMissing != 0 ? View.INVISIBLE : View.VISIBLE);

        InboxAdapter.InboxViewHolder badgeHolder = this.holder;
        View onlyFriendsBadge = badgeHolder.getBinding().onlyFriendsBadge;
        onlyFriendsBadge.setVisibility(item.getChatUser().getOnlyFriends() ? View.VISIBLE : View.INVISIBLE);

        InboxAdapter.InboxViewHolder placeholderHolder = this.holder;
        View placeholder = placeholderHolder.getBinding().favoriteGamePlaceholder;
        favoriteGame = item.getChatUser().getFavoriteGame();

        // The placeholder follows the opposite rule to the label: it shows for null or empty text
        // and is GONE otherwise, so a non-empty game hides it and frees its space.
        placeholder.setVisibility(favoriteGame == null || favoriteGame.length() == 0 ? View.VISIBLE : View.GONE);

        InboxAdapter.InboxViewHolder nameHolder = this.holder;
        nameHolder.getBinding().userName.setText(item.getChatUser().getName());

        InboxAdapter.InboxViewHolder ageHolder = this.holder;
        TextView ageText = ageHolder.getBinding().userAge;
        // String.valueOf stops the int age from being read as a string resource id by
        // TextView.setText(int).
        ageText.setText(String.valueOf(item.getChatUser().getAge()));
        holder.getBinding().expiresInText.setText(item.getExpirationTimerText());
        holder.getBinding().conversationProgress.setProgress(item.getExpirationProgress());

        InboxAdapter.InboxViewHolder messageHolder = this.holder;
        messageHolder.getBinding().message.setText(item.getMessage());
    }
}
