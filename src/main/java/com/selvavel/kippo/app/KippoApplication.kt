package com.selvavel.kippo.app

import android.app.Application
import app.backend.BackendModules
import app.di.DiModulesKt as DomainModules
import app.storage.di.DiModulesKt as StorageModules
import app.di2.appModule
import app.di2.cardModules
import app.di2.chatModule
import app.di2.homeModules
import app.di2.networkModule
import app.di2.profileModules
import app.di2.purchaseModule
import app.di2.signinModules
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.core.module.Module

/** The app: starts Koin with the Android context and the modules the code defines. */
class KippoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            // Koin 3.1's Android logger fails below ERROR with Kotlin 1.6 and later.
            androidLogger(Level.ERROR)
            androidContext(this@KippoApplication)
            modules(appModules)
        }
    }

    companion object {
        /**
         * Every module of the app but cropModule (app/di2/CropViewModelFactory.kt: its view model
         * is absent and the crop dialog runs without it). viewModelModules (app/di2/ViewModelModule.kt)
         * only names the view models (no-arg constructors of absent classes); networkModule registers
         * their factories instead.
         */
        val appModules: List<Module> = listOf(
            appModule,
            networkModule,
            purchaseModule,
            chatModule,
            DomainModules.getDomainModule(),
            BackendModules.getBackendModule(),
            StorageModules.getStorageModule(),
        ) + signinModules +
            homeModules +
            profileModules + cardModules
    }
}
