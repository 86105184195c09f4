/*
 * Registers WelsaZaViewModel with Koin, filling its four unnamed constructor parameters by
 * position and type.
 */
package app.di2

import app.welsaza.WelsaZaViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val welsaZaModule = module(createdAtStart = false) {
    viewModel {
        WelsaZaViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
}
