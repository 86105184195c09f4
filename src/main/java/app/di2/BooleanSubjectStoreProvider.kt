/*
 * Koin provider function that ignores scope and parameters, constructing a new
 * BooleanSubjectStoreCopy with no arguments on each invocation.
 */
package app.di2

import app.common.BooleanSubjectStoreCopy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides a new [BooleanSubjectStoreCopy]. */
object BooleanSubjectStoreProvider : (Scope, ParametersHolder) -> BooleanSubjectStoreCopy {
    override fun invoke(scope: Scope, params: ParametersHolder): BooleanSubjectStoreCopy =
        BooleanSubjectStoreCopy()
}
