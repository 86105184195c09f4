/*
 * Turns each submitted birthday into either an age or an error message. submitBirthday feeds a
 * relay, and its stream checks the minimum age, saves the birthday in the onboarding repository
 * and then emits the age on confirmations. An IllegalAgeException raised by the check becomes the
 * too-young string on errorMessages. The stream goes through handleErrorAndRetry and is disposed
 * with the view model.
 */
package reactive

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.screen.base.BaseViewModel
import app.validation.BirthdayValidator
import com.jakewharton.rxrelay2.PublishRelay
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.errors.validation.IllegalAgeException
import io.reactivex.Observable
import onboarding2.OnboardingRepository
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit

/**
 * The birthday step: a birthday old enough for [BirthdayValidator] is kept for the registration and
 * its age is handed on to be confirmed; one too young shows why.
 */
class BirthdayViewModel(
    keyboardState: KeyboardStateHolder,
    maintenance: MaintenanceErrorController,
    resources: Resources,
    private val onboardingRepository: OnboardingRepository,
    private val birthdayValidator: BirthdayValidator,
) : BaseViewModel(keyboardState, maintenance, resources) {

    private val birthdays = PublishRelay.create<LocalDate>()
    private val ageRelay = PublishRelay.create<Int>()
    private val errorRelay = PublishRelay.create<String>()

    /** The age of each birthday accepted and saved, for the confirmation. */
    val confirmations: Observable<Int> = ageRelay

    val errorMessages: Observable<String> = errorRelay

    init {
        // switchMapSingle drops an unfinished check when a newer birthday arrives, so only the
        // latest submission yields an age. setBirthday runs only after the validator completes, so
        // a rejected birthday is never saved. The age counts whole years up to today's UTC date: a
        // birthday one day short of its 24th anniversary gives 23.
        birthdays
            .switchMapSingle { birthday ->
                birthdayValidator.requireMinimumAge(birthday)
                    .doOnComplete { onboardingRepository.setBirthday(birthday) }
                    .toSingle { birthday.until(LocalDate.now(ZoneOffset.UTC), ChronoUnit.YEARS).toInt() }
            }
            .handleErrorAndRetry()
            .subscribe(ageRelay::accept)
            .untilCleared()
    }

    /**
     * Only IllegalAgeException gets its own localized message; every other throwable goes to the
     * base handling.
     */
    override fun handleThrowable(throwable: Throwable) {
        if (throwable is IllegalAgeException) {
            errorRelay.accept(resources.getString(R.string.error_birthday_too_young))
        } else {
            super.handleThrowable(throwable)
        }
    }

    fun submitBirthday(birthday: LocalDate) = birthdays.accept(birthday)
}
