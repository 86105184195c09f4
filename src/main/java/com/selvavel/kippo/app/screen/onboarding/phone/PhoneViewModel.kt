package com.selvavel.kippo.app.screen.onboarding.phone

import android.app.Activity
import android.content.res.Resources
import analytics.PhoneAuthRepository
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.countrycode.CountryCodeViewData
import app.screen.base.BaseViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.selvavel.kippo.domain.entities.PhoneAuthCodeResponse
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.Observable
import java.util.Locale

/**
 * The phone screen: a number page and a country-code page. Sending the number asks the sign-in
 * service for a code; a code sent leads to the code screen, a number verified at once to success.
 */
class PhoneViewModel(
    keyboardState: KeyboardStateHolder,
    maintenance: MaintenanceErrorController,
    resources: Resources,
    @JvmField val repository: PhoneAuthRepository,
    formatter: PhoneNumberUtil,
) : BaseViewModel(keyboardState, maintenance, resources), PhoneNavigationSource {

    /** The pager's pages, in page order. */
    enum class PhoneStep { PHONE_INPUT, COUNTRY_CODE_INPUT }

    sealed class PhoneNavigationEvent {
        /** A code was sent: on to the code screen with it. */
        class Navigate(@JvmField val codeResponse: PhoneAuthCodeResponse.Intermediate) : PhoneNavigationEvent()

        /** The number was verified without a code and the user signed in: on to success. */
        object Back : PhoneNavigationEvent()
    }

    @JvmField
    val stepState: BehaviorRelay<PhoneStep> = BehaviorRelay.createDefault(PhoneStep.PHONE_INPUT)

    var step: PhoneStep
        get() = stepState.value!!
        set(value) = stepState.accept(value)

    private val navigationRelay = PublishRelay.create<PhoneNavigationEvent>()

    @JvmField
    val navigationEvents: Observable<PhoneNavigationEvent> = navigationRelay

    /** Every country the number library knows, by name. */
    val countries: List<CountryCodeViewData> = formatter.supportedRegions
        .map { CountryCodeViewData(formatter.getCountryCodeForRegion(it), Locale("", it).displayCountry) }
        .sortedBy { it.name }

    private val countryCode = BehaviorRelay.createDefault(
        countries.firstOrNull { it.dialingCode == formatter.getCountryCodeForRegion(Locale.getDefault().country) }
            ?: countries.first { it.dialingCode == 1 }
    )

    @JvmField
    val countryCodeData: Observable<CountryCodeViewData> = countryCode

    private val phoneRequests = PublishRelay.create<Pair<Activity, String>>()

    init {
        phoneRequests
            .switchMap { (activity, number) ->
                repository.sendVerificationCode(activity, "+${countryCode.value!!.dialingCode}$number", null)
                    .take(1)
                    .flatMapSingle(AuthCodeResponseMapper(this)::invoke)
                    .doOnNext { navigationRelay.accept(if (it is PhoneAuthCodeResponse.Intermediate) PhoneNavigationEvent.Navigate(it) else PhoneNavigationEvent.Back) }
                    .map { }
                    .onErrorResumeNext(ErrorFallbackFunction(this)::invoke)
                    .doOnSubscribe { showLoading() }
                    .doFinally { hideLoading() }
            }
            .subscribe()
            .untilCleared()
    }

    override fun navigationEvents(): Observable<PhoneNavigationEvent> = navigationEvents

    /** Sends [number] (without the country code) for a code. */
    fun sendCode(activity: Activity, number: String) = phoneRequests.accept(activity to number)

    fun selectCountryCode(country: CountryCodeViewData) {
        countryCode.accept(country)
        step = PhoneStep.PHONE_INPUT
    }
}
