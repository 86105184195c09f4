package app.di2

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Sign-in and onboarding: the view models of the login graph's screens whose factories are objects
 * (the others come with their own modules, listed in [signinModules]). The repositories, validators
 * and sign-in classes they take are bound in the domain and backend modules.
 */
val signinModule = module {
    viewModel(definition = MainViewModelFactory)
    viewModel { DetailsViewModelFactory(this, it) }
    viewModel(definition = OnboardingSuccessViewModelFactory)
    viewModel { OnboardingCompleteViewModelFactory(this, it) }
    viewModel { ScreenStateViewModelFactory(this, it) }
}

/** Every module of sign-in and onboarding: the one entry the app's module list takes for them. */
val signinModules: List<Module> = listOf(
    signinModule,
    phoneModule,
    firstNameModule,
    lastNameModule,
    birthdayModule,
    genderSelectionModule,
    photoCyclingModule,
    onboardingPresenterModule,
)
