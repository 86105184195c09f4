/*
 * Declares the Koin module for LastNameViewModel, resolving an onboarding gateway and last-name
 * sanitizer alongside loading, maintenance and resources bindings.
 */
package app.di2

import app.api.LastNameViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val lastNameModule = module(createdAtStart = false) {
    viewModel {
        LastNameViewModel(
            loadingStateManager = get(),
            maintenanceStateManager = get(),
            resources = get(),
            onboardingGateway = get(),
            lastNameSanitizer = get()
        )
    }
}
