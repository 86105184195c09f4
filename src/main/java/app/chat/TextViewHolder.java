/*
 * Binds a system text item into a row whose only filled view is the systemMessage text. The holder
 * keeps one OnBind instance and returns it from getOnBind; each call replaces the text with the
 * item's content.
 */
package app.chat;

import android.view.View;

import app.ui.binding.SystemMessageItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class TextViewHolder extends ConversationViewHolder<SystemTextItem> {

    @NotNull
    public final SystemMessageItemBinding binding;

    @NotNull
    public final Function2<View, SystemTextItem, Unit> onBind = new OnBind();

    public TextViewHolder(@NotNull SystemMessageItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NotNull
    @Override
    public Function2<View, SystemTextItem, Unit> getOnBind() {
        return onBind;
    }

    @NotNull
    public final SystemMessageItemBinding getBinding() {
        return binding;
    }

    private final class OnBind extends Lambda<Unit> implements Function2<View, SystemTextItem, Unit> {

        OnBind() {
            super(2);
        }

        public final void bind(@NotNull View $this$null, @NotNull SystemTextItem item) {
            Intrinsics.checkNotNullParameter($this$null, "$this$null");
            Intrinsics.checkNotNullParameter(item, "item");
            // Only the text is set; the view argument is checked but not otherwise used.
            binding.systemMessage.setText(item.getContent());
        }

        @Override
        public Unit invoke(View view, SystemTextItem item) {
            // Adapts Function2 to bind and returns the shared Unit instance.
            bind(view, item);
            return Unit.INSTANCE;
        }
    }
}
