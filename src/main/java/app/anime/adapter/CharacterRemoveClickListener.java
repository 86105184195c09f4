package app.anime.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.AnimeEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import u1.SymeRia;

/**
 * Removes a character by its id when clicked; the item must be an AnimeCharacter.
 */
public final class CharacterRemoveClickListener extends Lambda implements Function1 {
    
    public final SymeRia.ItemListener listener;
    public final AnimeEntity item;

    @Override
    public Object invoke(Object object) {
        invoke((View) object);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        SymeRia.ItemListener itemListener = listener;
        Integer id = ((AnimeEntity.AnimeCharacter) item).getId();
        // A character id is a nullable Integer, so it is checked for null before it reaches
        // removeItem.
        Intrinsics.checkNotNull(id);
        itemListener.removeItem(id);
    }

    public CharacterRemoveClickListener(SymeRia.ItemListener listener, AnimeEntity item) {
        super(1);
        this.listener = listener;
        this.item = item;
    }
}
