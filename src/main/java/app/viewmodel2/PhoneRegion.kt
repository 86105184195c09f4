package app.viewmodel2

/** The region a phone number typed without a country code is read in (the app's default country, as SettingsViewModel's). */
object PhoneRegion {
    const val DEFAULT_REGION = "US"
}
