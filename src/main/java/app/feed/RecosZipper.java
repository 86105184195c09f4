/*
 * Combines an Integer count and a DailyConsumables into one Pair, count first, in the two-argument
 * shape that a zip function takes. Both arguments are checked for null before pairing, and the
 * shared INSTANCE is stateless.
 */
package app.feed;

import kotlin.jvm.functions.Function2;

import com.selvavel.kippo.domain.entities.DailyConsumables;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import androidx.annotation.NonNull;

public final class RecosZipper extends Lambda<Pair<? extends Integer, ? extends DailyConsumables>> implements Function2<Integer, DailyConsumables, Pair<? extends Integer, ? extends DailyConsumables>> {
    public static final RecosZipper INSTANCE = new RecosZipper();

    public RecosZipper() {
        super(2);
    }

    @Override
    @NonNull
    public final Pair<Integer, DailyConsumables> invoke(@NonNull Integer remoteRecos, @NonNull DailyConsumables localConsumables) {
        Intrinsics.checkNotNullParameter(remoteRecos, "remoteRecos");
        Intrinsics.checkNotNullParameter(localConsumables, "localConsumables");
        return new Pair<>(remoteRecos, localConsumables);
    }
}
