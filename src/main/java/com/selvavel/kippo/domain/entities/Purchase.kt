/*
 * Holds one purchase's price, currency, sku, order id, signature, token and time as plain values.
 */
package com.selvavel.kippo.domain.entities

data class Purchase(
        val price: String,
        val currency: String,
        val sku: String,
        val orderId: String,
        val signature: String,
        val purchaseToken: String,
        val purchaseTime: Long
)
