/*
 * Click handler that asks the card listener to remove an anime character by id. The untyped
 * Function1 invoke casts its argument to View and hands off to the typed overload, then returns
 * Unit.
 */
package app.anime.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.AnimeEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import com.selvavel.kippo.app.screen.dialogs.card.anime.adapter.AnimeCardItem;

public final class CharacterRemoveClickListener extends Lambda implements Function1 {
    
    public final AnimeCardItem.Listener listener;
    public final AnimeEntity item;

    @Override
    public Object invoke(Object object) {
        invoke((View) object);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        AnimeCardItem.Listener itemListener = listener;
        // The item must be an AnimeCharacter or this cast throws. Its id is nullable, and
        // checkNotNull throws when the id is null, so removeItem is never called with null.
        Integer id = ((AnimeEntity.AnimeCharacter) item).getId();
        Intrinsics.checkNotNull(id);
        itemListener.removeItem(id);
    }

    public CharacterRemoveClickListener(AnimeCardItem.Listener listener, AnimeEntity item) {
        super(1);
        this.listener = listener;
        this.item = item;
    }
}
