// Stand-in for Room's RxJava 2 support (androidx.room:room-rxjava2, not served by the registry here):
// the members that the DAO code Room's annotation processor generates calls.
package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Rx streams over Room queries. A Flowable or Observable query runs once on subscription and again
 * each time one of its tables changes (Room's InvalidationTracker); a Single runs it once.
 */
public final class RxRoom {
    /** The item the change streams emit; only its arrival matters. */
    public static final Object NOTHING = new Object();

    private RxRoom() {
    }

    /** Emits on subscription and after every change to one of [tableNames]. */
    public static Flowable<Object> createFlowable(RoomDatabase database, String... tableNames) {
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) emitter.onNext(NOTHING);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(() -> database.getInvalidationTracker().removeObserver(observer)));
            if (!emitter.isCancelled()) emitter.onNext(NOTHING);
        }, BackpressureStrategy.LATEST);
    }

    /** The result of [callable], now and after every change to one of [tableNames]; a null result is skipped. */
    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = scheduler(database, inTransaction);
        Maybe<T> query = Maybe.fromCallable(callable);
        return createFlowable(database, tableNames).subscribeOn(scheduler).unsubscribeOn(scheduler)
                .observeOn(scheduler).flatMapMaybe(change -> query);
    }

    /** As [createFlowable], as an Observable. */
    public static Observable<Object> createObservable(RoomDatabase database, String... tableNames) {
        return createFlowable(database, tableNames).toObservable();
    }

    public static <T> Observable<T> createObservable(RoomDatabase database, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        return createFlowable(database, inTransaction, tableNames, callable).toObservable();
    }

    /** The result of [callable] once; Room's generated code throws EmptyResultSetException for no row. */
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }

    private static Scheduler scheduler(RoomDatabase database, boolean inTransaction) {
        return Schedulers.from(inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
    }
}
