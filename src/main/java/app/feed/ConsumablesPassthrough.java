/*
 * Adapts a function from DailyConsumables to Completable so it fits where a Function1 returning
 * CompletableSource is expected. invoke checks that the argument is non-null, then delegates
 * unchanged to the wrapped mapping and returns its Completable.
 */
package app.feed;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.DailyConsumables;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

public final class ConsumablesPassthrough extends Lambda<CompletableSource> implements Function1<DailyConsumables, CompletableSource> {
    public final Function1<DailyConsumables, Completable> mapping;

    public ConsumablesPassthrough(Function1<? super DailyConsumables, ? extends Completable> mapping) {
        super(1);
        // The cast only drops the wildcard bounds; the same function object is stored and called.
        this.mapping = (Function1<DailyConsumables, Completable>) mapping;
    }

    @Override
    public final CompletableSource invoke(@androidx.annotation.NonNull DailyConsumables dailyConsumables) {
        Intrinsics.checkNotNullParameter(dailyConsumables, "it");
        return this.mapping.invoke(dailyConsumables);
    }
}
