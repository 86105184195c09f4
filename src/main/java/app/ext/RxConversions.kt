package app.ext

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

// Conversions the view models and repositories call as extensions.

/** The first item, or an error if the stream ends empty. */
fun <T> Observable<T>.toSingle(): Single<T> = firstOrError()

/** The first item, or an error if the stream ends empty. */
fun <T> Flowable<T>.toSingle(): Single<T> = firstOrError()

/** The first item, or an error if the stream ends empty. */
fun <T> Flowable<T>.asSingle(): Single<T> = firstOrError()

/** The first item, fetched once and replayed to every later subscriber. */
fun <T> Flowable<T>.cacheAsSingle(): Single<T> = firstOrError().cache()

/** Epoch milliseconds of this UTC date-time. */
fun LocalDateTime.toMillis(): Long = toInstant(ZoneOffset.UTC).toEpochMilli()
