package app.ext

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Works on the io scheduler and delivers on the main thread. */
fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Works on the io scheduler. */
fun <T> io.reactivex.Single<T>.applyDefaults(): io.reactivex.Single<T> = subscribeOn(Schedulers.io())
