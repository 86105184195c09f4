/*
 * Drives the profile setup screen from three independent Rx chains started in init, all disposed
 * through untilCleared. A repeating timer pushes sample drawable ids into a relay that feeds the
 * rotating photo. The chosen gender and preferences are combined into an enabled flag. Each
 * setLoading call sends the current gender and preferences to the user repository and, on success,
 * emits the same flag as the dating state.
 */
package app.dating

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.di.Optional
import app.flags.repository.UserRepository
import app.screen.base.BaseViewModel
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.entities.Gender
import com.selvavel.kippo.domain.entities.Preference
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class ProfileSetupViewModel constructor(
    loadingStateManager: KeyboardStateHolder,
    maintenanceStateManager: MaintenanceErrorController,
    resources: Resources,
    private val userGateway: UserRepository): BaseViewModel(loadingStateManager, maintenanceStateManager, resources),
    DatingStateApi{

    private val datingSubject: PublishRelay<Boolean> = PublishRelay.create()
    private val loadingSubject: PublishRelay<Boolean> = PublishRelay.create()
    private val refreshSubject: PublishRelay<Boolean> = PublishRelay.create()
    private val photoIndexSubject: BehaviorRelay<Int> = BehaviorRelay.create()
    private val genderSubject: BehaviorRelay<Optional<Gender>> = BehaviorRelay.create()
    private val preferencesSubject: BehaviorRelay<Optional<Set<Preference>>> = BehaviorRelay.create()
    /**
     * Picked by tick number modulo size, so tick 9 with these 8 entries gives index 1, the second
     * drawable.
     */
    private val photoResIds: List<Int> = listOf(
            R.drawable.img_vic_photos,
            R.drawable.img_celine_photos,
            R.drawable.img_clinton_photos,
            R.drawable.img_coco_photos,
            R.drawable.img_evan_photos,
            R.drawable.img_jason_photos,
            R.drawable.img_kimi_photos,
            R.drawable.img_kobe_photos
    )

    /**
     * Emits drawable resource ids from photoResIds, not list positions.
     */
    override fun getCount(): Observable<Int> = photoIndexSubject
    override fun isDatingState(): Observable<Boolean> = datingSubject
    override fun isEnabled(): Observable<Boolean> = refreshSubject

    init {
        // Cycles through the sample photos every two seconds
        Observable.interval(0, 2000, TimeUnit.MILLISECONDS)
                .map{ photoResIds[it.toInt() % photoResIds.size] }
                .observeOn(AndroidSchedulers.mainThread())
                .handleErrorAndRetry()
                .subscribe { photoIndexSubject.accept(it) }
                .untilCleared()

        // Enabled once a gender and the preferences are chosen, unless the preference set is empty
        Observable.combineLatest(genderSubject, preferencesSubject){
            // combineLatest emits only after both relays hold a value. Success gender with an
            // empty Success set gives false because isEmpty() is true.
            genderOptional, preferencesOptional ->

            genderOptional is Optional.Success && preferencesOptional is Optional.Success &&
                    preferencesOptional.toNullable()?.isEmpty() != true
        }
                .subscribe { refreshSubject.accept(it) }
                .untilCleared()

        // The gender and preferences are read from the relays when each request starts, not when
        // they were set.
        loadingSubject
                .doOnEach { showLoading(true) }
                .flatMapSingle {
                    // toSingleDefault(it) passes the requested flag on once the update completes,
                    // so a failed update never reaches datingSubject.
                    return@flatMapSingle userGateway
                            .updateUserPreferences(it, genderSubject.value?.toNullable(),
                                    preferencesSubject.value?.toNullable())
                            .doFinally { hideLoading() }
                            .toSingleDefault(it)
                }
                .doOnTerminate { hideLoading() }
                .map {
                    // Returns Unit, which matches the ObservableSource<Unit> type used in
                    // onErrorResumeNext.
                    datingSubject.accept(it)
                }
                .onErrorResumeNext(Function<Throwable, ObservableSource<Unit>> {
                    // IllegalArgumentException only shows the hint, while other errors go to
                    // handleThrowable. Both still re-emit the error, so the retry below
                    // resubscribes to loadingSubject and later setLoading calls are still
                    // processed.
                    if (it is IllegalArgumentException) {
                        showTransientMessage("Please select your Gender and your Preferences")
                        return@Function Observable.error(it)
                    }
                    handleThrowable(it)
                    Observable.error(it)
                })
                .retry()
                .subscribe()
                .untilCleared()
    }

    /**
     * The value is passed to updateUserPreferences and, on success, re-emitted by isDatingState.
     */
    fun setLoading(loading: Boolean) {
        loadingSubject.accept(loading)
    }

    /**
     * Returns a drawable id, not an index, and falls back to the first photo before the timer's
     * first value arrives.
     */
    val currentPhotoIndex: Int get() = photoIndexSubject.value ?: R.drawable.img_vic_photos

    fun setGender(gender: Optional<Gender>) {
        genderSubject.accept(gender)
    }

    fun setPreferences(preferences: Optional<Set<Preference>>) {
        preferencesSubject.accept(preferences)
    }

}
