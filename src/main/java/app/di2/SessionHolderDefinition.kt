/*
 * Koin definition that resolves SecureStorage from the scope and passes it to
 * SecureKeyRepository.init, returning whatever that factory method gives back instead of calling a
 * constructor.
 */
package app.di2

import app.security.SecureKeyRepository
import app.keystore.SecureStorage

object SessionHolderDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, SecureKeyRepository> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): SecureKeyRepository {
    val secureStorage = scope.get<SecureStorage>(SecureStorage::class, null, null)
    return SecureKeyRepository.init(secureStorage)
  }
}
