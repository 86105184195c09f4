package app.di2

import app.common.IntentDispatcher
import config.ClientConfig
import app.security.SecureKeyRepository
import app.phantom.PhantomHandler
import app.keystore.SecureStorage

object SessionServiceDefinition : Function2<tv.c_2, qv.a_2, PhantomHandler> {
  override fun invoke(scope: tv.c_2, parameters: qv.a_2): PhantomHandler {
    val dispatcher = scope.x<IntentDispatcher>(IntentDispatcher::class, null, null)
    val config = scope.x<ClientConfig>(ClientConfig::class, null, null)
    val secureStorage = scope.x<SecureStorage>(SecureStorage::class, null, null)
    val secureKeyRepository = scope.x<SecureKeyRepository>(SecureKeyRepository::class, null, null)

    // The four values are passed positionally, so their order must follow PhantomHandler's
    // constructor: dispatcher, config, storage, key repository.
    return PhantomHandler(dispatcher, config, secureStorage, secureKeyRepository)
  }
}
