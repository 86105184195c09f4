package app.di2

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.purchase.PurchaseViewModel

val purchaseModule = module(createdAtStart = false) {
    viewModel {
        // Backticks let the hard keyword `interface` serve as an argument name.
        PurchaseViewModel(
            resources = get(),
            keyboardState = get(),
            maintenance = get(),
            repository = get(),
            `interface` = get()
        )
    }
}
