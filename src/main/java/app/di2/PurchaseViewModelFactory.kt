package app.di2

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.purchase.PurchaseViewModel

val purchaseModule = module(createdAtStart = false) {
    viewModel {
        PurchaseViewModel(
            resources = get(),
            loadingStateManager = get(),
            maintenanceStateManager = get(),
            userGateway = get(),
            purchaseManager = get()
        )
    }
    // The settings screen and its account dialogs (restore purchases included) share this one.
    viewModel { SettingsViewModelFactory(this, it) }
}
