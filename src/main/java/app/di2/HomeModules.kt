package app.di2

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Home and swipe: the view models of the home screen, the people deck, likes-you, add photos and
 * the dating opt-in, from their factories in this package. The feed, swipe and likes-you
 * repositories they take are bound in the domain module.
 */
val homeModule = module {
    viewModel { UnityHomeOverlayViewModelFactory(this, it) }
    viewModel(definition = FourthViewModelFactory)
    viewModel(definition = FifthViewModelFactory)
    viewModel(definition = PeopleViewModelFactory)
    viewModel { ElmeToViewModelDef.INSTANCE(this, it) }
    viewModel(definition = ProfileViewModelDefinition)
}

/** Every module of home and swipe: the one entry the app's module list takes for them. */
val homeModules: List<Module> = listOf(homeModule)
