/*
 * Registers OnboardingPresenter as a Koin view model; its five unnamed arguments are resolved by
 * their positional parameter types.
 */
package app.di2

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.photo.nav.OnboardingPresenter

val onboardingPresenterModule = module(createdAtStart = false) {
    viewModel {
        OnboardingPresenter(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
