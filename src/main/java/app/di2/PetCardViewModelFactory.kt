package app.di2

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.petcard.PetCardViewModel

/**
 * With createdAtStart = false, nothing here is built until something asks for it.
 */
val petCardModule = module(createdAtStart = false) {
    viewModel {
        PetCardViewModel(
            keyboardState = get(),
            maintenance = get(),
            resources = get(),
            userRepository = get(),
        )
    }
}
