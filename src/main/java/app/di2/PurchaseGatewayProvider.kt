package app.di2

import analytics.AttributionTracker
import app.purchases.PurchaseManager
import app.purchases.gateway.PurchaseGateway
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidApplication

/** Provides [PurchaseGateway] backed by [PurchaseManager]. */
object PurchaseGatewayProvider : (Scope, ParametersHolder) -> PurchaseGateway {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PurchaseGateway {
        // The first argument comes straight from b_2.a(scope); AttributionTracker must be bound in
        // the scope.
        return PurchaseManager(
            scope.androidApplication(),
            scope.get(AttributionTracker::class, null, null)
        )
    }
}
