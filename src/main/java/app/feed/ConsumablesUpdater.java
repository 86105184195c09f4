package app.feed;

import cn.Function1;

import com.selvavel.kippo.domain.entities.DailyConsumables;

import dn.Intrinsics;
import dn.Lambda;

import io.reactivex.c_2;
import io.reactivex.schedulers.b_2;

import kotlin.NoWhenBranchMatchedException;

import o20.Logger2;

/**
 * Applies the action to the recos repository and the profiles-left count, but only for Limited
 * consumables.
 */
public final class ConsumablesUpdater extends Lambda<c_2> implements Function1<DailyConsumables, c_2> {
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
    @st.NonNull2
    public final c_2 invoke(@st.NonNull2 DailyConsumables dailyConsumables) {
        Intrinsics.p(dailyConsumables, "it");
        c_2 completable;
        // New counts come from this snapshot of profilesLeft, not from a fresh read. For example,
        // with 5 left, INCREMENT writes 6 and DECREMENT writes 4.
        if (dailyConsumables instanceof DailyConsumables.Limited) {
            switch (this.action) {
                case INCREMENT:
                    // Both writes are joined with c_2.h0, and each runs on its own b_2 scheduler.
                    completable = c_2.h0(this.gateway.recosRepository.increment(this.userId).K0(b_2.d()),
                            this.gateway.consumablesRepository.setProfilesLeft(((DailyConsumables.Limited) dailyConsumables).getProfilesLeft() + 1).K0(b_2.e()));
                    break;
                case DECREMENT:
                    completable = c_2.h0(this.gateway.recosRepository.decrement(this.userId).K0(b_2.d()),
                            this.gateway.consumablesRepository.setProfilesLeft(((DailyConsumables.Limited) dailyConsumables).getProfilesLeft() - 1).K0(b_2.e()));
                    break;
                case MAX:
                    completable = c_2.h0(this.gateway.recosRepository.setMax(this.userId).K0(b_2.d()),
                            this.gateway.consumablesRepository.setProfilesLeft(((DailyConsumables.Limited) dailyConsumables).getProfilesLeft() + 1).K0(b_2.e()));
                    break;
                default:
                    // Reached only if the action enum gains a value that no case handles.
                    throw new NoWhenBranchMatchedException();
            }
            Intrinsics.m(completable);
        } else {
            // For consumables that are not Limited, nothing is written and c_2.t() is returned.
            Logger2.i("Current user has infinity. Not updating Recos");
            completable = c_2.t();
            Intrinsics.m(completable);
        }
        return completable;
    }
}
