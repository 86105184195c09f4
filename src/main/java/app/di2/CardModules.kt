package app.di2

import org.koin.core.module.Module

/** The feature modules of the profile card kinds whose dialogs take their own view model. */
val cardModules: List<Module> = listOf(
    petCardModule,
    newHorizonsCardModule,
    createCPModule,
)
