package app.di2

// Mask 3 keeps the default values of both leading flags.
val appModule = org.koin.dsl.module(false, false, AppModule.INSTANCE)

/**
 * Same flags and mask as appModule, applied to ViewModelModule.instance instead.
 */
val networkModule = org.koin.dsl.module(false, false, ViewModelModule.instance)
