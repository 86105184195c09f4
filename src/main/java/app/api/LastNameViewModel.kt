/*
 * Backs a last-name entry screen. On creation it seeds lastNameRelay with the stored last name,
 * then sanitizes each string pushed into lastNameInput on the computation scheduler and saves it,
 * emitting Unit on completions. Blank or too-long exceptions that reach handleThrowable become
 * localized messages on errorMessages. The ApiService overrides return these same three relays
 * under other names.
 */
package app.api

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.screen.base.BaseViewModel
import app.validation.DefaultAgeRange40
import com.selvavel.kippo.domain.errors.validation.string.StringIsBlankException
import com.selvavel.kippo.domain.errors.validation.string.StringTooLongException
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import onboarding2.OnboardingRepository

class LastNameViewModel(
  loadingStateManager: KeyboardStateHolder,
  maintenanceStateManager: MaintenanceErrorController,
  resources: Resources,
  private val onboardingGateway: OnboardingRepository,
  private val lastNameSanitizer: DefaultAgeRange40
) : BaseViewModel(loadingStateManager, maintenanceStateManager, resources), ApiService {

  private val completionRelay : PublishRelay<Unit> = PublishRelay.create()

  /**
   * A BehaviorRelay replays its latest value, so a screen that subscribes later still gets the
   * loaded name.
   */
  val lastNameRelay : BehaviorRelay<String> = BehaviorRelay.create()
  val lastNameInput: PublishRelay<String> = PublishRelay.create()
  private val errorRelay: PublishRelay<String> = PublishRelay.create()

  /** The streams the last-name screen reads: saved, the name so far, and refusals. */
  @JvmField val completions: Observable<Unit> = completionRelay
  @JvmField val lastNameState: Observable<String> = lastNameRelay
  @JvmField val errorMessages: Observable<String> = errorRelay

  init {
    try {
      // If getLastName throws IllegalStateException, construction still finishes, but
      // lastNameState has no value to replay.
      lastNameRelay.accept(onboardingGateway.getLastName())
    } catch (e : IllegalStateException) {
      handleThrowable(e)
    }

    // Each submitted last name is sanitized, then saved to the onboarding gateway
    val completionDisposable =  lastNameInput
        .observeOn(Schedulers.computation())
        .flatMapSingle { lastName ->
          lastNameSanitizer.sanitize(lastName)
              .map(onboardingGateway::setLastName)
        }
        .handleErrorAndRetry()
        .subscribe(completionRelay::accept)

    completionDisposable.untilCleared()
  }

  override fun handleThrowable(throwable: Throwable) {
    when (throwable) {
      is StringIsBlankException -> {
        errorRelay.accept(resources.getString(com.selvavel.kippo.R.string.error_cannot_be_blank))
      }
      is StringTooLongException -> {
        // The exception's maxLength fills the format argument, so the message states the limit
        // that was exceeded.
        errorRelay.accept(
            resources.getString(
                com.selvavel.kippo.R.string.error_cannot_be_more_n_chars,
                throwable.maxLength
            )
        )
      }
      else -> super.handleThrowable(throwable)
    }
  }

  /**
   * This does the same as calling lastNameInput.accept directly.
   */
  fun submitLastName(lastName : String) {
    lastNameInput.accept(lastName)
  }

  /**
   * Returns the completion relay, so subscribers receive Unit after each save, not a profile.
   */
  override fun getProfile(): Observable<Unit> = completionRelay

  override fun getEmail(): Observable<String> = lastNameRelay

  override fun getWelcomeMessage(): Observable<String> = errorRelay
}
