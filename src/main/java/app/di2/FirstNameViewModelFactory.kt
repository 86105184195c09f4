/*
 * Declares the Koin module for FirstNameViewModel, supplying the onboarding gateway and name
 * sanitizer plus loading, maintenance and resources bindings.
 */
package app.di2

import app.onboarding.FirstNameViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val firstNameModule = module(createdAtStart = false) {
    viewModel {
        FirstNameViewModel(
            loadingStateManager = get(),
            maintenanceStateManager = get(),
            resources = get(),
            onboardingGateway = get(),
            firstNameSanitizer = get()
        )
    }
}
