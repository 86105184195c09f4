/*
 * Koin definition that resolves the PhoneNumberUtil registered in the scope and wraps it in a
 * PhoneNumberSanitizer, which callers receive only through the PhoneSanitizer type.
 */
package app.di2

import app.common.PhoneNumberSanitizer
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import util.PhoneSanitizer

object PreferencesDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, PhoneSanitizer> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): PhoneSanitizer {
    val phoneUtil = scope.get<PhoneNumberUtil>(PhoneNumberUtil::class, null, null)
    return PhoneNumberSanitizer(phoneUtil)
  }
}
