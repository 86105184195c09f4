/*
 * Adds two RxJava helpers: one delays only the items a predicate selects, and the other blocks for
 * a Single's value. delayMatchingItems builds a per-item mapper and feeds it to switchMap, so each
 * upstream item replaces whatever inner stream the previous item started.
 */
package app.ext2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import app.viewmodel2.LambdaInvoker;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.TimeUnit;

public final class RxExtensionsKt {

    /**
     * Default-argument entry: when bit 1 of the mask is set, the timeout falls back to 500
     * milliseconds.
     */
    public static /* synthetic */ Observable delayMatchingItems$default(Observable this_delayMatchingItems, long j, kotlin.jvm.functions.Function1 predicate, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 500;
        }
        return delayMatchingItems(this_delayMatchingItems, j, predicate);
    }

    @NotNull
    public static final <T> Observable<T> delayMatchingItems(@NotNull Observable<T> this_delayMatchingItems, long timeoutInMillis, @NotNull kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(this_delayMatchingItems, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");

        // Items matching the predicate are re-emitted after the timeout, all others right away
        final class DelayIfMatching extends Lambda<ObservableSource<? extends T>> implements Function1<T, ObservableSource<? extends T>> {
            public static final Object invokeMapper(Function1 function, Object item) {
                return LambdaInvoker.invokeChecked(function, "$tmp0", item, "p0", item);
            }

            @Override
            public final ObservableSource<? extends T> invoke(@NotNull T result) {
                Intrinsics.checkNotNullParameter(result, "result");
                Observable source;
                // A matching item waits on a timer whose single tick is mapped back to the item.
                // Because switchMap drops the old inner stream, an item that matches at 0 ms is
                // lost if another item arrives at 200 ms with a 500 ms timeout.
                if ((Boolean) predicate.invoke(result)) {
                    Observable timer = Observable.timer(timeoutInMillis, TimeUnit.MILLISECONDS);
                    Function1 constant = new DelayedConstantFunction(result);
                    source = timer.map(given0 -> invokeMapper(constant, given0));
                } else {
                    // Non-matching items pass straight through with no delay.
                    source = Observable.just(result);
                }
                return source;
            }

            public DelayIfMatching() {
                super(1);
            }

            public static Object invokeMapperBridge(Function1 function, Object item) {
                return invokeMapper(function, item);
            }
        }
        kotlin.jvm.functions.Function1 delayMatchingItems = new DelayIfMatching();
        // switchMap stays subscribed only to the latest inner source, so at most one delayed item
        // is pending at a time.
        Observable switched = this_delayMatchingItems.switchMap(given0 -> invokeSwitchMapper(delayMatchingItems, given0));
        Intrinsics.checkNotNullExpressionValue(switched, "switchMap(...)");
        return switched;
    }

    public static final ObservableSource invokeSwitchMapper(kotlin.jvm.functions.Function1 function1, Object obj) {
        return (ObservableSource) LambdaInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }

    public static ObservableSource invokeSwitchMapperBridge(kotlin.jvm.functions.Function1 function1, Object obj) {
        return invokeSwitchMapper(function1, obj);
    }

    @NotNull
    public static final <T> T getBlocking(@NotNull Single<T> single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        // Blocks the calling thread until the Single succeeds or fails, and a failure surfaces as
        // an exception from blockingGet; the following check rejects a null result.
        T value = single.blockingGet();
        Intrinsics.checkNotNullExpressionValue(value, "blockingGet(...)");
        return value;
    }
}
