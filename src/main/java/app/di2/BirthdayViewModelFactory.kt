/*
 * Declares the Koin module that builds BirthdayViewModel, resolving all five constructor arguments
 * from the container by their parameter types.
 */
package app.di2

import reactive.BirthdayViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val birthdayModule = module(createdAtStart = false) {
    viewModel {
        BirthdayViewModel(
            keyboardState = get(),
            maintenance = get(),
            resources = get(),
            onboardingRepository = get(),
            birthdayValidator = get()
        )
    }
}
