package app.di2

import app.validation.DefaultRange4To16
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Profile: the builder (BuildViewModel, shared across build_profile_nav_graph, and the builder's
 * page state), the builder's preview, the profile hub, change username (its name rules) and the
 * anime card, from their factories in this package. The user repository and the game and anime
 * searches they take are bound in the domain module.
 */
val profileModule = module {
    viewModel(definition = SecondaryViewModelFactory)
    viewModel(definition = ProfilesBuilderViewModelFactory)
    viewModel(definition = ThirdViewModelFactory)
    viewModel { ProfileHubViewModelFactory.invoke(this, it) }
    viewModel { UsernameViewModelFactory.invoke(this, it) }
    viewModel { OptionsViewModelFactory.invoke(this, it) }
    single { DefaultRange4To16() }
}

/** Every module of the profile area: the one entry the app's module list takes for it. */
val profileModules: List<Module> = listOf(profileModule, welsaZaModule)
