/*
 * Declares the read side of a card builder's state as RxJava Observable streams: card type
 * colours, view data, card lists, text fields, loading, validity and change flags, a reset signal
 * and a chat colour. It has no methods that push values, so whatever implements it decides how and
 * when each stream emits.
 */
package app.profile.cards;

import com.selvavel.kippo.app.entities.CardViewData;
import com.selvavel.kippo.domain.entities.CardType;
import com.selvavel.kippo.domain.entities.ChatColor;

import app.game.list.GameViewData;
import app.people.profile.ProfileItem;

import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface BuilderState {
    /**
     * Each emission pairs a CardType with an int array, so a consumer gets the type and its values
     * together in one event.
     */
    @NotNull
    Observable<Pair<CardType, int[]>> observeCardTypeColors();
    
    @NotNull
    Observable<CardViewData> observeCardViewData();
    
    @NotNull
    Observable<List<CardState>> observeSymeRia();
    
    @NotNull
    Observable<List<ProfileItem>> observeCardInfos();
    
    @NotNull
    Observable<List<GameViewData>> observeCards();
    
    @NotNull
    Observable<List<GameViewData>> observeBuilderCards();
    
    /**
     * The loading, can-save and has-changes flags are separate streams, so a consumer combines
     * them itself when it needs more than one.
     */
    @NotNull
    Observable<Boolean> observeIsLoading();
    
    @NotNull
    Observable<Boolean> observeCanSave();
    
    @NotNull
    Observable<Boolean> observeHasChanges();
    
    @NotNull
    Observable<String> observeTitle();
    
    @NotNull
    Observable<String> observeDescription();
    
    @NotNull
    Observable<Boolean> observeIsSelected();
    
    @NotNull
    Observable<String> observeSubtitle();
    
    @NotNull
    Observable<Boolean> observeIsPublic();
    
    @NotNull
    Observable<Boolean> observeIsEnabled();
    
    @NotNull
    Observable<String> observeName();
    
    /**
     * Emits Unit, which carries no data: the emission itself is the whole signal.
     */
    @NotNull
    Observable<Unit> observeReset();
    
    @NotNull
    Observable<ChatColor> observeChatColor();
}
