package app.di2

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The view models' definitions (networkModule applies it): one line per view-model factory of
 * app/di2. (ViewModelModule.kt's viewModelModules names the same view models but calls
 * constructors without their arguments.)
 */
class ViewModelModule : (Module) -> Unit {

    companion object {
        val instance: ViewModelModule = ViewModelModule()
    }

    override fun invoke(module: Module) {
        module.viewModel(definition = HomeViewModelFactory)
        module.viewModel(definition = SplashViewModelFactory)
        module.viewModel(definition = MatchesViewModelDefinition)
        module.viewModel(definition = ConversationsViewModelDefinition)
        module.viewModel(definition = InboxViewModelDefinition)
        module.viewModel(definition = ConversationContainerViewModelDefinition)
        module.viewModel(definition = ConversationViewModelDefinition)
        module.viewModel { params -> KippoverseInviteViewModelFactory.invoke(this, params) }
        module.viewModel { params -> SocialViewModelFactory.invoke(this, params) }
        module.viewModel { params -> SessionViewModelFactory.invoke(this, params) }
        module.viewModel(definition = ReportChooserViewModelFactory)
        module.viewModel(definition = ReportViewModelDefinition)
        module.viewModel(definition = ReportViewModelFactory)
        // Add photos (the swipe graph)
        module.viewModel { params -> FifthViewModelFactory.invoke(this, params) }
    }
}
