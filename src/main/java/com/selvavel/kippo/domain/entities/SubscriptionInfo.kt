/*
 * Plain value pairing a subscription period with its price, kept as text.
 */
package com.selvavel.kippo.domain.entities

data class SubscriptionInfo(
    val period: SubscriptionsPeriod,
    val price: String
)
