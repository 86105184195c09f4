// Stand-in for RevenueCat's store models (com.revenuecat.purchases:purchases, not served).
package com.revenuecat.purchases.models

class Price(val formatted: String, val currencyCode: String)

class StoreProduct(val id: String, val price: Price)

class StoreTransaction(
    val productIds: List<String>,
    val orderId: String?,
    val signature: String?,
    val purchaseToken: String,
    val purchaseTime: Long,
)
