/*
 * Declares the Koin module for NewHorizonsCardViewModel, built from loading and maintenance state
 * managers, resources and a user gateway.
 */
package app.di2

import app.dialog.args.NewHorizonsCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val newHorizonsCardModule = module(createdAtStart = false) {
    viewModel {
        NewHorizonsCardViewModel(
            loadingStateManager = get(),
            maintenanceStateManager = get(),
            resources = get(),
            userGateway = get()
        )
    }
}
