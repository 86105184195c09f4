/*
 * Read-only stream view over the five category scores, the points left and whether any remain,
 * saved cards, and error signals that carry no data; WelsaZaViewModel implements it.
 */
package app.welsaza;

import com.selvavel.kippo.domain.entities.WelsaZaCard;

import io.reactivex.Observable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface WelsaZaContract {

    @NotNull
    Observable<Integer> getCountdown();

    @NotNull
    Observable<Integer> getPhysicalTouch();

    @NotNull
    Observable<Integer> getReceivingGifts();

    @NotNull
    Observable<Integer> getQualityTime();

    @NotNull
    Observable<Integer> getActsOfService();

    @NotNull
    Observable<WelsaZaCard> getCard();

    @NotNull
    Observable<Integer> getWordsOfAffirmation();

    @NotNull
    Observable<Unit> getError();

    @NotNull
    Observable<Boolean> getCountdownActive();
}
