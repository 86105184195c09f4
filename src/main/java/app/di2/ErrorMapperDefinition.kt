/*
 * Koin definition that answers requests for TokenRepository with a new DefaultTokenRepository,
 * built without any dependencies from the scope.
 */
package app.di2

import tokendata.DefaultTokenRepository
import app.session.TokenRepository

object ErrorMapperDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, TokenRepository> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): TokenRepository {
    return DefaultTokenRepository()
  }
}
