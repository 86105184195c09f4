/*
 * Koin definition that assembles a PhantomHandler from four unqualified scope lookups: an
 * IntentDispatcher, a Moshi instance, SecureStorage and a SecureKeyRepository.
 */
package app.di2

import app.common.IntentDispatcher
import com.squareup.moshi.Moshi
import app.security.SecureKeyRepository
import app.phantom.PhantomHandler
import app.keystore.SecureStorage

object SessionServiceDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, PhantomHandler> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): PhantomHandler {
    val dispatcher = scope.get<IntentDispatcher>(IntentDispatcher::class, null, null)
    val config = scope.get<Moshi>(Moshi::class, null, null)
    val secureStorage = scope.get<SecureStorage>(SecureStorage::class, null, null)
    val secureKeyRepository = scope.get<SecureKeyRepository>(SecureKeyRepository::class, null, null)

    // The arguments are positional and must stay in this order; if any lookup above finds no
    // definition, Koin throws before the handler is built.
    return PhantomHandler(dispatcher, config, secureStorage, secureKeyRepository)
  }
}
