package app.feed;

import cn.Function2;

import com.selvavel.kippo.domain.entities.DailyConsumables;

import dn.Intrinsics;
import dn.Lambda;

import em.Pair;

import st.NonNull2;

public final class RecosZipper extends Lambda<Pair<? extends Integer, ? extends DailyConsumables>> implements Function2<Integer, DailyConsumables, Pair<? extends Integer, ? extends DailyConsumables>> {
    public static final RecosZipper INSTANCE = new RecosZipper();

    public RecosZipper() {
        super(2);
    }

    @Override
    @NonNull2
    public final Pair<Integer, DailyConsumables> invoke(@NonNull2 Integer remoteRecos, @NonNull2 DailyConsumables localConsumables) {
        Intrinsics.p(remoteRecos, "remoteRecos");
        Intrinsics.p(localConsumables, "localConsumables");
        // The remote recos count goes first and the local consumables second. Swapping them
        // changes what callers read from each slot.
        return new Pair<>(remoteRecos, localConsumables);
    }
}
