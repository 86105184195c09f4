/*
 * Registers GenderSelectionViewModel with Koin.
 */
package app.di2

import app.onboarding2.GenderSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val genderSelectionModule = module(createdAtStart = false) {
    viewModel {
        // The arguments are unnamed, so each get() takes its parameter's type and their order must
        // match the constructor.
        GenderSelectionViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
}
