package app.di2

import app.security.SecureKeyRepository
import app.keystore.SecureStorage

object SessionHolderDefinition : Function2<tv.c_2, qv.a_2, SecureKeyRepository> {
  override fun invoke(scope: tv.c_2, parameters: qv.a_2): SecureKeyRepository {
    // SecureStorage is the sole dependency; the parameters argument is never read here.
    val secureStorage = scope.x<SecureStorage>(SecureStorage::class, null, null)
    return SecureKeyRepository.create(secureStorage)
  }
}
