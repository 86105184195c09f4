/*
 * Click handler that removes an anime show through the card listener by the show's id. The untyped
 * invoke casts its argument to View and forwards to the typed overload.
 */
package app.anime.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.AnimeEntity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import com.selvavel.kippo.app.screen.dialogs.card.anime.adapter.AnimeCardItem;

public final class ShowRemoveClickListener extends Lambda implements Function1 {
    
    public final AnimeCardItem.Listener listener;
    public final AnimeEntity item;

    @Override
    public Object invoke(Object object) {
        invoke((View) object);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        // The stored item must be an AnimeShow; any other subtype makes this cast throw
        // ClassCastException on click.
        listener.removeItem(((AnimeEntity.AnimeShow) item).getId());
    }

    public ShowRemoveClickListener(AnimeCardItem.Listener listener, AnimeEntity item) {
        super(1);
        this.listener = listener;
        this.item = item;
    }
}
