/*
 * Declares the Koin module for PhoneViewModel, injecting a repository and formatter alongside
 * keyboard state, maintenance and resources bindings.
 */
package app.di2

import com.selvavel.kippo.app.screen.onboarding.phone.PhoneViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val phoneModule = module(createdAtStart = false) {
    viewModel {
        PhoneViewModel(
            keyboardState = get(),
            maintenance = get(),
            resources = get(),
            repository = get(),
            formatter = get()
        )
    }
}
