/*
 * Declares the Koin module for PhotoCyclingViewModel, with a file helper injected next to the
 * loading, maintenance and resources bindings.
 */
package app.di2

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.photo.nav.PhotoCyclingViewModel

val photoCyclingModule = module(createdAtStart = false) {
    viewModel {
        PhotoCyclingViewModel(
            loadingStateManager = get(),
            maintenanceStateManager = get(),
            resources = get(),
            fileHelper = get(),
        )
    }
}
