/*
 * Declares a Koin view model definition for CreateCPViewModel, whose four dependencies include a
 * card validator taken from the container.
 */
package app.di2

import app.navigation.CreateCPViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val createCPModule = module(createdAtStart = false) {
    viewModel {
        CreateCPViewModel(
            loadingStateManager = get(),
            maintenanceStateManager = get(),
            resources = get(),
            cardValidator = get()
        )
    }
}
