/*
 * Drives the onboarding first-name step as a reactive pipeline. submitFirstName pushes the raw
 * text into a relay. The chain built in init sanitizes the text, stores it with setFirstName and
 * emits Unit on navigateToNext. handleThrowable turns blank or too-long name errors into localized
 * messages on errorMessages and passes every other error to the base class.
 */
package app.onboarding

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.screen.base.BaseViewModel
import app.validation.DefaultAgeRange24
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.errors.validation.string.StringIsBlankException
import com.selvavel.kippo.domain.errors.validation.string.StringTooLongException
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import onboarding2.OnboardingRepository
import com.jakewharton.rxrelay2.PublishRelay

class FirstNameViewModel(
    loadingStateManager: KeyboardStateHolder,
    maintenanceStateManager: MaintenanceErrorController,
    resources: Resources,
    private val onboardingGateway: OnboardingRepository,
    private val firstNameSanitizer: DefaultAgeRange24
) :
    BaseViewModel(loadingStateManager, maintenanceStateManager, resources),
    RemoteUserSource {

    /**
     * Relays have no error or completion signal, so failures cannot end them. navigateToNext and
     * errorMessages expose two of them as read-only Observables.
     */
    private val submitSubject = PublishRelay.create<Unit>()
    private val firstNameSubject = PublishRelay.create<String>()
    private val errorSubject = PublishRelay.create<String>()

    @JvmField val navigateToNext: Observable<Unit> = submitSubject
    @JvmField val errorMessages: Observable<String> = errorSubject
    override fun observeUser() = navigateToNext
    override fun observeLabel() = errorMessages

    init {
        firstNameSubject
            .subscribeOn(Schedulers.io())
            .flatMapSingle { firstNameSanitizer.sanitize(it).map(onboardingGateway::setFirstName) }
            .handleErrorAndRetry()
            .subscribe(submitSubject::accept)
            .untilCleared()
    }

    override fun handleThrowable(throwable: Throwable) {
        when (throwable) {
            is StringIsBlankException -> errorSubject.accept(resources.getString(R.string.error_cannot_be_blank))
            is StringTooLongException -> errorSubject.accept(
                resources.getString(R.string.error_cannot_be_more_n_chars, throwable.maxLength)
            )
            else -> super.handleThrowable(throwable)
        }
    }

    fun submitFirstName(firstName: String) {
        firstNameSubject.accept(firstName)
    }

}
