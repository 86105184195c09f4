/*
 * Checks and claims a username in three steps: [rules] sanitizes the typed name, the repository
 * submits it, and the locally stored user is rewritten to carry it. Progress goes out on one state
 * relay that moves from IDLE to IN_PROGRESS and then to SUCCESS, INVALID, UNAVAILABLE, or back to
 * IDLE on any other error. Names the rules refuse also publish a message on a separate relay. The
 * [username] relay is seeded once from the stored user and then follows each accepted name, so
 * [getSuggestedUsername] replays the latest one to late subscribers.
 */
package com.selvavel.kippo.app.screen.main.profiles.builder.username

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.flags.repository.UserRepository
import app.screen.base.BaseViewModel
import app.validation.DefaultRange4To16
import com.selvavel.kippo.R
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.selvavel.kippo.domain.errors.validation.string.StringIsBlankException
import com.selvavel.kippo.domain.errors.validation.string.StringTooLongException
import com.selvavel.kippo.domain.errors.validation.string.StringTooShortException
import com.selvavel.kippo.domain.errors.validation.string.username.InvalidUsernameFormat
import com.selvavel.kippo.domain.errors.validation.string.username.UnavailableUsernameException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Claims a new username: the name must pass [rules], then the backend takes it unless another
 * user has it. The stored user then carries the new name.
 */
class ChangeUsernameViewModel(
    keyboard: KeyboardStateHolder,
    maintenance: MaintenanceErrorController,
    resources: Resources,
    private val repo: UserRepository,
    private val rules: DefaultRange4To16,
) : BaseViewModel(keyboard, maintenance, resources), UsernameFacade {

    /**
     * States of one check. SUCCESS, INVALID and UNAVAILABLE stay until the next [checkUsername]
     * sets IN_PROGRESS again.
     */
    enum class UsernameState { IDLE, IN_PROGRESS, INVALID, UNAVAILABLE, SUCCESS }

    /**
     * Starts at IDLE; as a BehaviorRelay it hands a new subscriber the latest state at once.
     */
    private val state = BehaviorRelay.createDefault(UsernameState.IDLE)
    val stateObservable: Observable<UsernameState> = state

    /** Messages for names the rules refuse. */
    private val errors = PublishRelay.create<String>()
    /**
     * A PublishRelay, so a message sent before a screen subscribes is lost, while the state relay
     * still shows INVALID.
     */
    val usernameObservable: Observable<String> = errors

    /**
     * Empty until the stored user loads with a non-null username or a check succeeds, so
     * [currentUsername] returns null before that.
     */
    private val username = BehaviorRelay.create<String>()

    /**
     * Only the first stored user is taken; later changes to it reach [username] only through
     * [checkUsername].
     */
    init {
        repo.observeCurrentUser()
            .subscribeOn(Schedulers.io())
            .firstElement()
            .subscribe({ user -> user.username?.let(username::accept) }, ::handleThrowable)
            .untilCleared()
    }

    fun currentUsername(): String? = username.value

    fun checkUsername(name: String) {
        state.accept(UsernameState.IN_PROGRESS)
        // If sanitizing fails, the flatMap never runs, so the repository only ever receives
        // sanitized names.
        rules.sanitize(name)
            // The repository's requestEmailVerification is the username change of the data store.
            .flatMap { clean -> repo.requestEmailVerification(clean).andThen(saveLocally(clean)).toSingleDefault(clean) }
            .subscribeOn(Schedulers.io())
            .subscribe({ clean ->
                username.accept(clean)
                // The username relay is updated before SUCCESS, so a subscriber reacting to
                // SUCCESS already sees the new name; both happen only after the claim and the
                // local save complete.
                state.accept(UsernameState.SUCCESS)
            }, ::onCheckFailed)
            .untilCleared()
    }

    /** The stored user takes the new name; a failure here leaves the claim in place. */
    private fun saveLocally(name: String): Completable =
        repo.observeCurrentUser().firstOrError()
            .flatMapCompletable { user -> repo.saveCurrentUser(user.copy(username = name)) }
            .onErrorComplete()

    /**
     * Failures map to states: UNAVAILABLE for a taken name, and INVALID plus the restrictions
     * message for any of the four validation errors. Anything else returns to IDLE and is also
     * passed to [handleThrowable].
     */
    private fun onCheckFailed(error: Throwable) {
        when (error) {
            is UnavailableUsernameException -> state.accept(UsernameState.UNAVAILABLE)
            is StringTooShortException, is StringTooLongException, is StringIsBlankException, is InvalidUsernameFormat -> {
                errors.accept(resources.getString(R.string.username_restrictions))
                state.accept(UsernameState.INVALID)
            }
            else -> {
                state.accept(UsernameState.IDLE)
                handleThrowable(error)
            }
        }
    }

    override fun getValidationState(): Observable<UsernameState> = stateObservable

    override fun getSuggestedUsername(): Observable<String> = username
}
