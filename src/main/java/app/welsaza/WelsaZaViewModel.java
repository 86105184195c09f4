/*
 * Keeps five category scores in relays seeded with 1 and derives a countdown of the points left
 * from 30 by summing them with combineLatest. Setters and acceptCard push values into the relays,
 * which re-fires the sum and the countdown; saveCard snapshots the current values, validates them
 * and emits either the card or an error signal. The score subscription is passed to untilCleared,
 * and its errors go to handleThrowable through ThrowableHandler.
 */
package app.welsaza;

import android.content.res.Resources;

import app.screen.base.BaseViewModel;

import com.selvavel.kippo.domain.entities.WelsaZaCard;
import com.jakewharton.rxrelay2.BehaviorRelay;

import app.common.KeyboardStateHolder;
import app.common.MaintenanceErrorController;

import io.reactivex.Observable;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import com.jakewharton.rxrelay2.PublishRelay;

import app.validation.WelsaZaValidator;

public final class WelsaZaViewModel extends BaseViewModel implements WelsaZaContract {

    @NotNull
    public final WelsaZaValidator welsaZaValidator;

    /**
     * Seeded with 1, like the other four scores, so the scores start at a sum of 5 and saveCard
     * always finds a value.
     */
    @NotNull
    public final BehaviorRelay<Integer> physicalTouch;

    @NotNull
    public final BehaviorRelay<Integer> receivingGifts;

    @NotNull
    public final BehaviorRelay<Integer> actsOfService;

    @NotNull
    public final BehaviorRelay<Integer> qualityTime;

    @NotNull
    public final BehaviorRelay<Integer> wordsOfAffirmation;

    /**
     * Has no seed; it gets its first value when the constructor's subscription runs, and it
     * replays the latest value to each new subscriber.
     */
    @NotNull
    public final BehaviorRelay<Integer> countdownSubject;

    /**
     * PublishRelay keeps no value, so only subscribers present at save time see a card or an
     * error.
     */
    @NotNull
    public final PublishRelay<WelsaZaCard> cardSubject;

    @NotNull
    public final PublishRelay<Unit> errorSubject;

    /**
     * Same instances as the relays, typed as Observable for the contract getters.
     */
    @NotNull
    public final Observable<Integer> physicalTouchStream;

    @NotNull
    public final Observable<Integer> receivingGiftsStream;

    @NotNull
    public final Observable<Integer> actsOfServiceStream;

    @NotNull
    public final Observable<Integer> qualityTimeStream;

    @NotNull
    public final Observable<Integer> wordsOfAffirmationStream;

    @NotNull
    public final Observable<Integer> countdownStream;

    @NotNull
    public final Observable<WelsaZaCard> cardStream;

    @NotNull
    public final Observable<Unit> errorStream;

    @NotNull
    public final Observable<Boolean> countdownActive;

    public WelsaZaViewModel(
        @NotNull KeyboardStateHolder loadingStateManager,
        @NotNull MaintenanceErrorController maintenanceStateManager,
        @NotNull Resources resources,
        @NotNull WelsaZaValidator welsaZaValidator
    ) {
        super(loadingStateManager, maintenanceStateManager, resources);

        this.welsaZaValidator = welsaZaValidator;

        physicalTouch = BehaviorRelay.createDefault(1);
        receivingGifts = BehaviorRelay.createDefault(1);
        actsOfService = BehaviorRelay.createDefault(1);
        qualityTime = BehaviorRelay.createDefault(1);
        wordsOfAffirmation = BehaviorRelay.createDefault(1);
        countdownSubject = BehaviorRelay.create();
        cardSubject = PublishRelay.create();
        errorSubject = PublishRelay.create();

        physicalTouchStream = physicalTouch;
        receivingGiftsStream = receivingGifts;
        actsOfServiceStream = actsOfService;
        qualityTimeStream = qualityTime;
        wordsOfAffirmationStream = wordsOfAffirmation;
        countdownStream = countdownSubject;
        // False at zero or below; for example, scores summing to 32 give a countdown of -2 and
        // false.
        countdownActive = countdownStream.map(number -> number > 0);
        cardStream = cardSubject;
        errorStream = errorSubject;

        // Emits once every source has a value, which the seeds supply at once, and again on each
        // change to any score.
        Observable<Integer> scoreStream = Observable.combineLatest(
            physicalTouchStream,
            receivingGiftsStream,
            actsOfServiceStream,
            qualityTimeStream,
            wordsOfAffirmationStream,
            WelsaZaViewModel::sumScores
        );

        // Errors go to handleThrowable, and completion does nothing. With the seeds the first sum
        // is 5, so the countdown starts at 25.
        untilCleared(SubscribersKt.subscribeBy(scoreStream, new ThrowableHandler(this), () -> Unit.INSTANCE, number -> {
            // points still left to distribute out of 30
            countdownSubject.accept(30 - number);
            return Unit.INSTANCE;
        }));
    }

    /**
     * Each accept re-fires the sum separately, so five countdowns are emitted. Example: going from
     * all 1s to all 6s, they run 20, 15, 10, 5, 0.
     */
    public final void acceptCard(@NotNull WelsaZaCard welsaZaCard) {
        physicalTouch.accept(welsaZaCard.getPhysicalTouch());
        receivingGifts.accept(welsaZaCard.getReceivingGifts());
        actsOfService.accept(welsaZaCard.getActsOfService());
        qualityTime.accept(welsaZaCard.getQualityTime());
        wordsOfAffirmation.accept(welsaZaCard.getWordsOfAffirmation());
    }

    public final void saveCard() {
        WelsaZaCard welsaZaCard = new WelsaZaCard(
                physicalTouch.getValue(),
                receivingGifts.getValue(),
                actsOfService.getValue(),
                qualityTime.getValue(),
                wordsOfAffirmation.getValue()
        );

        // Only an IllegalStateException from validation is caught and turned into a log entry plus
        // an error signal; any other exception leaves saveCard.
        try {
            welsaZaValidator.validateWelsaZa(welsaZaCard);
            cardSubject.accept(welsaZaCard);
        } catch (IllegalStateException e) {
            timber.log.Timber.e(e);
            errorSubject.accept(Unit.INSTANCE);
        }
    }

    /**
     * Static bridge that ThrowableHandler uses to reach handleThrowable on the given instance.
     */
    public static final void forwardThrowable(WelsaZaViewModel viewModel, Throwable throwable) {
        viewModel.handleThrowable(throwable);
    }

    /**
     * Each getter returns the same stream instance on every call.
     */
    @Override
    @NotNull
    public Observable<Integer> getCountdown() {
        return countdownStream;
    }

    @Override
    @NotNull
    public Observable<WelsaZaCard> getCard() {
        return cardStream;
    }

    @Override
    @NotNull
    public Observable<Integer> getPhysicalTouch() {
        return physicalTouchStream;
    }

    @Override
    @NotNull
    public Observable<Integer> getReceivingGifts() {
        return receivingGiftsStream;
    }

    @Override
    @NotNull
    public Observable<Integer> getQualityTime() {
        return qualityTimeStream;
    }

    @Override
    @NotNull
    public Observable<Integer> getActsOfService() {
        return actsOfServiceStream;
    }

    @Override
    @NotNull
    public Observable<Integer> getWordsOfAffirmation() {
        return wordsOfAffirmationStream;
    }

    /**
     * Setters take any int without a range check, so the countdown can drop below zero; the only
     * check in this code is saveCard's validator.
     */
    public final void setPhysicalTouch(int physicalTouch) {
        this.physicalTouch.accept(physicalTouch);
    }

    public final void setReceivingGifts(int getReceivingGifts) {
        this.receivingGifts.accept(getReceivingGifts);
    }

    public final void setQualityTime(int qualityTime) {
        this.qualityTime.accept(qualityTime);
    }

    public final void setActsOfService(int actsOfService) {
        this.actsOfService.accept(actsOfService);
    }

    public final void setWordsOfAffirmation(int wordsOfAffirmation) {
        this.wordsOfAffirmation.accept(wordsOfAffirmation);
    }

    @Override
    @NotNull
    public Observable<Unit> getError() {
        return errorStream;
    }

    @Override
    @NotNull
    public Observable<Boolean> getCountdownActive() {
        return countdownActive;
    }

    /**
     * Combiner for combineLatest; plain int addition, boxed for the Observable<Integer>.
     */
    public static final Integer sumScores(int touch, int gifts, int acts, int time, int words) {
        return touch + gifts + acts + time + words;
    }
}
