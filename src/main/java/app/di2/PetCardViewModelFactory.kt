/*
 * Declares the Koin module for PetCardViewModel, resolving its loading, maintenance, resources and
 * user gateway dependencies from the container.
 */
package app.di2

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.petcard.PetCardViewModel

val petCardModule = module(createdAtStart = false) {
    viewModel {
        PetCardViewModel(
            loadingStateManager = get(),
            maintenanceStateManager = get(),
            resources = get(),
            userGateway = get(),
        )
    }
}
