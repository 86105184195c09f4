/*
 * Koin definition creating a BooleanSubjectStore with its empty constructor whenever it is
 * invoked.
 */
package app.di2

import app.common.BooleanSubjectStore

object StorageDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, BooleanSubjectStore> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): BooleanSubjectStore {
    return BooleanSubjectStore()
  }
}
