package app.feed;

import cn.Function1;

import com.selvavel.kippo.domain.entities.DailyConsumables;

import dn.Intrinsics;
import dn.Lambda;

import io.reactivex.c_2;
import io.reactivex.i_2;

/**
 * Hands the consumables unchanged to mapping and returns whatever mapping builds.
 */
public final class ConsumablesPassthrough extends Lambda<i_2> implements Function1<DailyConsumables, i_2> {
    public final Function1<DailyConsumables, c_2> mapping;

    public ConsumablesPassthrough(Function1<? super DailyConsumables, ? extends c_2> mapping) {
        super(1);
        this.mapping = (Function1<DailyConsumables, c_2>) mapping;
    }

    @Override
    public final i_2 invoke(@st.NonNull2 DailyConsumables dailyConsumables) {
        Intrinsics.p(dailyConsumables, "it");
        return this.mapping.invoke(dailyConsumables);
    }
}
