// Stand-in for RevenueCat's Purchases SDK (com.revenuecat.purchases:purchases, not served): the store's
// subscription catalog, the signed-in store customer and their entitlements, with no way to pay.
// Offerings are listed, every purchase is refused by the store, so no entitlement is ever granted and
// every customer stays unpaid; restore finds nothing to restore. Callbacks answer at once.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct

class Purchases private constructor() {
    var allowSharingPlayStoreAccount = false
    var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null

    internal var appUserId: String? = null
    private val knownUserIds = HashSet<String>()
    /** Attribution id the store keeps with the customer. */
    internal var adjustId: String? = null

    /** The store's catalog: one offering of the three subscription periods. */
    internal val offerings = Offerings(
        listOf(
            Offering(
                "kippo_v2_monthly_founders_pack_sku",
                listOf(
                    Package(PackageType.MONTHLY, StoreProduct("infinity_1_month", Price("$13.99", "USD"))),
                    Package(PackageType.SIX_MONTH, StoreProduct("infinity_6_months", Price("$52.99", "USD"))),
                    Package(PackageType.ANNUAL, StoreProduct("infinity_12_months", Price("$78.99", "USD"))),
                ),
            ),
        ).associateBy { it.identifier },
    )

    /** Entitlements come only from completed purchases, and none completes here. */
    internal fun customerInfo() = CustomerInfo(EntitlementInfos(emptyMap()))

    fun setAdjustID(adjustID: String?) {
        adjustId = adjustID
    }

    fun purchase(purchaseParams: PurchaseParams, callback: PurchaseCallback) {
        callback.onError(PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "The store takes no payments here"), false)
    }

    internal fun logIn(id: String): Boolean {
        appUserId = id
        return knownUserIds.add(id)
    }

    companion object {
        @JvmStatic
        val sharedInstance: Purchases by lazy { Purchases() }

        /** The store is there and lists its products, so payments count as possible. */
        @JvmStatic
        fun canMakePayments(context: Context, callback: (Boolean) -> Unit) = callback(true)
    }
}

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    onSuccess(customerInfo())
}

fun Purchases.logInWith(appUserID: String, onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo, Boolean) -> Unit) {
    val created = logIn(appUserID)
    onSuccess(customerInfo(), created)
}

fun Purchases.logOutWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    appUserId = null
    onSuccess(customerInfo())
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) = onSuccess(offerings)

class CustomerInfo(val entitlements: EntitlementInfos)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

class EntitlementInfo(val identifier: String, val isActive: Boolean)

class Offerings(val all: Map<String, Offering>) {
    operator fun get(identifier: String): Offering? = all[identifier]
}

class Offering(val identifier: String, val availablePackages: List<Package>)

class Package(val packageType: PackageType, val product: StoreProduct)

enum class PackageType { MONTHLY, SIX_MONTH, ANNUAL }

class PurchaseParams(val activity: Activity, val packageToPurchase: Package) {
    class Builder(private val activity: Activity, private val packageToPurchase: Package) {
        fun build() = PurchaseParams(activity, packageToPurchase)
    }
}

class PurchasesError(val code: PurchasesErrorCode, val message: String)

enum class PurchasesErrorCode {
    NetworkError, StoreProblemError, PurchaseNotAllowedError
}
