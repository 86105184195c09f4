/*
 * Binds one GIF message item into a chat row held by a generated view binding. The holder exposes
 * a single OnBind function object through getOnBind. Each call sets the sending icon and picks
 * which of two time stamp views to show from the item's direction. It then fills that view's date
 * and time, tints the GIF container with a color resolved from the item's chat color, and loads or
 * clears the sender avatar. Because the same binding views are reused on every call, each bind
 * sets every piece of state it touches rather than relying on layout defaults.
 */
package app.chat;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import app.common.DateFormatters;
import app.common.MappersKt;
import app.ext2.DateTimeUtils;
import app.ext2.ResourcesKt;
import app.glide.GlideApp;
import app.ui.binding.GifMessageItemBinding;

import com.selvavel.kippo.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class GifViewHolder extends ConversationViewHolder<GifAdapterItem> {

    @NotNull
    public final GifMessageItemBinding binding;

    @NotNull
    public final Function2<View, GifAdapterItem, Unit> onBind = new OnBind();

    public GifViewHolder(@NotNull GifMessageItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Clips the container's children to its outline, so the GIF drawn inside stays within the
        // container's background shape.
        binding.gifContainer.setClipToOutline(true);
    }

    @Override
    @NotNull
    public Function2<View, GifAdapterItem, Unit> getOnBind() {
        return onBind;
    }

    @NotNull
    public final GifMessageItemBinding getBinding() {
        return binding;
    }

    private final class OnBind extends Lambda<Unit> implements Function2<View, GifAdapterItem, Unit> {

        OnBind() {
            // Arity 2 for the Kotlin Lambda base: the view receiver and the item.
            super(2);
        }

        /**
         * The view argument is used for resources and as the Glide request owner; every other view
         * comes from the outer holder's binding or itemView.
         */
        public final void bind(@NotNull View $this$null, @NotNull GifAdapterItem item) {
            Intrinsics.checkNotNullParameter($this$null, "$this$null");
            Intrinsics.checkNotNullParameter(item, "item");
            final var sendingIcon = binding.gifSendingIcon;
            Intrinsics.checkNotNullExpressionValue(sendingIcon, "gifSendingIcon");
            // GONE rather than INVISIBLE, so a message that is no longer sending gives up the
            // icon's space.
            sendingIcon.setVisibility(item.isSending ? View.VISIBLE : View.GONE);
            // The time stamp on the message's side is shown, the other one is hidden.
            View timeStampView;
            // Incoming messages take the chat color's background resource and the other-side
            // stamp; outgoing ones take the accent resource and the your-side stamp.
            final var color = switch (item.direction) {
                case INCOMING -> {
                    final var color1 = ResourcesKt.resolveColor($this$null.getResources(), MappersKt.chatColorBackgroundRes(item.chatColor), itemView.getContext().getTheme());
                    timeStampView = itemView.findViewById(R.id.otherTimeStamp);
                    Intrinsics.checkNotNullExpressionValue(timeStampView, "findViewById(...)");
                    final View hiddenTimeStamp = itemView.findViewById(R.id.yourTimeStamp);
                    Intrinsics.checkNotNullExpressionValue(hiddenTimeStamp, "findViewById(...)");
                    hiddenTimeStamp.setVisibility(View.GONE);
                    yield color1;
                }
                case OUTGOING -> {
                    final var color1 = ResourcesKt.resolveColor($this$null.getResources(), MappersKt.chatColorAccentRes(item.chatColor), itemView.getContext().getTheme());
                    timeStampView = itemView.findViewById(R.id.yourTimeStamp);
                    Intrinsics.checkNotNullExpressionValue(timeStampView, "findViewById(...)");
                    final View hiddenTimeStamp = itemView.findViewById(R.id.otherTimeStamp);
                    Intrinsics.checkNotNullExpressionValue(hiddenTimeStamp, "findViewById(...)");
                    hiddenTimeStamp.setVisibility(View.GONE);
                    yield color1;
                }
                // With no direction, the your-side stamp is used and 0 is passed on as the tint
                // color, with no resource lookup.
                case UNSPECIFIED -> {
                    timeStampView = itemView.findViewById(R.id.yourTimeStamp);
                    Intrinsics.checkNotNullExpressionValue(timeStampView, "findViewById(...)");
                    final View hiddenTimeStamp = itemView.findViewById(R.id.otherTimeStamp);
                    Intrinsics.checkNotNullExpressionValue(hiddenTimeStamp, "findViewById(...)");
                    hiddenTimeStamp.setVisibility(View.GONE);
                    yield 0;
                }
                // Reached only for a direction constant not handled above, matching Kotlin's
                // exhaustive when.
                default -> throw new NoWhenBranchMatchedException();
            };

            // Set explicitly because an earlier bind with the opposite direction may have hidden
            // this same view.
            timeStampView.setVisibility(View.VISIBLE);

            // Looked up inside the chosen stamp view, so the date and time fill only the visible
            // side.
            final var messageDay = (TextView) timeStampView.findViewById(R.id.messageDate);
            DateFormatters.Companion companion = DateFormatters.Companion;
            // The same time stamp is converted twice: formatted as a medium date here and as a
            // time below.
            messageDay.setText(DateTimeUtils.toLocalDateTime(item.timeStamp).format(companion.mediumDateFormatter()));
            final var messageTime = (TextView) timeStampView.findViewById(R.id.messageTime);
            messageTime.setText(DateTimeUtils.toLocalDateTime(item.timeStamp).format(companion.timeFormatter()));
            binding.gifContainer.setBackgroundTintList(ColorStateList.valueOf(color));
            if (item.showAvatar) {
                GlideApp.with($this$null)
                    .load(item.avatarUrl)
                    .into(binding.senderAvatar);
            } else {
                // Needed because the avatar view keeps its image across binds; without this, an
                // item with showAvatar false would still show the previous avatar.
                binding.senderAvatar.setImageDrawable(null);
            }
        }

        @Override
        public Unit invoke(View view, GifAdapterItem item) {
            // Bridges Function2 to bind; the Unit result carries no value.
            bind(view, item);
            return Unit.INSTANCE;
        }
    }

}
