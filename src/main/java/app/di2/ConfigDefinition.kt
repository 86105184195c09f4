/*
 * Koin definition that builds a new TokenStore on each invoke without reading the scope or
 * parameters.
 */
package app.di2

import app.common.TokenStore

object ConfigDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, TokenStore> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): TokenStore {
    return TokenStore()
  }
}
