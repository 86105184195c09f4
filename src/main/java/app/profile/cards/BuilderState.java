package app.profile.cards;

import com.selvavel.kippo.app.entities.CardViewData;
import com.selvavel.kippo.domain.entities.CardType;
import com.selvavel.kippo.domain.entities.ChatColor;

import app.game.list.GameViewData;
import app.people.profile.ProfileItem;

import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.b0_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Read side of the card builder. Each method returns a b0_2 of one piece of builder state.
 */
public interface BuilderState {
    @NotNull
    b0_2<Pair<CardType, int[]>> observeCardTypeColors();
    
    @NotNull
    b0_2<CardViewData> observeCardViewData();
    
    @NotNull
    b0_2<List<CardState>> observeSymeRia();
    
    @NotNull
    b0_2<List<ProfileItem>> observeCardInfos();
    
    @NotNull
    b0_2<List<GameViewData>> observeCards();
    
    @NotNull
    b0_2<List<GameViewData>> observeBuilderCards();
    
    @NotNull
    b0_2<Boolean> observeIsLoading();
    
    @NotNull
    b0_2<Boolean> observeCanSave();
    
    @NotNull
    b0_2<Boolean> observeHasChanges();
    
    @NotNull
    b0_2<String> observeTitle();
    
    @NotNull
    b0_2<String> observeDescription();
    
    @NotNull
    b0_2<Boolean> observeIsSelected();
    
    @NotNull
    b0_2<String> observeSubtitle();
    
    @NotNull
    b0_2<Boolean> observeIsPublic();
    
    @NotNull
    b0_2<Boolean> observeIsEnabled();
    
    @NotNull
    b0_2<String> observeName();
    
    @NotNull
    b0_2<Unit> observeReset();
    
    @NotNull
    b0_2<ChatColor> observeChatColor();
}
