package app.di2

import analytics.AttributionTracker
import app.purchases.PurchaseManager
import app.purchases.gateway.PurchaseGateway
import qv.ParametersHolder
import tv.Scope
import wu.b_2

/** Provides [PurchaseGateway] backed by [PurchaseManager]. */
object PurchaseGatewayProvider : (Scope, ParametersHolder) -> PurchaseGateway {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PurchaseGateway {
        // The first argument comes straight from b_2.a(scope); AttributionTracker must be bound in
        // the scope.
        return PurchaseManager(
            b_2.a(scope),
            scope.get(AttributionTracker::class, null, null)
        )
    }
}
