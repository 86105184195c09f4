package ext

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

// Rx forms the repositories call as extensions.

/** The first item, or an error if the stream ends empty. */
fun <T> Flowable<T>.firstAsSingle(): Single<T> = firstOrError()

/** The first item, or an error if the stream ends empty. */
fun <T> Observable<T>.asSingle(): Single<T> = firstOrError()

/** Works on the io scheduler. */
fun Completable.adapt(): Completable = subscribeOn(Schedulers.io())
