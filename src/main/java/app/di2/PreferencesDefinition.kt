package app.di2

import app.common.PhoneNumberSanitizer
import io.michaelrocks.libphonenumber.android.g_2
import util.PhoneSanitizer

object PreferencesDefinition : Function2<tv.c_2, qv.a_2, PhoneSanitizer> {
  override fun invoke(scope: tv.c_2, parameters: qv.a_2): PhoneSanitizer {
    val phoneUtil = scope.x<g_2>(g_2::class, null, null)
    // Returned as the PhoneSanitizer interface; the parameters argument plays no part.
    return PhoneNumberSanitizer(phoneUtil)
  }
}
