/*
 * Declares the Koin module building CropViewModel from four dependencies resolved by type from the
 * container.
 */
package app.di2

import crop.CropViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cropModule = module(createdAtStart = false) {
    viewModel {
        CropViewModel(
            keyboardState = get(),
            maintenance = get(),
            resources = get(),
            userRepository = get(),
        )
    }
}
