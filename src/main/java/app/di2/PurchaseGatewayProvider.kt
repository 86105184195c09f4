package app.di2

import analytics.AdjustTracker
import app.purchases.PurchaseManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidApplication

/** Provides the purchases contract, [PurchaseManager]. */
object PurchaseGatewayProvider : (Scope, ParametersHolder) -> PurchaseManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PurchaseManager {
        // AdjustTracker must be bound in the scope.
        return PurchaseManager(
            scope.androidApplication(),
            scope.get(AdjustTracker::class, null, null)
        )
    }
}
