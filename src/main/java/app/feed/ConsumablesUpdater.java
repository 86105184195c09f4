/*
 * Builds the Completable that applies an increment, decrement or reset action to a user's daily
 * recommendation count, given the current DailyConsumables. Limited consumables trigger work on
 * the gateway's repositories, subscribed on the io scheduler. Any other consumables type is logged
 * and completes at once. For increment and decrement, the recos repository update and the
 * consumables repository write run together through mergeArray. Completion therefore waits for
 * both, and an error from either fails the result.
 */
package app.feed;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.DailyConsumables;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import kotlin.NoWhenBranchMatchedException;

import logging.Logger2;

public final class ConsumablesUpdater extends Lambda<Completable> implements Function1<DailyConsumables, Completable> {
    /**
     * The fields are fixed at construction, so one instance always applies the same action for the
     * same user.
     */
    public final FeedGateway.ConsumablesAction action;
    public final FeedGateway gateway;
    public final long userId;

    public ConsumablesUpdater(FeedGateway.ConsumablesAction consumablesAction, FeedGateway feedGateway, long userId) {
        super(1);
        this.action = consumablesAction;
        this.gateway = feedGateway;
        this.userId = userId;
    }

    @Override
    @androidx.annotation.NonNull
    public final Completable invoke(@androidx.annotation.NonNull DailyConsumables dailyConsumables) {
        Intrinsics.checkNotNullParameter(dailyConsumables, "it");
        Completable completable;
        if (dailyConsumables instanceof DailyConsumables.Limited) {
            switch (this.action) {
                case INCREMENT:
                    // The consumables write receives profiles left plus one, so 5 becomes 6; the
                    // decrement branch below passes 5 minus one, which is 4.
                    completable = Completable.mergeArray(this.gateway.recosRepository.incrementRecos(this.userId).subscribeOn(Schedulers.io()),
                            this.gateway.consumablesRepository.markUserInactive(((DailyConsumables.Limited) dailyConsumables).getProfilesLeft() + 1).subscribeOn(Schedulers.io()));
                    break;
                case DECREMENT:
                    completable = Completable.mergeArray(this.gateway.recosRepository.decrementRecos(this.userId).subscribeOn(Schedulers.io()),
                            this.gateway.consumablesRepository.markUserInactive(((DailyConsumables.Limited) dailyConsumables).getProfilesLeft() - 1).subscribeOn(Schedulers.io()));
                    break;
                case MAX:
                    // The backend resets the day's allowance, and the count it then holds is stored locally.
                    completable = this.gateway.recosRepository.setToDefault(this.userId).subscribeOn(Schedulers.io())
                            .andThen(this.gateway.fetchServerRecos().ignoreElement());
                    break;
                default:
                    // Reached only for an action value that no case above handles.
                    throw new NoWhenBranchMatchedException();
            }
            Intrinsics.checkNotNull(completable);
        } else {
            Logger2.i("Current user has infinity. Not updating Recos");
            completable = Completable.complete();
            Intrinsics.checkNotNull(completable);
        }
        return completable;
    }
}
