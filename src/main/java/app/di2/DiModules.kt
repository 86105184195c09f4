package app.di2

// Mask 3 keeps the default values of both leading flags.
val appModule = vv.c_2.b(false, false, AppModule.instance, 3, null)

/**
 * Same flags and mask as appModule, applied to ViewModelModule.instance instead.
 */
val networkModule = vv.c_2.b(false, false, ViewModelModule.instance, 3, null)
