/*
 * Koin provider that builds a new ElapsedTimeCalculator on each call but hands it out only through
 * the TimeRangeProvider type.
 */
package app.di2

import app.common.ElapsedTimeCalculator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import util.TimeRangeProvider

/** Provides [ElapsedTimeCalculator] instance. */
object ElapsedTimeCalculatorProvider : (Scope, ParametersHolder) -> TimeRangeProvider {
    override fun invoke(scope: Scope, params: ParametersHolder): TimeRangeProvider {
        return ElapsedTimeCalculator()
    }
}
