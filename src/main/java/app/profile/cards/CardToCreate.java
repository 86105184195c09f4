/*
 * Immutable value holding a card type and whether that card can still be created; CardListAdapter
 * reads it to build its tiles. equals and hashCode compare both fields, and copy builds a new
 * instance with any field replaced.
 */
package app.profile.cards;

import com.selvavel.kippo.domain.entities.CardType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardToCreate {
    @NotNull
    public final CardType cardType;
    
    public final boolean isAvailable;
    
    /**
     * Both fields are final, so a change of state always means building a new instance through the
     * constructor or copy.
     */
    public CardToCreate(@NotNull CardType cardType, boolean isAvailable) {
        super();
        this.cardType = cardType;
        this.isAvailable = isAvailable;
    }
    
    @NotNull
    public final CardType getCardType() {
        return cardType;
    }
    
    public final boolean isAvailable() {
        return isAvailable;
    }
    
    @NotNull
    public final CardType component1() {
        return this.cardType;
    }
    
    public final boolean component2() {
        return this.isAvailable;
    }
    
    @NotNull
    public final CardToCreate copy(@NotNull CardType cardType, boolean isAvailable) {
        return new CardToCreate(cardType, isAvailable);
    }
    
    // Each set bit in mask keeps this instance's value for the matching parameter
    public static CardToCreate copy$default(CardToCreate cardToCreate, CardType cardType, boolean isAvailable, int mask, Object marker) {
        return cardToCreate.copy((mask & 1) != 0 ? cardToCreate.cardType : cardType, (mask & 2) != 0 ? cardToCreate.isAvailable : isAvailable);
    }
    
    @Override
    public boolean equals(@Nullable Object obj) {
        if(this == obj) return true;
        if(obj instanceof CardToCreate) {
            CardToCreate cardToCreate = (CardToCreate) obj;
            // The enum can be compared with == because each CardType constant exists as a single
            // instance.
            return this.cardType == cardToCreate.cardType && this.isAvailable == cardToCreate.isAvailable;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        int result = this.cardType.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so an available card hashes to
        // cardType.hashCode()*31 + 1231.
        return result*31 + Boolean.hashCode(this.isAvailable);
    }
    
    @NotNull
    @Override
    public String toString() {
        return "CardToCreate(cardType=" + this.cardType + ", isAvailable=" + this.isAvailable + ')';
    }
}
